/*
 * Holds typed references to the views of the news_fragment_topic_tab layout, a FrameLayout root
 * whose descendants include a ViewPager, a SlidingTabLayout, a StickyLayout, a SmartRefreshLayout,
 * a StateLayout, a plain divider view, title texts and back and share controls. Both inflate
 * overloads inflate the layout detached and pass the root to bind. bind finds each view by ID in a
 * fixed order and builds the binding through the private constructor, or throws naming the first
 * view it could not find. After that, the object only holds the references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.welmenia.media.background.view.BLFrameLayout;
import com.welmenia.media.imageview.RoundCornerImageView;
import com.welmenia.media.news.R;
import com.welmenia.media.style.widget.stickyLayout.StickyLayout;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.welmenia.media.widget.tablayout.SlidingTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Built only by bind; every public field is final and set to a view that was found.
 */
public final class NewsFragmentTopicTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final AppCompatImageView blankBack;

  @NonNull
  public final AppCompatImageView blankShare;

  /**
   * This is the androidx.viewpager ViewPager, not ViewPager2, so anything attached to it must use
   * the PagerAdapter API.
   */
  @NonNull
  public final ViewPager customBottomView;

  /**
   * The view under custom_sticky is a SlidingTabLayout in this layout, so code using this field
   * gets tab-strip methods rather than FrameLayout ones.
   */
  @NonNull
  public final SlidingTabLayout customSticky;

  @NonNull
  public final LinearLayout customTitleBar;

  @NonNull
  public final LinearLayout customTopView;

  /**
   * Looked up as a plain View, so any view class under the divider ID satisfies the lookup and no
   * ClassCastException can occur for it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final BLFrameLayout flBack;

  @NonNull
  public final BLFrameLayout flShare;

  @NonNull
  public final RoundCornerImageView ivTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * Found under the sticky_tab ID, so bind fails on a tree that has a sticky layout only under
   * another ID.
   */
  @NonNull
  public final StickyLayout stickyTab;

  @NonNull
  public final AppCompatTextView topTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * bind alone calls this, after every view is found. Arguments are positional and several share a
   * type, for example topTitle and tvTitle, so their order must match the call in bind.
   */
  private NewsFragmentTopicTabBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull AppCompatImageView blankBack, @NonNull AppCompatImageView blankShare,
      @NonNull ViewPager customBottomView, @NonNull SlidingTabLayout customSticky,
      @NonNull LinearLayout customTitleBar, @NonNull LinearLayout customTopView,
      @NonNull View divider, @NonNull BLFrameLayout flBack, @NonNull BLFrameLayout flShare,
      @NonNull RoundCornerImageView ivTop, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AppCompatImageView share, @NonNull StateLayout stateLayout,
      @NonNull StickyLayout stickyTab, @NonNull AppCompatTextView topTitle,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.blankBack = blankBack;
    this.blankShare = blankShare;
    this.customBottomView = customBottomView;
    this.customSticky = customSticky;
    this.customTitleBar = customTitleBar;
    this.customTopView = customTopView;
    this.divider = divider;
    this.flBack = flBack;
    this.flShare = flShare;
    this.ivTop = ivTop;
    this.refreshLayout = refreshLayout;
    this.share = share;
    this.stateLayout = stateLayout;
    this.stickyTab = stickyTab;
    this.topTitle = topTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, leaving the root without parent-derived layout
   * params.
   */
  @NonNull
  public static NewsFragmentTopicTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always runs detached, with the parent used only for layout params. When
   * attachToParent is true the root is added to parent here, so a null parent then throws
   * NullPointerException.
   */
  @NonNull
  public static NewsFragmentTopicTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_fragment_topic_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById result is cast to its local's type, so a wrong view class under a matching
   * ID throws ClassCastException instead of breaking out.
   */
  @NonNull
  public static NewsFragmentTopicTabBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Because id is set just before each lookup, it names the failing view after a break; a
    // complete run returns inside the block and never reaches the throw.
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
      ViewPager customBottomView = rootView.findViewById(id);
      if (customBottomView == null) {
        break missingId;
      }

      id = R.id.custom_sticky;
      SlidingTabLayout customSticky = rootView.findViewById(id);
      if (customSticky == null) {
        break missingId;
      }

      id = R.id.custom_title_bar;
      LinearLayout customTitleBar = rootView.findViewById(id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.custom_top_view;
      LinearLayout customTopView = rootView.findViewById(id);
      if (customTopView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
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

      id = R.id.sticky_tab;
      StickyLayout stickyTab = rootView.findViewById(id);
      if (stickyTab == null) {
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

      // Reached after all seventeen lookups succeed; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new NewsFragmentTopicTabBinding((FrameLayout) rootView, back, blankBack, blankShare,
          customBottomView, customSticky, customTitleBar, customTopView, divider, flBack, flShare,
          ivTop, refreshLayout, share, stateLayout, stickyTab, topTitle, tvTitle);
    }
    // For example, if divider is absent, the seven lookups before it succeed, id stays
    // R.id.divider, and the message ends with a name of the form package:id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
