/*
 * Binds the tree from R.layout.news_fragment_topic_children, a FrameLayout root, to sixteen views
 * found by id. These include back and share icons with their BLFrameLayout holders and blank
 * variants, a custom title bar and top view, a rounded top image, two titles, a NestedScrollView,
 * a SmartRefreshLayout, a RecyclerView and two StateLayouts. bind runs the sixteen lookups in the
 * order of the constructor's parameters and stops at the first null, reporting that id. Only when
 * every view is found is the root cast and the binding built, and no public field refers to the
 * root.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.background.view.BLFrameLayout;
import com.welmenia.media.imageview.RoundCornerImageView;
import com.welmenia.media.news.R;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class NewsFragmentTopicChildrenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as plain ImageView rather than AppCompatImageView like the other icons, so any
   * ImageView under the back id passes the lookup.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final AppCompatImageView blankBack;

  @NonNull
  public final AppCompatImageView blankShare;

  @NonNull
  public final RecyclerView customBottomView;

  @NonNull
  public final LinearLayout customTitleBar;

  @NonNull
  public final LinearLayout customTopView;

  @NonNull
  public final BLFrameLayout flBack;

  @NonNull
  public final BLFrameLayout flShare;

  @NonNull
  public final RoundCornerImageView ivTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final AppCompatImageView share;

  /**
   * Looked up under stateLayout, a different id from state_layout_list used for stateLayoutList
   * below, so the layout must hold two separate StateLayouts.
   */
  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final StateLayout stateLayoutList;

  @NonNull
  public final AppCompatTextView topTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private NewsFragmentTopicChildrenBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull AppCompatImageView blankBack, @NonNull AppCompatImageView blankShare,
      @NonNull RecyclerView customBottomView, @NonNull LinearLayout customTitleBar,
      @NonNull LinearLayout customTopView, @NonNull BLFrameLayout flBack,
      @NonNull BLFrameLayout flShare, @NonNull RoundCornerImageView ivTop,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull NestedScrollView scroll,
      @NonNull AppCompatImageView share, @NonNull StateLayout stateLayout,
      @NonNull StateLayout stateLayoutList, @NonNull AppCompatTextView topTitle,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.blankBack = blankBack;
    this.blankShare = blankShare;
    this.customBottomView = customBottomView;
    this.customTitleBar = customTitleBar;
    this.customTopView = customTopView;
    this.flBack = flBack;
    this.flShare = flShare;
    this.ivTop = ivTop;
    this.refreshLayout = refreshLayout;
    this.scroll = scroll;
    this.share = share;
    this.stateLayout = stateLayout;
    this.stateLayoutList = stateLayoutList;
    this.topTitle = topTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentTopicChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentTopicChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the FrameLayout root itself; with true it would
    // return the parent, and the cast in bind would then apply to the parent.
    View root = inflater.inflate(R.layout.news_fragment_topic_children, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentTopicChildrenBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // With sixteen checks, the reported id is the first absent one in this order. For example, a
    // layout lacking both scroll and tv_title fails at scroll, the eleventh lookup, and the
    // message names scroll.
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
      RecyclerView customBottomView = rootView.findViewById(id);
      if (customBottomView == null) {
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

      // Unlike the search binding, the refresh layout here is found inside the root rather than
      // being the root.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatImageView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      StateLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      // This id is snake_case, while the stateLayout id above is camel case, and both must resolve
      // to views for bind to succeed.
      id = R.id.state_layout_list;
      StateLayout stateLayoutList = rootView.findViewById(id);
      if (stateLayoutList == null) {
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

      // The cast to FrameLayout runs only after all sixteen views are found, so a root of another
      // type is reported as ClassCastException, not as a missing view.
      return new NewsFragmentTopicChildrenBinding((FrameLayout) rootView, back, blankBack,
          blankShare, customBottomView, customTitleBar, customTopView, flBack, flShare, ivTop,
          refreshLayout, scroll, share, stateLayout, stateLayoutList, topTitle, tvTitle);
    }
    // id still holds the value set just before the failing lookup, so the name matches the view
    // that was null, given in package:type/entry form by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
