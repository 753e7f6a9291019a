/*
 * Holds typed references to the views of the news_activity_headline_detail layout, whose root is a
 * LinearLayout containing a title bar, refresh and state layouts, a video player, a nine-grid
 * image view, and like, follow, share and comment controls. Both inflate methods create the view
 * tree and pass its root to bind. bind finds each required child by id, stopping at the first one
 * that is absent, and passes the found views to the private constructor. The instance holds only
 * these view references and no other state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welmenia.media.imageview.CircleImageView;
import com.welmenia.media.news.R;
import com.welmenia.media.ninegridview.NineGridView;
import com.welmenia.media.style.widget.followView.FollowView;
import com.welmenia.media.style.widget.gsyvideo.player.EmptyVideoPlayer;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.welmenia.media.widget.toolbar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class NewsActivityHeadlineDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final AppCompatImageView btnShare;

  @NonNull
  public final AppCompatTextView commentName;

  @NonNull
  public final AppCompatTextView input;

  @NonNull
  public final LinearLayout inputRoot;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LottieAnimationView ivLike;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final NineGridView nineGridView;

  @NonNull
  public final TextView readmoreText;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Filled from the root itself rather than by an id lookup, so no missing-view check ever applies
   * to it.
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
  public final TextView tvCommentTitle;

  @NonNull
  public final FollowView tvFocus;

  @NonNull
  public final TextView tvLikeNum2;

  @NonNull
  public final AppCompatTextView tvResponsibility;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final EmptyVideoPlayer videoPlayer;

  private NewsActivityHeadlineDetailBinding(@NonNull LinearLayout rootView_,
      @NonNull AppCompatImageView btnShare, @NonNull AppCompatTextView commentName,
      @NonNull AppCompatTextView input, @NonNull LinearLayout inputRoot,
      @NonNull CircleImageView ivHead, @NonNull LottieAnimationView ivLike,
      @NonNull LinearLayout llLike, @NonNull NineGridView nineGridView,
      @NonNull TextView readmoreText, @NonNull RecyclerView recycleView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout rootView,
      @NonNull StateLayout stateLayout, @NonNull StateLayout stateLayoutDiscuss,
      @NonNull TitleBar titleBar, @NonNull TextView tvCommentTitle, @NonNull FollowView tvFocus,
      @NonNull TextView tvLikeNum2, @NonNull AppCompatTextView tvResponsibility,
      @NonNull TextView tvTime, @NonNull EmptyVideoPlayer videoPlayer) {
    this.rootView_ = rootView_;
    this.btnShare = btnShare;
    this.commentName = commentName;
    this.input = input;
    this.inputRoot = inputRoot;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.llLike = llLike;
    this.nineGridView = nineGridView;
    this.readmoreText = readmoreText;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.stateLayout = stateLayout;
    this.stateLayoutDiscuss = stateLayoutDiscuss;
    this.titleBar = titleBar;
    this.tvCommentTitle = tvCommentTitle;
    this.tvFocus = tvFocus;
    this.tvLikeNum2 = tvLikeNum2;
    this.tvResponsibility = tvResponsibility;
    this.tvTime = tvTime;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static NewsActivityHeadlineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation, and the view is added to it only when
   * attachToParent is true; passing true with a null parent makes parent.addView throw
   * NullPointerException.
   */
  @NonNull
  public static NewsActivityHeadlineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than parent;
    // bind needs that root both to search for children and to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.news_activity_headline_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsActivityHeadlineDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_share;
      AppCompatImageView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.comment_name;
      AppCompatTextView commentName = rootView.findViewById(id);
      if (commentName == null) {
        break missingId;
      }

      id = R.id.input;
      AppCompatTextView input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = R.id.input_root;
      LinearLayout inputRoot = rootView.findViewById(id);
      if (inputRoot == null) {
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

      id = R.id.ll_like;
      LinearLayout llLike = rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.nineGridView;
      NineGridView nineGridView = rootView.findViewById(id);
      if (nineGridView == null) {
        break missingId;
      }

      id = R.id.readmore_text;
      TextView readmoreText = rootView.findViewById(id);
      if (readmoreText == null) {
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

      // If the root is not a LinearLayout, this cast throws ClassCastException instead of the
      // missing-view error, and only after the eleven lookups above have passed.
      LinearLayout rootView1 = (LinearLayout) rootView;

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

      id = R.id.tv_comment_title;
      TextView tvCommentTitle = rootView.findViewById(id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      FollowView tvFocus = rootView.findViewById(id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tv_like_num2;
      TextView tvLikeNum2 = rootView.findViewById(id);
      if (tvLikeNum2 == null) {
        break missingId;
      }

      id = R.id.tv_responsibility;
      AppCompatTextView tvResponsibility = rootView.findViewById(id);
      if (tvResponsibility == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.video_player;
      EmptyVideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed twice, once for getRoot and
      // once as rootView1 for the rootView field.
      return new NewsActivityHeadlineDetailBinding((LinearLayout) rootView, btnShare, commentName,
          input, inputRoot, ivHead, ivLike, llLike, nineGridView, readmoreText, recycleView,
          refreshLayout, rootView1, stateLayout, stateLayoutDiscuss, titleBar, tvCommentTitle,
          tvFocus, tvLikeNum2, tvResponsibility, tvTime, videoPlayer);
    }
    // Runs only after a break; getResourceName turns the failing numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
