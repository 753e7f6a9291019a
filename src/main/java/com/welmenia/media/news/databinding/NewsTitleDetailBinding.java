/*
 * Holds typed references to the views of the news_title_detail layout, whose root is a
 * RelativeLayout. inflate creates the layout and hands its root to bind. bind looks up eight
 * required views by id, throws a NullPointerException naming the first one missing, and otherwise
 * builds the holder. NewsActivityDetailBinding.bind also calls this bind on its included title
 * view, so a view missing here makes the whole detail binding fail.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.imageview.CircleImageView;
import com.welmenia.media.news.R;
import com.welmenia.media.style.widget.followView.FollowView;

public final class NewsTitleDetailBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivListen;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final CircleImageView mediaAvatar;

  @NonNull
  public final FollowView mediaFollow;

  @NonNull
  public final AppCompatTextView mediaName;

  @NonNull
  public final LinearLayoutCompat mediaTopRoot;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Stores references only; bind does all the checking first.
   */
  private NewsTitleDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivListen,
      @NonNull AppCompatImageView ivMore, @NonNull CircleImageView mediaAvatar,
      @NonNull FollowView mediaFollow, @NonNull AppCompatTextView mediaName,
      @NonNull LinearLayoutCompat mediaTopRoot, @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivListen = ivListen;
    this.ivMore = ivMore;
    this.mediaAvatar = mediaAvatar;
    this.mediaFollow = mediaFollow;
    this.mediaName = mediaName;
    this.mediaTopRoot = mediaTopRoot;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsTitleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsTitleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent with a null parent fails at addView. With a parent, the root is added exactly
    // once, after inflation.
    View root = inflater.inflate(R.layout.news_title_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsTitleDetailBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    // A break leaves id at the lookup that failed and falls through to the throw; completing the
    // block returns instead.
    missingId: {
      // The order of lookups decides which id the error names when several views are missing.
      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_listen;
      AppCompatImageView ivListen = rootView.findViewById(id);
      if (ivListen == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.media_avatar;
      CircleImageView mediaAvatar = rootView.findViewById(id);
      if (mediaAvatar == null) {
        break missingId;
      }

      id = R.id.media_follow;
      FollowView mediaFollow = rootView.findViewById(id);
      if (mediaFollow == null) {
        break missingId;
      }

      id = R.id.media_name;
      AppCompatTextView mediaName = rootView.findViewById(id);
      if (mediaName == null) {
        break missingId;
      }

      id = R.id.media_top_root;
      LinearLayoutCompat mediaTopRoot = rootView.findViewById(id);
      if (mediaTopRoot == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = rootView.findViewById(id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // The view passed to bind must be a RelativeLayout, or this cast throws ClassCastException.
      return new NewsTitleDetailBinding((RelativeLayout) rootView, ivBack, ivListen, ivMore,
          mediaAvatar, mediaFollow, mediaName, mediaTopRoot, tvTopTitle);
    }
    // The resource name, for example one ending in id/iv_back, makes the message readable instead
    // of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
