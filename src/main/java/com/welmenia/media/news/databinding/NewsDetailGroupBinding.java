/*
 * Binds the news_detail_group layout, a ConstraintLayout with a round head image, a name row, a
 * FollowView and two text views. Callers either inflate, which creates the tree and delegates to
 * bind, or call bind on an existing tree. bind resolves the five children in a fixed order and
 * either returns all of them together or throws naming the first ID it could not find, so a built
 * instance holds no null view.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.imageview.CircleImageView;
import com.welmenia.media.news.R;
import com.welmenia.media.style.widget.followView.FollowView;

public final class NewsDetailGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final FollowView tvFocus;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTimeGroup;

  private NewsDetailGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull LinearLayout llName, @NonNull FollowView tvFocus,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvTimeGroup) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llName = llName;
    this.tvFocus = tvFocus;
    this.tvName = tvName;
    this.tvTimeGroup = tvTimeGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsDetailGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsDetailGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the new root and uses the parent only for
    // layout params.
    View root = inflater.inflate(R.layout.news_detail_group, parent, false);
    // A true flag needs a non-null parent; the one-argument overload avoids this by passing null
    // with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsDetailGroupBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      // Each of the five steps sets id first; if iv_head and tv_name are both absent, iv_head is
      // reported because it is checked first.
      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      FollowView tvFocus = rootView.findViewById(id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time_group;
      AppCompatTextView tvTimeGroup = rootView.findViewById(id);
      if (tvTimeGroup == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root must be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new NewsDetailGroupBinding((ConstraintLayout) rootView, ivHead, llName, tvFocus,
          tvName, tvTimeGroup);
    }
    // getResourceName turns the numeric ID into its full resource name so the message shows a
    // readable identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
