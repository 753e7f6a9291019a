/*
 * Binds the fourteen required views of the app_common_item_19 layout, whose root is a FrameLayout,
 * to typed fields. These include a CircleImageView and a LottieAnimationView alongside plain text
 * views and layouts. inflate builds the tree from the layout and passes its root to bind. bind
 * looks each view up by id in a fixed order and hands them all to the private constructor. If any
 * lookup returns null, binding stops and a NullPointerException names the first missing id, so a
 * returned instance never holds a null field.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welmenia.media.imageview.CircleImageView;
import com.welmenia.media.style.R;

public final class AppCommonItem19Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound as an AppCompatTextView while most other text fields are plain TextView, so callers get
   * the AppCompat type directly without a cast.
   */
  @NonNull
  public final AppCompatTextView atlasMessage;

  @NonNull
  public final TextView commentName;

  @NonNull
  public final TextView commentStatus;

  @NonNull
  public final TextView commentTvTop;

  @NonNull
  public final CircleImageView ivHead;

  /**
   * Typed as a LottieAnimationView, so callers can drive animation playback on it as well as use
   * it as an ordinary view.
   */
  @NonNull
  public final LottieAnimationView ivLike;

  @NonNull
  public final LinearLayout liFeedback;

  @NonNull
  public final LinearLayout liReply;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final RelativeLayout reTop;

  @NonNull
  public final TextView tvCommentReply;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvLike;

  /**
   * Private, so the only way to get an instance is through bind, which checks that every argument
   * is non-null first.
   */
  private AppCommonItem19Binding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView atlasMessage, @NonNull TextView commentName,
      @NonNull TextView commentStatus, @NonNull TextView commentTvTop,
      @NonNull CircleImageView ivHead, @NonNull LottieAnimationView ivLike,
      @NonNull LinearLayout liFeedback, @NonNull LinearLayout liReply,
      @NonNull LinearLayout llLike, @NonNull RelativeLayout reTop,
      @NonNull TextView tvCommentReply, @NonNull TextView tvCommentTime,
      @NonNull TextView tvFeedback, @NonNull TextView tvLike) {
    this.rootView = rootView;
    this.atlasMessage = atlasMessage;
    this.commentName = commentName;
    this.commentStatus = commentStatus;
    this.commentTvTop = commentTvTop;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.liFeedback = liFeedback;
    this.liReply = liReply;
    this.llLike = llLike;
    this.reTop = reTop;
    this.tvCommentReply = tvCommentReply;
    this.tvCommentTime = tvCommentTime;
    this.tvFeedback = tvFeedback;
    this.tvLike = tvLike;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCommonItem19Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonItem19Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view by hand after inflating with false keeps the returned root as the inflated
    // FrameLayout rather than the parent; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.app_common_item_19, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonItem19Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each of the fourteen lookups breaks out of this block on null. Because they run in this
    // order, a layout missing both atlas_message and tv_like reports only atlas_message.
    missingId: {
      id = R.id.atlas_message;
      AppCompatTextView atlasMessage = rootView.findViewById(id);
      if (atlasMessage == null) {
        break missingId;
      }

      id = R.id.comment_name;
      TextView commentName = rootView.findViewById(id);
      if (commentName == null) {
        break missingId;
      }

      id = R.id.comment_status;
      TextView commentStatus = rootView.findViewById(id);
      if (commentStatus == null) {
        break missingId;
      }

      id = R.id.comment_tv_top;
      TextView commentTvTop = rootView.findViewById(id);
      if (commentTvTop == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_like;
      LottieAnimationView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.li_feedback;
      LinearLayout liFeedback = rootView.findViewById(id);
      if (liFeedback == null) {
        break missingId;
      }

      id = R.id.li_reply;
      LinearLayout liReply = rootView.findViewById(id);
      if (liReply == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.re_top;
      RelativeLayout reTop = rootView.findViewById(id);
      if (reTop == null) {
        break missingId;
      }

      id = R.id.tv_comment_reply;
      TextView tvCommentReply = rootView.findViewById(id);
      if (tvCommentReply == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView tvCommentTime = rootView.findViewById(id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException here instead
      // of the missing-view exception.
      return new AppCommonItem19Binding((FrameLayout) rootView, atlasMessage, commentName,
          commentStatus, commentTvTop, ivHead, ivLike, liFeedback, liReply, llLike, reTop,
          tvCommentReply, tvCommentTime, tvFeedback, tvLike);
    }
    // The message carries the full resource name of the failed id, so one ends in
    // id/tv_comment_time when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
