/*
 * Binds R.layout.bottom_tool_layout. Its LinearLayout root holds a divider, like and collect
 * Lottie animations, comment and share icons, a comment-input text, and like and comment counts.
 * bind resolves the nine ids in a fixed order and calls the constructor only when all are found;
 * the first missing id ends the sequence with a NullPointerException naming it. The root is stored
 * as rootLayout because the public name rootView belongs to a descendant ConstraintLayout whose id
 * is rootView.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welmenia.media.style.R;

public final class BottomToolLayoutBinding implements ViewBinding {
  /**
   * The real root of the inflated tree, returned by getRoot. It is a different object from the
   * public rootView field.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final LottieAnimationView ivCollect;

  @NonNull
  public final AppCompatImageView ivComment;

  @NonNull
  public final LottieAnimationView ivLike;

  @NonNull
  public final AppCompatImageView ivShare;

  /**
   * A descendant ConstraintLayout found by the id rootView, not the binding's root. Callers that
   * want the root must use getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCommentNum;

  @NonNull
  public final AppCompatTextView tvInputComment;

  @NonNull
  public final AppCompatTextView tvLikeNum;

  private BottomToolLayoutBinding(@NonNull LinearLayout rootLayout, @NonNull View divider,
      @NonNull LottieAnimationView ivCollect, @NonNull AppCompatImageView ivComment,
      @NonNull LottieAnimationView ivLike, @NonNull AppCompatImageView ivShare,
      @NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvCommentNum,
      @NonNull AppCompatTextView tvInputComment, @NonNull AppCompatTextView tvLikeNum) {
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.ivCollect = ivCollect;
    this.ivComment = ivComment;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.rootView = rootView;
    this.tvCommentNum = tvCommentNum;
    this.tvInputComment = tvInputComment;
    this.tvLikeNum = tvLikeNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns rootLayout, so getRoot() and the rootView field give different views.
    return rootLayout;
  }

  @NonNull
  public static BottomToolLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomToolLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below when requested, and
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_tool_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomToolLayoutBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      LottieAnimationView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      AppCompatImageView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_like;
      LottieAnimationView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.rootView;
      // The local is named rootView_ because the parameter already uses rootView. The lookup still
      // searches from the parameter, the root of the tree.
      ConstraintLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      AppCompatTextView tvCommentNum = rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_input_comment;
      AppCompatTextView tvInputComment = rootView.findViewById(id);
      if (tvInputComment == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      AppCompatTextView tvLikeNum = rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }

      // The parameter, cast to LinearLayout, becomes rootLayout, while rootView_ becomes the
      // public rootView field. Swapping them would make getRoot return the child ConstraintLayout.
      return new BottomToolLayoutBinding((LinearLayout) rootView, divider, ivCollect, ivComment,
          ivLike, ivShare, rootView_, tvCommentNum, tvInputComment, tvLikeNum);
    }
    // id names the first of the nine views that was not found. Ids after it in the sequence were
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
