/*
 * Binds the video_activity_video_detail_tiktok layout to twenty-six typed fields under a
 * ConstraintLayout root. They include a TikTokVideoPlayer with a separate controller view, three
 * LottieAnimationViews, several image views, their LinearLayoutCompat containers, text views, a
 * title bar and a StateLayout. inflate builds the tree and calls bind, and bind may also be used
 * on a tree inflated elsewhere. bind looks the ids up in alphabetical field order. It throws
 * NullPointerException naming the first missing id, so no field of a returned binding is null.
 */
package com.welmenia.media.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welmenia.media.style.widget.gsyvideo.player.TikTokVideoPlayer;
import com.welmenia.media.video.R;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.welmenia.media.widget.toolbar.TitleBar;

public final class VideoActivityVideoDetailTiktokBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ivCollect, ivFull and ivLike are LottieAnimationViews, while the other iv fields are plain
   * AppCompatImageViews. A type change in the layout must be mirrored here, in the constructor and
   * in bind.
   */
  @NonNull
  public final LottieAnimationView ivCollect;

  @NonNull
  public final AppCompatImageView ivComment;

  @NonNull
  public final LottieAnimationView ivFull;

  @NonNull
  public final LottieAnimationView ivLike;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivScreen;

  @NonNull
  public final AppCompatImageView ivShare;

  /**
   * Bound from the id li_name as a LinearLayoutCompat, the same type as most ll containers.
   */
  @NonNull
  public final LinearLayoutCompat liName;

  @NonNull
  public final LinearLayoutCompat llCollect;

  @NonNull
  public final LinearLayoutCompat llComment;

  @NonNull
  public final LinearLayoutCompat llFull;

  @NonNull
  public final LinearLayoutCompat llLike;

  /**
   * This is the only container typed as android.widget.LinearLayout rather than
   * LinearLayoutCompat. The view with id ll_screen must be assignable to it, or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout llScreen;

  @NonNull
  public final LinearLayoutCompat llShare;

  /**
   * rl_bottom is bound as a LinearLayoutCompat, the same type as the ll containers.
   */
  @NonNull
  public final LinearLayoutCompat rlBottom;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvCollect;

  @NonNull
  public final AppCompatTextView tvCommentNum;

  @NonNull
  public final AppCompatTextView tvLikeNum;

  /**
   * tv_name is bound as a plain TextView, unlike the other tv fields, which are
   * AppCompatTextViews.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvResponsibility;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * video_controller is kept as an untyped View, separate from the TikTokVideoPlayer below.
   */
  @NonNull
  public final View videoController;

  @NonNull
  public final TikTokVideoPlayer videoPlayer;

  /**
   * Parameter order matches both the field order and bind's lookup order, so keep all three
   * aligned when adding or removing a view. Many parameters share a type, so a swapped pair would
   * still compile and silently assign the wrong view.
   */
  private VideoActivityVideoDetailTiktokBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView ivCollect, @NonNull AppCompatImageView ivComment,
      @NonNull LottieAnimationView ivFull, @NonNull LottieAnimationView ivLike,
      @NonNull AppCompatImageView ivPlay, @NonNull AppCompatImageView ivScreen,
      @NonNull AppCompatImageView ivShare, @NonNull LinearLayoutCompat liName,
      @NonNull LinearLayoutCompat llCollect, @NonNull LinearLayoutCompat llComment,
      @NonNull LinearLayoutCompat llFull, @NonNull LinearLayoutCompat llLike,
      @NonNull LinearLayout llScreen, @NonNull LinearLayoutCompat llShare,
      @NonNull LinearLayoutCompat rlBottom, @NonNull StateLayout stateLayout,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvCollect,
      @NonNull AppCompatTextView tvCommentNum, @NonNull AppCompatTextView tvLikeNum,
      @NonNull TextView tvName, @NonNull AppCompatTextView tvResponsibility,
      @NonNull AppCompatTextView tvShare, @NonNull AppCompatTextView tvTitle,
      @NonNull View videoController, @NonNull TikTokVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ivComment = ivComment;
    this.ivFull = ivFull;
    this.ivLike = ivLike;
    this.ivPlay = ivPlay;
    this.ivScreen = ivScreen;
    this.ivShare = ivShare;
    this.liName = liName;
    this.llCollect = llCollect;
    this.llComment = llComment;
    this.llFull = llFull;
    this.llLike = llLike;
    this.llScreen = llScreen;
    this.llShare = llShare;
    this.rlBottom = rlBottom;
    this.stateLayout = stateLayout;
    this.titleBar = titleBar;
    this.tvCollect = tvCollect;
    this.tvCommentNum = tvCommentNum;
    this.tvLikeNum = tvLikeNum;
    this.tvName = tvName;
    this.tvResponsibility = tvResponsibility;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.videoController = videoController;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, e.g. as the argument to
    // setContentView.
    return rootView;
  }

  @NonNull
  public static VideoActivityVideoDetailTiktokBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoActivityVideoDetailTiktokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the inflated ConstraintLayout itself rather than
    // parent.
    View root = inflater.inflate(R.layout.video_activity_video_detail_tiktok, parent, false);
    // A non-null parent is required when this is true; addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoActivityVideoDetailTiktokBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // id is reassigned before every lookup, so the labelled break carries out the id of whichever
    // view is missing.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first one checked
      // is reported.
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

      id = R.id.li_name;
      LinearLayoutCompat liName = rootView.findViewById(id);
      if (liName == null) {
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

      // The ids stateLayout and titleBar also appear in the other bindings of this package. R.id
      // constants are shared per name, so each lookup finds the right view only because it is
      // scoped to this root.
      id = R.id.stateLayout;
      StateLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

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
      TextView tvName = rootView.findViewById(id);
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

      id = R.id.video_controller;
      View videoController = rootView.findViewById(id);
      if (videoController == null) {
        break missingId;
      }

      // This is the last check; reaching the constructor below means all twenty-six views were
      // found.
      id = R.id.video_player;
      TikTokVideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise ClassCastException is
      // thrown even after every lookup has succeeded.
      return new VideoActivityVideoDetailTiktokBinding((ConstraintLayout) rootView, ivCollect,
          ivComment, ivFull, ivLike, ivPlay, ivScreen, ivShare, liName, llCollect, llComment,
          llFull, llLike, llScreen, llShare, rlBottom, stateLayout, titleBar, tvCollect,
          tvCommentNum, tvLikeNum, tvName, tvResponsibility, tvShare, tvTitle, videoController,
          videoPlayer);
    }
    // For example, if only tv_share is absent, twenty-two lookups pass before the break and the
    // message ends with the resource name of R.id.tv_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
