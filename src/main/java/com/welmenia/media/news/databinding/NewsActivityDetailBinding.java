/*
 * Holds typed references to the views of the news_activity_detail layout, so callers reach them as
 * fields instead of by repeated lookups. The inflate overloads create the layout and pass its root
 * to bind. bind looks up each required view by id in a fixed order, wraps the two included
 * sub-layouts in their own bindings, and only then builds the holder. If any lookup returns null,
 * bind stops at that id and throws a NullPointerException naming it, so a binding either has every
 * view or is never created.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.news.R;
import com.welmenia.media.style.widget.bottomToolView.BottomToolView;
import com.welmenia.media.style.widget.gsyvideo.SampleAudioVideo;
import com.welmenia.media.style.widget.gsyvideo.SampleCoverVideo;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * All fields are final and set once in the private constructor; instances come only from bind.
 */
public final class NewsActivityDetailBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot. It is distinct from the public rootView
   * field below.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final SampleAudioVideo audioPlayer;

  @NonNull
  public final FrameLayout backRoot;

  @NonNull
  public final BottomToolView bottomView;

  @NonNull
  public final AppCompatImageView ivBackPlayer;

  @NonNull
  public final LinearLayout liRelated;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayoutCompat llEditorContainer;

  @NonNull
  public final FrameLayout mediaRoot;

  @NonNull
  public final FrameLayout newsContent;

  @NonNull
  public final LinearLayout newsTagRoot;

  @NonNull
  public final AppCompatImageView placeholderImage;

  @NonNull
  public final FrameLayout playerPlaceholder;

  @NonNull
  public final FrameLayout playerRoot;

  /**
   * Binding for the sub-layout included with id re_focus, built by NewsDetailGroupBinding.bind on
   * that view; its children are reached through its own fields.
   */
  @NonNull
  public final NewsDetailGroupBinding reFocus;

  @NonNull
  public final RecyclerView recyclerViewComment;

  @NonNull
  public final RecyclerView recyclerViewRelated;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A LinearLayout inside the hierarchy whose id is rootView. It is not the root that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * A second StateLayout, separate from stateLayout and found under the id stateLayout_comment.
   */
  @NonNull
  public final StateLayout stateLayoutComment;

  /**
   * Binding over the included title view, so the title's child views are reached through
   * titleBar's own fields.
   */
  @NonNull
  public final NewsTitleDetailBinding titleBar;

  @NonNull
  public final LinearLayoutCompat titleRoot;

  @NonNull
  public final TextView tvAllComment;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final AppCompatTextView tvResponsibility;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final SampleCoverVideo videoPlayer;

  /**
   * Only stores the references; every null check happens in bind before this is called.
   */
  private NewsActivityDetailBinding(@NonNull FrameLayout rootView_,
      @NonNull SampleAudioVideo audioPlayer, @NonNull FrameLayout backRoot,
      @NonNull BottomToolView bottomView, @NonNull AppCompatImageView ivBackPlayer,
      @NonNull LinearLayout liRelated, @NonNull LinearLayout llComment,
      @NonNull LinearLayoutCompat llEditorContainer, @NonNull FrameLayout mediaRoot,
      @NonNull FrameLayout newsContent, @NonNull LinearLayout newsTagRoot,
      @NonNull AppCompatImageView placeholderImage, @NonNull FrameLayout playerPlaceholder,
      @NonNull FrameLayout playerRoot, @NonNull NewsDetailGroupBinding reFocus,
      @NonNull RecyclerView recyclerViewComment, @NonNull RecyclerView recyclerViewRelated,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout rootView,
      @NonNull NestedScrollView scrollView, @NonNull StateLayout stateLayout,
      @NonNull StateLayout stateLayoutComment, @NonNull NewsTitleDetailBinding titleBar,
      @NonNull LinearLayoutCompat titleRoot, @NonNull TextView tvAllComment,
      @NonNull TextView tvReadCount, @NonNull AppCompatTextView tvResponsibility,
      @NonNull TextView tvTag, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull SampleCoverVideo videoPlayer) {
    this.rootView_ = rootView_;
    this.audioPlayer = audioPlayer;
    this.backRoot = backRoot;
    this.bottomView = bottomView;
    this.ivBackPlayer = ivBackPlayer;
    this.liRelated = liRelated;
    this.llComment = llComment;
    this.llEditorContainer = llEditorContainer;
    this.mediaRoot = mediaRoot;
    this.newsContent = newsContent;
    this.newsTagRoot = newsTagRoot;
    this.placeholderImage = placeholderImage;
    this.playerPlaceholder = playerPlaceholder;
    this.playerRoot = playerRoot;
    this.reFocus = reFocus;
    this.recyclerViewComment = recyclerViewComment;
    this.recyclerViewRelated = recyclerViewRelated;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.stateLayout = stateLayout;
    this.stateLayoutComment = stateLayoutComment;
    this.titleBar = titleBar;
    this.titleRoot = titleRoot;
    this.tvAllComment = tvAllComment;
    this.tvReadCount = tvReadCount;
    this.tvResponsibility = tvResponsibility;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.videoPlayer = videoPlayer;
  }

  /**
   * The same view that bind received as its parameter, cast there to FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static NewsActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is then called on it
   * directly.
   */
  @NonNull
  public static NewsActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it. Attaching is
    // left to the explicit addView below, so the view is added only once.
    View root = inflater.inflate(R.layout.news_activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups in bind are made relative to root, whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static NewsActivityDetailBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    // Leaving this block by break skips the return and reaches the throw, with id still holding
    // the view that failed. Finishing the block returns the binding.
    missingId: {
      // Lookups run in this order, so when several views are missing the error names the first of
      // them.
      id = R.id.audio_player;
      SampleAudioVideo audioPlayer = rootView.findViewById(id);
      if (audioPlayer == null) {
        break missingId;
      }

      id = R.id.back_root;
      FrameLayout backRoot = rootView.findViewById(id);
      if (backRoot == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      BottomToolView bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.iv_back_player;
      AppCompatImageView ivBackPlayer = rootView.findViewById(id);
      if (ivBackPlayer == null) {
        break missingId;
      }

      id = R.id.li_related;
      LinearLayout liRelated = rootView.findViewById(id);
      if (liRelated == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_editor_container;
      LinearLayoutCompat llEditorContainer = rootView.findViewById(id);
      if (llEditorContainer == null) {
        break missingId;
      }

      id = R.id.media_root;
      FrameLayout mediaRoot = rootView.findViewById(id);
      if (mediaRoot == null) {
        break missingId;
      }

      id = R.id.news_content;
      FrameLayout newsContent = rootView.findViewById(id);
      if (newsContent == null) {
        break missingId;
      }

      id = R.id.news_tag_root;
      LinearLayout newsTagRoot = rootView.findViewById(id);
      if (newsTagRoot == null) {
        break missingId;
      }

      id = R.id.placeholder_image;
      AppCompatImageView placeholderImage = rootView.findViewById(id);
      if (placeholderImage == null) {
        break missingId;
      }

      id = R.id.player_placeholder;
      FrameLayout playerPlaceholder = rootView.findViewById(id);
      if (playerPlaceholder == null) {
        break missingId;
      }

      id = R.id.player_root;
      FrameLayout playerRoot = rootView.findViewById(id);
      if (playerRoot == null) {
        break missingId;
      }

      id = R.id.re_focus;
      View reFocus = rootView.findViewById(id);
      if (reFocus == null) {
        break missingId;
      }
      // Runs only after the included view is found. Its own bind throws the same kind of error if
      // a view inside it is missing.
      NewsDetailGroupBinding binding_reFocus = NewsDetailGroupBinding.bind(reFocus);

      id = R.id.recyclerView_comment;
      RecyclerView recyclerViewComment = rootView.findViewById(id);
      if (recyclerViewComment == null) {
        break missingId;
      }

      id = R.id.recyclerView_related;
      RecyclerView recyclerViewRelated = rootView.findViewById(id);
      if (recyclerViewRelated == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rootView;
      // The local is named rootView_ because the parameter already uses rootView. Here it is the
      // inner LinearLayout, and in the constructor call it fills the rootView field.
      LinearLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      StateLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.stateLayout_comment;
      StateLayout stateLayoutComment = rootView.findViewById(id);
      if (stateLayoutComment == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // As with reFocus, the included title view is wrapped only once it has been found.
      NewsTitleDetailBinding binding_titleBar = NewsTitleDetailBinding.bind(titleBar);

      id = R.id.titleRoot;
      LinearLayoutCompat titleRoot = rootView.findViewById(id);
      if (titleRoot == null) {
        break missingId;
      }

      id = R.id.tv_all_comment;
      TextView tvAllComment = rootView.findViewById(id);
      if (tvAllComment == null) {
        break missingId;
      }

      id = R.id.tv_read_count;
      TextView tvReadCount = rootView.findViewById(id);
      if (tvReadCount == null) {
        break missingId;
      }

      id = R.id.tv_responsibility;
      AppCompatTextView tvResponsibility = rootView.findViewById(id);
      if (tvResponsibility == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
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

      // Last lookup; getting past it means every required view was found.
      id = R.id.video_player;
      SampleCoverVideo videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root must be a FrameLayout. Another root type makes this cast throw ClassCastException
      // rather than the missing-view error.
      return new NewsActivityDetailBinding((FrameLayout) rootView, audioPlayer, backRoot,
          bottomView, ivBackPlayer, liRelated, llComment, llEditorContainer, mediaRoot, newsContent,
          newsTagRoot, placeholderImage, playerPlaceholder, playerRoot, binding_reFocus,
          recyclerViewComment, recyclerViewRelated, refreshLayout, rootView_, scrollView,
          stateLayout, stateLayoutComment, binding_titleBar, titleRoot, tvAllComment, tvReadCount,
          tvResponsibility, tvTag, tvTime, tvTitle, videoPlayer);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. For
    // example, the back_root view's id gives a name ending in id/back_root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
