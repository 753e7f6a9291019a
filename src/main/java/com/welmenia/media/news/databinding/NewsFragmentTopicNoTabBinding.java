/*
 * Binds the news_fragment_topic_no_tab layout, rooted at a FrameLayout, to final typed fields for
 * eighteen required children. These are the collapsing toolbar and title views, the back and share
 * controls with their image and container views, the header image, and the scroll, refresh, state
 * and recycler views. Both inflate overloads inflate the layout without attaching it and then pass
 * the root to bind. bind looks up each child by id in a fixed order and stops at the first one
 * that is absent. Once bind returns, every field refers to a view inside the root and none is
 * reassigned.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.welmenia.media.background.view.BLFrameLayout;
import com.welmenia.media.news.R;
import com.welmenia.media.widget.scrollview.JudgeNestedScrollView;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class NewsFragmentTopicNoTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayoutCompat buttonBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapse;

  @NonNull
  public final ConstraintLayout flActivity;

  @NonNull
  public final BLFrameLayout flBack;

  @NonNull
  public final BLFrameLayout flShare;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final JudgeNestedScrollView scrollView;

  @NonNull
  public final AppCompatImageView share;

  /**
   * Unlike the StateLayout in NewsFragmentTopicListBinding, this one is a descendant found by id,
   * not the root.
   */
  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final AppCompatTextView titleBarView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout topicPageTitleLayout;

  private NewsFragmentTopicNoTabBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayoutCompat buttonBarLayout, @NonNull CollapsingToolbarLayout collapse,
      @NonNull ConstraintLayout flActivity, @NonNull BLFrameLayout flBack,
      @NonNull BLFrameLayout flShare, @NonNull AppCompatImageView ivBack,
      @NonNull ImageView ivHeader, @NonNull AppCompatImageView ivShare,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull JudgeNestedScrollView scrollView, @NonNull AppCompatImageView share,
      @NonNull StateLayout stateLayout, @NonNull AppCompatTextView titleBarView,
      @NonNull AppCompatTextView titleView, @NonNull Toolbar toolbar,
      @NonNull LinearLayout topicPageTitleLayout) {
    this.rootView = rootView;
    this.back = back;
    this.buttonBarLayout = buttonBarLayout;
    this.collapse = collapse;
    this.flActivity = flActivity;
    this.flBack = flBack;
    this.flShare = flShare;
    this.ivBack = ivBack;
    this.ivHeader = ivHeader;
    this.ivShare = ivShare;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.share = share;
    this.stateLayout = stateLayout;
    this.titleBarView = titleBarView;
    this.titleView = titleView;
    this.toolbar = toolbar;
    this.topicPageTitleLayout = topicPageTitleLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentTopicNoTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies a null parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentTopicNoTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater create layout params suited to that
    // parent without attaching. The manual addView below then attaches only on request, and it
    // throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.news_fragment_topic_no_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentTopicNoTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in the same order as the constructor parameters. The first null result
    // breaks out of the block and skips every later lookup.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.buttonBarLayout;
      LinearLayoutCompat buttonBarLayout = rootView.findViewById(id);
      if (buttonBarLayout == null) {
        break missingId;
      }

      id = R.id.collapse;
      CollapsingToolbarLayout collapse = rootView.findViewById(id);
      if (collapse == null) {
        break missingId;
      }

      id = R.id.fl_activity;
      ConstraintLayout flActivity = rootView.findViewById(id);
      if (flActivity == null) {
        break missingId;
      }

      id = R.id.fl_back;
      BLFrameLayout flBack = rootView.findViewById(id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.fl_share;
      BLFrameLayout flShare = rootView.findViewById(id);
      if (flShare == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      JudgeNestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatImageView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      // findViewById searches the whole subtree of rootView, so these views can sit at any depth,
      // not only as direct children.
      id = R.id.stateLayout;
      StateLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.titleBarView;
      AppCompatTextView titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.title_view;
      AppCompatTextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topic_page_title_layout;
      LinearLayout topicPageTitleLayout = rootView.findViewById(id);
      if (topicPageTitleLayout == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast throws ClassCastException if
      // the root is not a FrameLayout.
      return new NewsFragmentTopicNoTabBinding((FrameLayout) rootView, back, buttonBarLayout,
          collapse, flActivity, flBack, flShare, ivBack, ivHeader, ivShare, recyclerView,
          refreshLayout, scrollView, share, stateLayout, titleBarView, titleView, toolbar,
          topicPageTitleLayout);
    }
    // Example: if only title_view is missing, id is R.id.title_view here, so the message names
    // that id even though every earlier lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
