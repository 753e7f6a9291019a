/*
 * Holds typed references to the views of the news_activity_detail_new layout that bind looks up by
 * ID, so screen code reads them as fields instead of repeating lookups. Callers either use one of
 * the inflate methods, which build the tree and hand it straight to bind, or call bind on a tree
 * that is already inflated. bind checks each of the 34 IDs in a fixed order and stops at the first
 * one that is absent. It then throws, so the holder is only built once every view and the
 * FrameLayout root have been found.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.imageview.CircleImageView;
import com.welmenia.media.news.R;
import com.welmenia.media.style.widget.bottomToolView.BottomToolView;
import com.welmenia.media.style.widget.followView.FollowView;
import com.welmenia.media.style.widget.gsyvideo.player.AudioPlayer;
import com.welmenia.media.style.widget.gsyvideo.player.HeadVideoPlayer;
import com.welmenia.media.tbs.DWebView;
import com.welmenia.media.utils.Consecutive.ConsecutiveScrollerLayout;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and set
 * once, so a binding always points at the single tree it was built from.
 */
public final class NewsActivityDetailNewBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot. bind casts the view it
   * receives to FrameLayout, so the layout's root must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AudioPlayer audioPlayer;

  @NonNull
  public final BottomToolView bottomView;

  /**
   * A ViewStub removes itself from the hierarchy once it is inflated. After that, this reference
   * no longer points at a view in the tree, and nothing in this class refreshes it.
   */
  @NonNull
  public final ViewStub commentEmptyViewStub;

  @NonNull
  public final RecyclerView commentRecyclerView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivListen;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final LinearLayoutCompat llEditorContainer;

  @NonNull
  public final CircleImageView mediaAvatar;

  @NonNull
  public final FollowView mediaFollow;

  @NonNull
  public final AppCompatTextView mediaName;

  @NonNull
  public final FrameLayout mediaRoot;

  @NonNull
  public final LinearLayoutCompat mediaTopRoot;

  @NonNull
  public final LinearLayout newsTagRoot;

  @NonNull
  public final AppCompatImageView placeholderImage;

  /**
   * Typed as a binding rather than a view, so callers reach the included group's children through
   * this object.
   */
  @NonNull
  public final NewsDetailGroupBinding reFocus;

  @NonNull
  public final RecyclerView recyclerViewRelated;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View relatedSpace;

  @NonNull
  public final Space responsibilitySpace;

  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvAllComment;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final TextView tvRelatedTitle;

  @NonNull
  public final AppCompatTextView tvResponsibility;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTopTitle;

  @NonNull
  public final HeadVideoPlayer videoPlayer;

  @NonNull
  public final FrameLayout viewPlaceholder;

  @NonNull
  public final DWebView webView;

  /**
   * Only stores the references that bind passes in; it does no lookup or check of its own.
   */
  private NewsActivityDetailNewBinding(@NonNull FrameLayout rootView,
      @NonNull AudioPlayer audioPlayer, @NonNull BottomToolView bottomView,
      @NonNull ViewStub commentEmptyViewStub, @NonNull RecyclerView commentRecyclerView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivListen,
      @NonNull AppCompatImageView ivMore, @NonNull LinearLayoutCompat llEditorContainer,
      @NonNull CircleImageView mediaAvatar, @NonNull FollowView mediaFollow,
      @NonNull AppCompatTextView mediaName, @NonNull FrameLayout mediaRoot,
      @NonNull LinearLayoutCompat mediaTopRoot, @NonNull LinearLayout newsTagRoot,
      @NonNull AppCompatImageView placeholderImage, @NonNull NewsDetailGroupBinding reFocus,
      @NonNull RecyclerView recyclerViewRelated, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull View relatedSpace, @NonNull Space responsibilitySpace,
      @NonNull ConsecutiveScrollerLayout scrollerLayout, @NonNull StateLayout stateLayout,
      @NonNull ConstraintLayout titleBar, @NonNull TextView tvAllComment,
      @NonNull TextView tvReadCount, @NonNull TextView tvRelatedTitle,
      @NonNull AppCompatTextView tvResponsibility, @NonNull TextView tvTag, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull AppCompatTextView tvTopTitle,
      @NonNull HeadVideoPlayer videoPlayer, @NonNull FrameLayout viewPlaceholder,
      @NonNull DWebView webView) {
    this.rootView = rootView;
    this.audioPlayer = audioPlayer;
    this.bottomView = bottomView;
    this.commentEmptyViewStub = commentEmptyViewStub;
    this.commentRecyclerView = commentRecyclerView;
    this.ivBack = ivBack;
    this.ivListen = ivListen;
    this.ivMore = ivMore;
    this.llEditorContainer = llEditorContainer;
    this.mediaAvatar = mediaAvatar;
    this.mediaFollow = mediaFollow;
    this.mediaName = mediaName;
    this.mediaRoot = mediaRoot;
    this.mediaTopRoot = mediaTopRoot;
    this.newsTagRoot = newsTagRoot;
    this.placeholderImage = placeholderImage;
    this.reFocus = reFocus;
    this.recyclerViewRelated = recyclerViewRelated;
    this.refreshLayout = refreshLayout;
    this.relatedSpace = relatedSpace;
    this.responsibilitySpace = responsibilitySpace;
    this.scrollerLayout = scrollerLayout;
    this.stateLayout = stateLayout;
    this.titleBar = titleBar;
    this.tvAllComment = tvAllComment;
    this.tvReadCount = tvReadCount;
    this.tvRelatedTitle = tvRelatedTitle;
    this.tvResponsibility = tvResponsibility;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTopTitle = tvTopTitle;
    this.videoPlayer = videoPlayer;
    this.viewPlaceholder = viewPlaceholder;
    this.webView = webView;
  }

  /**
   * Returns the same FrameLayout that bind received, with its concrete type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the tree is inflated without layout params from a container and is
   * left detached, for a caller that installs it itself.
   */
  @NonNull
  public static NewsActivityDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsActivityDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent
    // without attaching it. Attaching is done by hand on the next line, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.news_activity_detail_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only the new root and its descendants, so attaching it to parent does not
    // change what is found. If an ID is missing, the exception is thrown here after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any inflated instance of this layout, however it was created. The final cast requires
   * the root to be a FrameLayout, otherwise it throws ClassCastException.
   */
  @NonNull
  public static NewsActivityDetailNewBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up. When a lookup returns null, the break
    // leaves it pointing at the view that is missing.
    int id;
    // The labeled block is the single exit for every failure: each null check breaks out to the
    // throw below, and the block is only left normally through the return once all views are
    // found. Because lookups run in this fixed order, only the first absent view is reported. For
    // example, with both iv_back and webView gone, the message names iv_back.
    missingId: {
      id = R.id.audio_player;
      // findViewById searches rootView and its descendants and returns the first match, so an ID
      // used twice binds to the first view in traversal order. If the found view is not of the
      // declared type, the assignment throws ClassCastException.
      AudioPlayer audioPlayer = rootView.findViewById(id);
      if (audioPlayer == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      BottomToolView bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.comment_empty_viewStub;
      ViewStub commentEmptyViewStub = rootView.findViewById(id);
      if (commentEmptyViewStub == null) {
        break missingId;
      }

      id = R.id.commentRecyclerView;
      RecyclerView commentRecyclerView = rootView.findViewById(id);
      if (commentRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_listen;
      AppCompatImageView ivListen = rootView.findViewById(id);
      if (ivListen == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_editor_container;
      LinearLayoutCompat llEditorContainer = rootView.findViewById(id);
      if (llEditorContainer == null) {
        break missingId;
      }

      id = R.id.media_avatar;
      CircleImageView mediaAvatar = rootView.findViewById(id);
      if (mediaAvatar == null) {
        break missingId;
      }

      id = R.id.media_follow;
      FollowView mediaFollow = rootView.findViewById(id);
      if (mediaFollow == null) {
        break missingId;
      }

      id = R.id.media_name;
      AppCompatTextView mediaName = rootView.findViewById(id);
      if (mediaName == null) {
        break missingId;
      }

      id = R.id.media_root;
      FrameLayout mediaRoot = rootView.findViewById(id);
      if (mediaRoot == null) {
        break missingId;
      }

      id = R.id.media_top_root;
      LinearLayoutCompat mediaTopRoot = rootView.findViewById(id);
      if (mediaTopRoot == null) {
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

      id = R.id.re_focus;
      // Looked up as a plain View because the included layout is wrapped in its own binding just
      // below.
      View reFocus = rootView.findViewById(id);
      if (reFocus == null) {
        break missingId;
      }
      // The nested binding is created as soon as re_focus is found, before any of the remaining
      // IDs are checked.
      NewsDetailGroupBinding binding_reFocus = NewsDetailGroupBinding.bind(reFocus);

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

      id = R.id.related_space;
      // Declared as a plain View, so a view of any type under related_space satisfies the lookup.
      View relatedSpace = rootView.findViewById(id);
      if (relatedSpace == null) {
        break missingId;
      }

      id = R.id.responsibility_space;
      Space responsibilitySpace = rootView.findViewById(id);
      if (responsibilitySpace == null) {
        break missingId;
      }

      id = R.id.scrollerLayout;
      ConsecutiveScrollerLayout scrollerLayout = rootView.findViewById(id);
      if (scrollerLayout == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      StateLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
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

      id = R.id.tv_related_title;
      TextView tvRelatedTitle = rootView.findViewById(id);
      if (tvRelatedTitle == null) {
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

      id = R.id.tv_top_title;
      AppCompatTextView tvTopTitle = rootView.findViewById(id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.video_player;
      HeadVideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.view_placeholder;
      FrameLayout viewPlaceholder = rootView.findViewById(id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      id = R.id.webView;
      DWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast to FrameLayout is the only check on
      // the root's type and comes last, so a missing ID is always reported before a wrong root
      // type.
      return new NewsActivityDetailNewBinding((FrameLayout) rootView, audioPlayer, bottomView,
          commentEmptyViewStub, commentRecyclerView, ivBack, ivListen, ivMore, llEditorContainer,
          mediaAvatar, mediaFollow, mediaName, mediaRoot, mediaTopRoot, newsTagRoot,
          placeholderImage, binding_reFocus, recyclerViewRelated, refreshLayout, relatedSpace,
          responsibilitySpace, scrollerLayout, stateLayout, titleBar, tvAllComment, tvReadCount,
          tvRelatedTitle, tvResponsibility, tvTag, tvTime, tvTitle, tvTopTitle, videoPlayer,
          viewPlaceholder, webView);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. Throwing
    // here means callers never receive a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
