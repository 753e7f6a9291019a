/*
 * Binds the app_common_item_media layout: inflate builds the view tree and bind resolves the
 * avatar, follow view and title by id. The root serves both as getRoot's result and as the liOut
 * field. bind checks the ids in a fixed order and throws a NullPointerException naming the first
 * one absent, so a returned binding never holds a null view.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.imageview.CircleImageView;
import com.welmenia.media.style.R;
import com.welmenia.media.style.widget.followView.FollowView;

/**
 * A view Binding of {@link RelativeLayout} represented by
 * {@code @layout/app_common_item_media}.
 */
public final class AppCommonItemMediaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final RelativeLayout liOut;

  @NonNull
  public final FollowView tvFollow;

  @NonNull
  public final AppCompatTextView tvNewsTitle;

  private AppCommonItemMediaBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatar, @NonNull RelativeLayout liOut, @NonNull FollowView tvFollow,
      @NonNull AppCompatTextView tvNewsTitle) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.liOut = liOut;
    this.tvFollow = tvFollow;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCommonItemMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonItemMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for LayoutParams. If attachToParent is true and parent is null, the
    // call fails at addView.
    View root = inflater.inflate(R.layout.app_common_item_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonItemMediaBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each findViewById, which searches the root and its descendants.
    // After a break, id therefore identifies exactly the view that was missing.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      // liOut is the root itself, cast with no id check. The constructor receives this same object
      // twice, as rootView and as liOut.
      RelativeLayout liOut = (RelativeLayout) rootView;

      id = R.id.tv_follow;
      FollowView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      AppCompatTextView tvNewsTitle = rootView.findViewById(id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      return new AppCommonItemMediaBinding((RelativeLayout) rootView, avatar, liOut, tvFollow, tvNewsTitle);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
