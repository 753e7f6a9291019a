/*
 * Binds app_common_item_9, a FrameLayout-rooted layout with sixteen required children: text views,
 * a CircleImageView under iv_head, a LottieAnimationView under iv_like, several LinearLayout and
 * RelativeLayout containers, and a RecyclerView. inflate builds the tree and passes its root to
 * bind, which looks up each child by ID in a fixed order and stores it in a final field. No child
 * is optional, and the root must be a FrameLayout. The first child missing stops binding with a
 * NullPointerException carrying its resource name.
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

public final class AppCommonItem9Binding implements ViewBinding {
  /**
   * The root view given to bind, cast to FrameLayout. Unlike the children, it is not looked up by
   * ID.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as AppCompatTextView, so the view under atlas_message must be that class or a subclass,
   * while the fields typed as TextView accept any TextView.
   */
  @NonNull
  public final AppCompatTextView atlasMessage;

  @NonNull
  public final TextView commentMore;

  @NonNull
  public final TextView commentName;

  @NonNull
  public final AppCompatTextView commentStatus;

  @NonNull
  public final TextView commentTvTop;

  @NonNull
  public final CircleImageView ivHead;

  /**
   * Typed as LottieAnimationView from the Lottie library, so the view under iv_like must be of
   * that class for the assignment in bind to succeed.
   */
  @NonNull
  public final LottieAnimationView ivLike;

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

  @NonNull
  public final TextView tvCommentReply;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvLike;

  private AppCommonItem9Binding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView atlasMessage, @NonNull TextView commentMore,
      @NonNull TextView commentName, @NonNull AppCompatTextView commentStatus,
      @NonNull TextView commentTvTop, @NonNull CircleImageView ivHead,
      @NonNull LottieAnimationView ivLike, @NonNull LinearLayout liReply,
      @NonNull LinearLayout liSub, @NonNull LinearLayout llLike,
      @NonNull RelativeLayout reSubAll, @NonNull RelativeLayout reTop,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCommentReply,
      @NonNull TextView tvCommentTime, @NonNull TextView tvLike) {
    this.rootView = rootView;
    this.atlasMessage = atlasMessage;
    this.commentMore = commentMore;
    this.commentName = commentName;
    this.commentStatus = commentStatus;
    this.commentTvTop = commentTvTop;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.liReply = liReply;
    this.liSub = liSub;
    this.llLike = llLike;
    this.reSubAll = reSubAll;
    this.reTop = reTop;
    this.recyclerView = recyclerView;
    this.tvCommentReply = tvCommentReply;
    this.tvCommentTime = tvCommentTime;
    this.tvLike = tvLike;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCommonItem9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonItem9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. The returned view is the inflated root, which bind
    // casts to FrameLayout.
    View root = inflater.inflate(R.layout.app_common_item_9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonItem9Binding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the error after a break names that view.
    int id;
    // Sixteen lookups run in declaration order, and on the first null the block is left and no
    // binding is built. For example, if only li_sub and tv_like are missing, the error names
    // li_sub because it is checked first.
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
      AppCompatTextView commentStatus = rootView.findViewById(id);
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

      // This ID is recyclerView in camel case, unlike the snake_case IDs around it, so the layout
      // must use that exact name.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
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

      id = R.id.tv_like;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      // All sixteen children were found. The FrameLayout cast is the last step that can still
      // fail, with ClassCastException.
      return new AppCommonItem9Binding((FrameLayout) rootView, atlasMessage, commentMore,
          commentName, commentStatus, commentTvTop, ivHead, ivLike, liReply, liSub, llLike,
          reSubAll, reTop, recyclerView, tvCommentReply, tvCommentTime, tvLike);
    }
    // Reached only by a break. getResourceName converts the int ID into its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
