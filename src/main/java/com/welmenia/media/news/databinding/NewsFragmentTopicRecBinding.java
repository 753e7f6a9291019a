/*
 * Holds typed references to the views of the news_fragment_topic_rec layout, a FrameLayout root
 * whose descendants include a ViewPager2 with a ViewPager2TabLayout, a RecyclerView, a
 * SmartRefreshLayout, a StickyLayout, a StateLayout, title texts and back and share controls.
 * Callers either inflate the layout through one of the two inflate methods or pass an already
 * inflated tree to bind. Both routes end in bind, which finds every view by ID once and hands them
 * to the private constructor. The object then only stores those references, so its fields stay
 * tied to that one view tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welmenia.media.background.view.BLFrameLayout;
import com.welmenia.media.imageview.RoundCornerImageView;
import com.welmenia.media.news.R;
import com.welmenia.media.style.widget.stickyLayout.StickyLayout;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.welmenia.media.widget.tablayout.ViewPager2TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind, because the constructor is private; once one exists, every public
 * field is final and refers to a view that was found.
 */
public final class NewsFragmentTopicRecBinding implements ViewBinding {
  /**
   * The top view of the tree, typed as FrameLayout because bind casts the given root to that
   * class; callers reach it through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final AppCompatImageView blankBack;

  @NonNull
  public final AppCompatImageView blankShare;

  @NonNull
  public final ViewPager2 customBottomView;

  @NonNull
  public final FrameLayout customSticky;

  @NonNull
  public final LinearLayout customTitleBar;

  @NonNull
  public final LinearLayoutCompat customTopView;

  @NonNull
  public final BLFrameLayout flBack;

  @NonNull
  public final BLFrameLayout flShare;

  @NonNull
  public final RoundCornerImageView ivTop;

  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final StickyLayout stickyLayout;

  @NonNull
  public final ViewPager2TabLayout tab;

  @NonNull
  public final AppCompatTextView topTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this, after every lookup has returned a view. The argument order must match
   * the call in bind exactly: several parameters share a type, such as the three
   * AppCompatImageView and the two BLFrameLayout ones, so a swapped pair would still compile.
   */
  private NewsFragmentTopicRecBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull AppCompatImageView blankBack, @NonNull AppCompatImageView blankShare,
      @NonNull ViewPager2 customBottomView, @NonNull FrameLayout customSticky,
      @NonNull LinearLayout customTitleBar, @NonNull LinearLayoutCompat customTopView,
      @NonNull BLFrameLayout flBack, @NonNull BLFrameLayout flShare,
      @NonNull RoundCornerImageView ivTop, @NonNull RecyclerView rec,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull AppCompatImageView share,
      @NonNull StateLayout stateLayout, @NonNull StickyLayout stickyLayout,
      @NonNull ViewPager2TabLayout tab, @NonNull AppCompatTextView topTitle,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.blankBack = blankBack;
    this.blankShare = blankShare;
    this.customBottomView = customBottomView;
    this.customSticky = customSticky;
    this.customTitleBar = customTitleBar;
    this.customTopView = customTopView;
    this.flBack = flBack;
    this.flShare = flShare;
    this.ivTop = ivTop;
    this.rec = rec;
    this.refreshLayout = refreshLayout;
    this.share = share;
    this.stateLayout = stateLayout;
    this.stickyLayout = stickyLayout;
    this.tab = tab;
    this.topTitle = topTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same view that was passed to bind, which is the view a caller adds to a hierarchy.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the inflater has no parent to build layout
   * params for the root; a caller that adds the view later supplies them itself.
   */
  @NonNull
  public static NewsFragmentTopicRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build fitting layout params for the root. The
   * view is always inflated detached, and addView is then called here when attachToParent is true,
   * so parent must be non-null in that case or addView throws NullPointerException.
   */
  @NonNull
  public static NewsFragmentTopicRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_fragment_topic_rec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the given view and all its descendants. Each result is cast to the
   * declared local type, so a view of another class under a matching ID throws ClassCastException
   * rather than breaking out.
   */
  @NonNull
  public static NewsFragmentTopicRecBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id is reassigned before each lookup, so when a break leaves the block it still holds the ID
    // that failed. The lookups run in a fixed order, so when several views are absent only the
    // first in that order is reported.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.blank_back;
      AppCompatImageView blankBack = rootView.findViewById(id);
      if (blankBack == null) {
        break missingId;
      }

      id = R.id.blank_share;
      AppCompatImageView blankShare = rootView.findViewById(id);
      if (blankShare == null) {
        break missingId;
      }

      id = R.id.custom_bottom_view;
      ViewPager2 customBottomView = rootView.findViewById(id);
      if (customBottomView == null) {
        break missingId;
      }

      id = R.id.custom_sticky;
      FrameLayout customSticky = rootView.findViewById(id);
      if (customSticky == null) {
        break missingId;
      }

      id = R.id.custom_title_bar;
      LinearLayout customTitleBar = rootView.findViewById(id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.custom_top_view;
      LinearLayoutCompat customTopView = rootView.findViewById(id);
      if (customTopView == null) {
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

      id = R.id.iv_top;
      RoundCornerImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.rec;
      RecyclerView rec = rootView.findViewById(id);
      if (rec == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatImageView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.sticky_layout;
      StickyLayout stickyLayout = rootView.findViewById(id);
      if (stickyLayout == null) {
        break missingId;
      }

      id = R.id.tab;
      ViewPager2TabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.top_title;
      AppCompatTextView topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. A root that is not a FrameLayout throws
      // ClassCastException here instead of yielding a binding.
      return new NewsFragmentTopicRecBinding((FrameLayout) rootView, back, blankBack, blankShare,
          customBottomView, customSticky, customTitleBar, customTopView, flBack, flShare, ivTop,
          rec, refreshLayout, share, stateLayout, stickyLayout, tab, topTitle, tvTitle);
    }
    // Reached only through a break. For example, if the tree lacks blank_share, back and
    // blank_back are found first, id is left at R.id.blank_share, and getResourceName gives a name
    // of the form package:id/blank_share.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means a caller never receives a binding with some fields left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
