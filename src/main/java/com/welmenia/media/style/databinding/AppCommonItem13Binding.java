/*
 * Holds typed references to the nineteen views of the app_common_item_13 layout, whose root is a
 * FrameLayout that also carries the id rootView. The inflate overloads inflate the layout and pass
 * the root to bind. bind finds each child in order and builds the binding only when all are
 * present, otherwise it throws with the first missing id. Because the root has its own id, the
 * root appears twice: in the private rootView_ field returned by getRoot and in the public
 * rootView field, and both refer to the same FrameLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welmenia.media.imageview.CircleImageView;
import com.welmenia.media.style.R;

public final class AppCommonItem13Binding implements ViewBinding {
  /**
   * The trailing underscore keeps this name apart from the public rootView field, which exists
   * because the root view's id is rootView.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final AppCompatTextView atlasMessage;

  @NonNull
  public final TextView commentMore;

  @NonNull
  public final TextView commentName;

  @NonNull
  public final TextView commentStatus;

  @NonNull
  public final CircleImageView ivHead;

  /**
   * A LottieAnimationView rather than an ImageView, so the like icon here is an animation view,
   * and callers must use Lottie's API on it.
   */
  @NonNull
  public final LottieAnimationView ivLike;

  @NonNull
  public final LinearLayout liFeedback;

  @NonNull
  public final LinearLayout liReply;

  @NonNull
  public final LinearLayout liSub;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final RelativeLayout reSubAll;

  @NonNull
  public final RelativeLayout reTop;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView_; bind passes the root FrameLayout to both constructor parameters, so
   * using either field has the same effect.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvCommentReply;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvLike;

  /**
   * Parameter order matches the field order; rootView_ comes first and rootView near the end, and
   * swapping them would still compile because both are FrameLayout.
   */
  private AppCommonItem13Binding(@NonNull FrameLayout rootView_,
      @NonNull AppCompatTextView atlasMessage, @NonNull TextView commentMore,
      @NonNull TextView commentName, @NonNull TextView commentStatus,
      @NonNull CircleImageView ivHead, @NonNull LottieAnimationView ivLike,
      @NonNull LinearLayout liFeedback, @NonNull LinearLayout liReply, @NonNull LinearLayout liSub,
      @NonNull LinearLayout llLike, @NonNull RelativeLayout reSubAll, @NonNull RelativeLayout reTop,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout rootView,
      @NonNull TextView tvCommentReply, @NonNull TextView tvCommentTime,
      @NonNull TextView tvFeedback, @NonNull TextView tvLike) {
    this.rootView_ = rootView_;
    this.atlasMessage = atlasMessage;
    this.commentMore = commentMore;
    this.commentName = commentName;
    this.commentStatus = commentStatus;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.liFeedback = liFeedback;
    this.liReply = liReply;
    this.liSub = liSub;
    this.llLike = llLike;
    this.reSubAll = reSubAll;
    this.reTop = reTop;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.tvCommentReply = tvCommentReply;
    this.tvCommentTime = tvCommentTime;
    this.tvFeedback = tvFeedback;
    this.tvLike = tvLike;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns rootView_, which is the same instance as the public rootView field.
    return rootView_;
  }

  @NonNull
  public static AppCommonItem13Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonItem13Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it; with
    // false, parent only supplies the root's layout params.
    View root = inflater.inflate(R.layout.app_common_item_13, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonItem13Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id in id first, so a break leaves id naming the absent view and
    // control goes to the throw after the block; checks run in field order, so only the first
    // missing id is reported.
    missingId: {
      id = R.id.atlas_message;
      AppCompatTextView atlasMessage = rootView.findViewById(id);
      if (atlasMessage == null) {
        break missingId;
      }

      id = R.id.comment_more;
      TextView commentMore = rootView.findViewById(id);
      if (commentMore == null) {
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

      id = R.id.li_sub;
      LinearLayout liSub = rootView.findViewById(id);
      if (liSub == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.re_sub_all;
      RelativeLayout reSubAll = rootView.findViewById(id);
      if (reSubAll == null) {
        break missingId;
      }

      id = R.id.re_top;
      RelativeLayout reTop = rootView.findViewById(id);
      if (reTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup is done for the rootView id because it belongs to the root itself; the root is
      // cast here instead. The cast runs before the last four lookups, so a root that is not a
      // FrameLayout fails with a ClassCastException even when a later view is also missing.
      FrameLayout rootView_ = (FrameLayout) rootView;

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

      // The root is cast a second time for the first argument; together with rootView_ this puts
      // the same FrameLayout in both root fields.
      return new AppCommonItem13Binding((FrameLayout) rootView, atlasMessage, commentMore,
          commentName, commentStatus, ivHead, ivLike, liFeedback, liReply, liSub, llLike,
          reSubAll, reTop, recyclerView, rootView_, tvCommentReply, tvCommentTime, tvFeedback,
          tvLike);
    }
    // getResourceName gives the full resource name, for example package:id/tv_like when only
    // tv_like was absent, so the message points to the layout entry that must be restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
