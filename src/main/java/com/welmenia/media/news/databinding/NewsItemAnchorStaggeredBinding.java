/*
 * Binds a staggered anchor card layout with nine required children: a BLFrameLayout, a
 * LottieAnimationView, two image views, a LinearLayout and four text views. inflate builds the
 * tree and bind looks up each ID once. bind returns a binding only when all nine are found and
 * otherwise throws with the first missing ID, so every public field of a returned binding is
 * non-null.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welmenia.media.background.view.BLFrameLayout;
import com.welmenia.media.imageview.RoundCornerImageView;
import com.welmenia.media.news.R;

/**
 * A view binding for the layout resource {@code news_item_anchor_staggered.xml}.
 */
public final class NewsItemAnchorStaggeredBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final BLFrameLayout flImage;

  public final LottieAnimationView ivFollow;

  public final AppCompatImageView ivMediaIcon;

  public final RoundCornerImageView ivPic;

  public final LinearLayout llFollow;

  public final AppCompatTextView tvAuthorName;

  public final TextView tvFollowNum;

  public final AppCompatTextView tvTitle;

  public final TextView tvTop;

  private NewsItemAnchorStaggeredBinding(ConstraintLayout rootView, BLFrameLayout flImage,
      LottieAnimationView ivFollow, AppCompatImageView ivMediaIcon, RoundCornerImageView ivPic,
      LinearLayout llFollow, AppCompatTextView tvAuthorName, TextView tvFollowNum,
      AppCompatTextView tvTitle, TextView tvTop) {
    this.rootView = rootView;
    this.flImage = flImage;
    this.ivFollow = ivFollow;
    this.ivMediaIcon = ivMediaIcon;
    this.ivPic = ivPic;
    this.llFollow = llFollow;
    this.tvAuthorName = tvAuthorName;
    this.tvFollowNum = tvFollowNum;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemAnchorStaggeredBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the root is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemAnchorStaggeredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the card root. When attachToParent is true, the
    // root is then added to parent as its last child.
    View root = inflater.inflate(R.layout.news_item_anchor_staggered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemAnchorStaggeredBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in a fixed order from fl_image to tv_top. id is overwritten before each
    // one, so the break reports whichever lookup failed first.
    missingId: {
      id = R.id.fl_image;
      BLFrameLayout flImage = rootView.findViewById(id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      // findViewById casts to the declared type of each local, so iv_follow must be a
      // LottieAnimationView. A view of an unrelated class under this or any other ID here throws
      // ClassCastException rather than the missing-view error.
      LottieAnimationView ivFollow = rootView.findViewById(id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_media_icon;
      AppCompatImageView ivMediaIcon = rootView.findViewById(id);
      if (ivMediaIcon == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      RoundCornerImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = rootView.findViewById(id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      AppCompatTextView tvAuthorName = rootView.findViewById(id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_follow_num;
      TextView tvFollowNum = rootView.findViewById(id);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      // Reached only when all nine searches found a view; the root must be a ConstraintLayout for
      // this cast.
      return new NewsItemAnchorStaggeredBinding((ConstraintLayout) rootView, flImage, ivFollow,
          ivMediaIcon, ivPic, llFollow, tvAuthorName, tvFollowNum, tvTitle, tvTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
