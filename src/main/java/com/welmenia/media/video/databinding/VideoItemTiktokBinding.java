/*
 * Holds typed references to the child views of the video_item_tiktok layout, whose root is a
 * RelativeLayout, so callers reach them without repeated lookups. Both inflate overloads inflate
 * the layout resource and pass the root to bind. bind resolves the children in a fixed order and
 * either returns a fully populated instance or throws an exception naming the first id it could
 * not find. Every public field is final and is set once in the private constructor.
 */
package com.welmenia.media.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welmenia.media.video.R;

public final class VideoItemTiktokBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout bottomName;

  /**
   * ivCollect, ivFull and ivLike are LottieAnimationView, not image views. Assigning the
   * findViewById result casts it, so changing a view's class in the layout without changing it
   * here makes bind throw ClassCastException.
   */
  @NonNull
  public final LottieAnimationView ivCollect;

  @NonNull
  public final AppCompatImageView ivComment;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final LottieAnimationView ivFull;

  @NonNull
  public final LottieAnimationView ivLike;

  @NonNull
  public final AppCompatImageView ivPlay;

  /**
   * Typed only as View, so bind checks that the view is present but not its class, and callers
   * must cast it themselves if they need a subtype.
   */
  @NonNull
  public final View ivPlayPosition;

  @NonNull
  public final AppCompatImageView ivScreen;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final LinearLayoutCompat llCollect;

  @NonNull
  public final LinearLayoutCompat llComment;

  @NonNull
  public final LinearLayoutCompat llFull;

  @NonNull
  public final LinearLayoutCompat llLike;

  /**
   * A plain LinearLayout, unlike the other ll fields, which are LinearLayoutCompat; its declared
   * type must match the layout.
   */
  @NonNull
  public final LinearLayout llScreen;

  @NonNull
  public final LinearLayoutCompat llShare;

  /**
   * Typed LinearLayoutCompat and looked up by the id rl_bottom.
   */
  @NonNull
  public final LinearLayoutCompat rlBottom;

  /**
   * Not found by a child lookup: bind sets it to the root view itself, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final AppCompatTextView tvCollect;

  @NonNull
  public final AppCompatTextView tvCommentNum;

  @NonNull
  public final AppCompatTextView tvLikeNum;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvResponsibility;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View videoController;

  /**
   * Takes the views in the order bind resolves them. Several parameters share a type, so swapping
   * two of them in the call would still compile and would silently wire fields to the wrong views.
   */
  private VideoItemTiktokBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout bottomName, @NonNull LottieAnimationView ivCollect,
      @NonNull AppCompatImageView ivComment, @NonNull AppCompatImageView ivCover,
      @NonNull LottieAnimationView ivFull, @NonNull LottieAnimationView ivLike,
      @NonNull AppCompatImageView ivPlay, @NonNull View ivPlayPosition,
      @NonNull AppCompatImageView ivScreen, @NonNull AppCompatImageView ivShare,
      @NonNull LinearLayoutCompat llCollect, @NonNull LinearLayoutCompat llComment,
      @NonNull LinearLayoutCompat llFull, @NonNull LinearLayoutCompat llLike,
      @NonNull LinearLayout llScreen, @NonNull LinearLayoutCompat llShare,
      @NonNull LinearLayoutCompat rlBottom, @NonNull RelativeLayout rlContainer,
      @NonNull AppCompatTextView tvCollect, @NonNull AppCompatTextView tvCommentNum,
      @NonNull AppCompatTextView tvLikeNum, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvResponsibility, @NonNull AppCompatTextView tvShare,
      @NonNull AppCompatTextView tvTitle, @NonNull View videoController) {
    this.rootView = rootView;
    this.bottomName = bottomName;
    this.ivCollect = ivCollect;
    this.ivComment = ivComment;
    this.ivCover = ivCover;
    this.ivFull = ivFull;
    this.ivLike = ivLike;
    this.ivPlay = ivPlay;
    this.ivPlayPosition = ivPlayPosition;
    this.ivScreen = ivScreen;
    this.ivShare = ivShare;
    this.llCollect = llCollect;
    this.llComment = llComment;
    this.llFull = llFull;
    this.llLike = llLike;
    this.llScreen = llScreen;
    this.llShare = llShare;
    this.rlBottom = rlBottom;
    this.rlContainer = rlContainer;
    this.tvCollect = tvCollect;
    this.tvCommentNum = tvCommentNum;
    this.tvLikeNum = tvLikeNum;
    this.tvName = tvName;
    this.tvResponsibility = tvResponsibility;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.videoController = videoController;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoItemTiktokBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoItemTiktokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the addView below does, so with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.video_item_tiktok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoItemTiktokBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. When a lookup fails and the block is left, id still
    // names that view, and the message after the block reports it.
    int id;
    // Labeled block: each break skips the return and goes to the throw, so the throw is reached
    // only when some lookup returned null.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first in that
      // order is reported. For example, if both iv_cover and tv_title are absent, the message
      // names iv_cover.
      id = R.id.bottom_name;
      ConstraintLayout bottomName = rootView.findViewById(id);
      if (bottomName == null) {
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

      id = R.id.iv_cover;
      AppCompatImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_full;
      LottieAnimationView ivFull = rootView.findViewById(id);
      if (ivFull == null) {
        break missingId;
      }

      id = R.id.iv_like;
      LottieAnimationView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_play_position;
      View ivPlayPosition = rootView.findViewById(id);
      if (ivPlayPosition == null) {
        break missingId;
      }

      id = R.id.iv_screen;
      AppCompatImageView ivScreen = rootView.findViewById(id);
      if (ivScreen == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayoutCompat llCollect = rootView.findViewById(id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayoutCompat llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_full;
      LinearLayoutCompat llFull = rootView.findViewById(id);
      if (llFull == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayoutCompat llLike = rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_screen;
      LinearLayout llScreen = rootView.findViewById(id);
      if (llScreen == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayoutCompat llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      LinearLayoutCompat rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      // A cast, not a lookup: the root itself serves as rlContainer. If the root is not a
      // RelativeLayout, this line throws ClassCastException instead of the NullPointerException
      // below.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tv_collect;
      AppCompatTextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      AppCompatTextView tvCommentNum = rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      AppCompatTextView tvLikeNum = rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_responsibility;
      AppCompatTextView tvResponsibility = rootView.findViewById(id);
      if (tvResponsibility == null) {
        break missingId;
      }

      id = R.id.tv_share;
      AppCompatTextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every listed id resolved.
      id = R.id.video_controller;
      View videoController = rootView.findViewById(id);
      if (videoController == null) {
        break missingId;
      }

      return new VideoItemTiktokBinding((RelativeLayout) rootView, bottomName, ivCollect, ivComment,
          ivCover, ivFull, ivLike, ivPlay, ivPlayPosition, ivScreen, ivShare, llCollect, llComment,
          llFull, llLike, llScreen, llShare, rlBottom, rlContainer, tvCollect, tvCommentNum,
          tvLikeNum, tvName, tvResponsibility, tvShare, tvTitle, videoController);
    }
    // getResourceName turns the numeric id into its resource name for the message. A missing view
    // is reported as NullPointerException, so code that catches binding failures must expect that
    // type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
