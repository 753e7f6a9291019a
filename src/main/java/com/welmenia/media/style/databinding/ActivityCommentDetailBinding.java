/*
 * Binds the views of the activity_comment_detail layout, whose root is a LinearLayout, to typed
 * final fields. Callers either inflate the layout through one of the inflate methods or hand an
 * already inflated root to bind. Both paths end in bind, which looks up every required child by id
 * in a fixed order and builds the object through the private constructor. A missing child makes
 * bind throw a NullPointerException naming that id, so a returned binding holds no null view.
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
import com.welmenia.media.widget.statelayout.StateLayout;
import com.welmenia.media.widget.toolbar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCommentDetailBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns; bind stores this same view here and in the
   * public rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView commentName;

  @NonNull
  public final TextView commentTvTop;

  @NonNull
  public final FrameLayout frTop;

  @NonNull
  public final AppCompatTextView input;

  @NonNull
  public final FrameLayout inputRoot;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LottieAnimationView ivLike1;

  @NonNull
  public final LottieAnimationView ivLike2;

  @NonNull
  public final LinearLayout liReply;

  @NonNull
  public final LinearLayout llLike1;

  @NonNull
  public final LinearLayout llLike2;

  @NonNull
  public final RelativeLayout reSubAll;

  @NonNull
  public final RelativeLayout reTop;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Not found by id: bind fills it with the root itself, so this field and rootView_ refer to one
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final StateLayout stateLayoutDiscuss;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAllComment;

  @NonNull
  public final TextView tvCommentReply;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final TextView tvLikeNum1;

  @NonNull
  public final TextView tvLikeNum2;

  /**
   * Private, so instances come only from bind, after each view has been found and checked for
   * null.
   */
  private ActivityCommentDetailBinding(@NonNull LinearLayout rootView_, @NonNull TextView commentName,
      @NonNull TextView commentTvTop, @NonNull FrameLayout frTop,
      @NonNull AppCompatTextView input, @NonNull FrameLayout inputRoot,
      @NonNull CircleImageView ivHead, @NonNull LottieAnimationView ivLike1,
      @NonNull LottieAnimationView ivLike2, @NonNull LinearLayout liReply,
      @NonNull LinearLayout llLike1, @NonNull LinearLayout llLike2,
      @NonNull RelativeLayout reSubAll, @NonNull RelativeLayout reTop,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout rootView, @NonNull StateLayout stateLayout,
      @NonNull StateLayout stateLayoutDiscuss, @NonNull TitleBar titleBar,
      @NonNull TextView tvAllComment, @NonNull TextView tvCommentReply,
      @NonNull TextView tvCommentTime, @NonNull AppCompatTextView tvContent,
      @NonNull TextView tvLikeNum1, @NonNull TextView tvLikeNum2) {
    this.rootView_ = rootView_;
    this.commentName = commentName;
    this.commentTvTop = commentTvTop;
    this.frTop = frTop;
    this.input = input;
    this.inputRoot = inputRoot;
    this.ivHead = ivHead;
    this.ivLike1 = ivLike1;
    this.ivLike2 = ivLike2;
    this.liReply = liReply;
    this.llLike1 = llLike1;
    this.llLike2 = llLike2;
    this.reSubAll = reSubAll;
    this.reTop = reTop;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.stateLayout = stateLayout;
    this.stateLayoutDiscuss = stateLayoutDiscuss;
    this.titleBar = titleBar;
    this.tvAllComment = tvAllComment;
    this.tvCommentReply = tvCommentReply;
    this.tvCommentTime = tvCommentTime;
    this.tvContent = tvContent;
    this.tvLikeNum1 = tvLikeNum1;
    this.tvLikeNum2 = tvLikeNum2;
  }

  /**
   * The return type is fixed to LinearLayout because bind casts the root to that type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the layout_ attributes on the root are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attaching is left to the
    // next step so that inflate returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_comment_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the required ids; rootView itself must be a LinearLayout, or
   * the casts below throw ClassCastException.
   */
  @NonNull
  public static ActivityCommentDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so when a break leaves the block, id still names the
    // view that was not found and the views after it are never searched. For example, if iv_like2
    // is absent, the first seven lookups succeed, id is R.id.iv_like2, and the error names that
    // entry.
    missingId: {
      id = R.id.comment_name;
      // findViewById searches rootView and all its descendants, so each child may sit at any depth
      // of the layout.
      TextView commentName = rootView.findViewById(id);
      if (commentName == null) {
        break missingId;
      }

      id = R.id.comment_tv_top;
      TextView commentTvTop = rootView.findViewById(id);
      if (commentTvTop == null) {
        break missingId;
      }

      id = R.id.fr_top;
      FrameLayout frTop = rootView.findViewById(id);
      if (frTop == null) {
        break missingId;
      }

      id = R.id.input;
      AppCompatTextView input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = R.id.input_root;
      FrameLayout inputRoot = rootView.findViewById(id);
      if (inputRoot == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_like1;
      LottieAnimationView ivLike1 = rootView.findViewById(id);
      if (ivLike1 == null) {
        break missingId;
      }

      id = R.id.iv_like2;
      LottieAnimationView ivLike2 = rootView.findViewById(id);
      if (ivLike2 == null) {
        break missingId;
      }

      id = R.id.li_reply;
      LinearLayout liReply = rootView.findViewById(id);
      if (liReply == null) {
        break missingId;
      }

      id = R.id.ll_like1;
      LinearLayout llLike1 = rootView.findViewById(id);
      if (llLike1 == null) {
        break missingId;
      }

      id = R.id.ll_like2;
      LinearLayout llLike2 = rootView.findViewById(id);
      if (llLike2 == null) {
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

      id = R.id.recycleView;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The rootView field takes the root itself rather than a looked-up child, so no lookup or
      // null check is done for it.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.stateLayout;
      StateLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.stateLayoutDiscuss;
      StateLayout stateLayoutDiscuss = rootView.findViewById(id);
      if (stateLayoutDiscuss == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_all_comment;
      TextView tvAllComment = rootView.findViewById(id);
      if (tvAllComment == null) {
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

      id = R.id.tv_content;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like_num1;
      TextView tvLikeNum1 = rootView.findViewById(id);
      if (tvLikeNum1 == null) {
        break missingId;
      }

      id = R.id.tv_like_num2;
      TextView tvLikeNum2 = rootView.findViewById(id);
      if (tvLikeNum2 == null) {
        break missingId;
      }

      // The cast root fills rootView_, and the local rootView_ from above fills the public
      // rootView field, so both fields hold one view.
      return new ActivityCommentDetailBinding((LinearLayout) rootView, commentName, commentTvTop,
          frTop, input, inputRoot, ivHead, ivLike1, ivLike2, liReply, llLike1, llLike2, reSubAll,
          reTop, recycleView, refreshLayout, rootView_, stateLayout, stateLayoutDiscuss, titleBar,
          tvAllComment, tvCommentReply, tvCommentTime, tvContent, tvLikeNum1, tvLikeNum2);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // reads as a layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any of these ids therefore fails here at bind time instead of later, at
    // the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
