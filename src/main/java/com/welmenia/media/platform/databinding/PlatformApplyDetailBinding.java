/*
 * Binds the apply-detail layout to typed fields, so callers reach its views without looking them
 * up by id. Both inflate overloads end in bind. Bind looks up twenty-five views under the root in
 * a fixed order and calls the private constructor only when all of them are found, so every
 * instance holds a full set of non-null views. On the first failed lookup it throws a
 * NullPointerException that names that id, so no partial binding is ever returned. The root is
 * held twice, as the private rootView_ returned by getRoot and as the public rootView field; both
 * refer to the same LinearLayout.
 */
package com.welmenia.media.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welmenia.media.andratingbar.AndRatingBar;
import com.welmenia.media.ninegridview.NineGridView;
import com.welmenia.media.platform.R;
import com.welmenia.media.style.widget.gsyvideo.player.EmptyVideoPlayer;
import com.welmenia.media.utils.StatusViewScroller;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.welmenia.media.widget.toolbar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PlatformApplyDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the cast root here, so this is the same object as the public
   * rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final AppCompatButton btnRating;

  @NonNull
  public final View divStep;

  @NonNull
  public final LottieAnimationView ivFollow;

  @NonNull
  public final LinearLayout liReply;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final NineGridView nineGridView;

  @NonNull
  public final AndRatingBar rating;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout rootApply;

  @NonNull
  public final LinearLayoutCompat rootLocation;

  /**
   * Never looked up by id: bind fills it with the root view itself, so it needs no null check and
   * always equals getRoot().
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final StateLayout stateLayoutDiscuss;

  @NonNull
  public final StatusViewScroller statusViewScroller;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAllComment;

  @NonNull
  public final TextView tvAllScore;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final EmptyVideoPlayer videoPlayer;

  /**
   * Private, so bind is the only caller; the constructor stores its arguments without checking
   * them and relies on bind having rejected nulls.
   */
  private PlatformApplyDetailBinding(@NonNull LinearLayout rootView_, @NonNull AppCompatButton btnRating,
      @NonNull View divStep, @NonNull LottieAnimationView ivFollow, @NonNull LinearLayout liReply,
      @NonNull LinearLayout llFollow, @NonNull NineGridView nineGridView, @NonNull AndRatingBar rating,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ConstraintLayout rootApply, @NonNull LinearLayoutCompat rootLocation,
      @NonNull LinearLayout rootView, @NonNull StateLayout stateLayout,
      @NonNull StateLayout stateLayoutDiscuss, @NonNull StatusViewScroller statusViewScroller,
      @NonNull TitleBar titleBar, @NonNull TextView tvAllComment, @NonNull TextView tvAllScore,
      @NonNull TextView tvApply, @NonNull TextView tvContent, @NonNull TextView tvFollowNum,
      @NonNull AppCompatTextView tvLocation, @NonNull AppCompatTextView tvStatus,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull EmptyVideoPlayer videoPlayer) {
    this.rootView_ = rootView_;
    this.btnRating = btnRating;
    this.divStep = divStep;
    this.ivFollow = ivFollow;
    this.liReply = liReply;
    this.llFollow = llFollow;
    this.nineGridView = nineGridView;
    this.rating = rating;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.rootApply = rootApply;
    this.rootLocation = rootLocation;
    this.rootView = rootView;
    this.stateLayout = stateLayout;
    this.stateLayoutDiscuss = stateLayoutDiscuss;
    this.statusViewScroller = statusViewScroller;
    this.titleBar = titleBar;
    this.tvAllComment = tvAllComment;
    this.tvAllScore = tvAllScore;
    this.tvApply = tvApply;
    this.tvContent = tvContent;
    this.tvFollowNum = tvFollowNum;
    this.tvLocation = tvLocation;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a parent.
   */
  @NonNull
  public static PlatformApplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build the root's layout params from it even when
   * attachToParent is false. If attachToParent is true, parent must be non-null, or addView throws
   * a NullPointerException.
   */
  @NonNull
  public static PlatformApplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root rather than the
    // parent. Attaching is done separately below, which keeps the value handed to bind the new
    // root in both cases.
    View root = inflater.inflate(R.layout.platform_apply_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated tree whose root must be this layout's LinearLayout; any other root
   * type makes the cast below throw ClassCastException. Each generic findViewById result is cast
   * to its local's type on assignment, so a view of an unexpected class also throws
   * ClassCastException instead of producing null.
   */
  @NonNull
  public static PlatformApplyDetailBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing leaves its id in "id" for the error.
    int id;
    // The labeled block gives all failures one exit: a null lookup breaks to the throw after the
    // block, and only a full set of views reaches the return inside it.
    missingId: {
      // Because the order is fixed, the error names the earliest absent view. With div_step and
      // tv_title both missing, checking stops at div_step and tv_title is never reached.
      id = R.id.btn_rating;
      AppCompatButton btnRating = rootView.findViewById(id);
      if (btnRating == null) {
        break missingId;
      }

      id = R.id.div_step;
      View divStep = rootView.findViewById(id);
      if (divStep == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      LottieAnimationView ivFollow = rootView.findViewById(id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.li_reply;
      LinearLayout liReply = rootView.findViewById(id);
      if (liReply == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = rootView.findViewById(id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.nineGridView;
      NineGridView nineGridView = rootView.findViewById(id);
      if (nineGridView == null) {
        break missingId;
      }

      id = R.id.rating;
      AndRatingBar rating = rootView.findViewById(id);
      if (rating == null) {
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

      id = R.id.root_apply;
      ConstraintLayout rootApply = rootView.findViewById(id);
      if (rootApply == null) {
        break missingId;
      }

      id = R.id.root_location;
      LinearLayoutCompat rootLocation = rootView.findViewById(id);
      if (rootLocation == null) {
        break missingId;
      }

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

      id = R.id.statusViewScroller;
      StatusViewScroller statusViewScroller = rootView.findViewById(id);
      if (statusViewScroller == null) {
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

      id = R.id.tv_all_score;
      TextView tvAllScore = rootView.findViewById(id);
      if (tvAllScore == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = rootView.findViewById(id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_follow_num;
      TextView tvFollowNum = rootView.findViewById(id);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tv_location;
      AppCompatTextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_player;
      EmptyVideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Arguments must match the constructor's order: the cast root goes first, to rootView_, and
      // the local rootView_ goes thirteenth, to the public rootView field. Swapping two views of
      // the same type, such as the two StateLayouts or any two TextViews, would still compile but
      // would bind them to the wrong fields.
      return new PlatformApplyDetailBinding((LinearLayout) rootView, btnRating, divStep, ivFollow,
          liReply, llFollow, nineGridView, rating, recycleView, refreshLayout, rootApply,
          rootLocation, rootView_, stateLayout, stateLayoutDiscuss, statusViewScroller, titleBar,
          tvAllComment, tvAllScore, tvApply, tvContent, tvFollowNum, tvLocation, tvStatus, tvTime,
          tvTitle, videoPlayer);
    }
    // This line is reached only through a break, so id holds the id whose lookup returned null.
    // getResourceName turns it into package:type/entry form, for example "<package>:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail at bind time, not at the first
    // later use of that field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
