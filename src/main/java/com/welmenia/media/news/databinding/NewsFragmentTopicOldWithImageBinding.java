/*
 * Binds the news_fragment_topic_old_with_image layout, exposing its seventeen id-bearing views as
 * final typed fields on one object. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an existing tree straight to bind. bind finds
 * every view by id beneath the root before the private constructor runs, so no instance ever holds
 * a partial set. The FrameLayout root stays private and is reached through getRoot.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.background.view.BLFrameLayout;
import com.welmenia.media.imageview.RoundCornerImageView;
import com.welmenia.media.news.R;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class NewsFragmentTopicOldWithImageBinding implements ViewBinding {
  /**
   * Root of the layout; every field below is a descendant found under it, or the root itself if an
   * id matches it.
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
  public final RecyclerView customBottomView;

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
  public final NestedScrollView scroll;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final AppCompatTextView topTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only reachable from bind, which has already confirmed that each argument is non-null; the
   * constructor just stores the references.
   */
  private NewsFragmentTopicOldWithImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView back, @NonNull AppCompatImageView blankBack,
      @NonNull AppCompatImageView blankShare, @NonNull RecyclerView customBottomView,
      @NonNull FrameLayout customSticky, @NonNull LinearLayout customTitleBar,
      @NonNull LinearLayoutCompat customTopView, @NonNull BLFrameLayout flBack,
      @NonNull BLFrameLayout flShare, @NonNull RoundCornerImageView ivTop,
      @NonNull RecyclerView rec, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull NestedScrollView scroll, @NonNull AppCompatImageView share,
      @NonNull StateLayout stateLayout, @NonNull AppCompatTextView topTitle,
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
    this.scroll = scroll;
    this.share = share;
    this.stateLayout = stateLayout;
    this.topTitle = topTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Hands out the stored root each time; adding this view to a container shows the whole layout,
    // children included.
    return rootView;
  }

  @NonNull
  public static NewsFragmentTopicOldWithImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent, so its layout_ attributes are not turned into layout
    // params and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentTopicOldWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view the layout's root rather than parent, while parent
    // still shapes the root's layout params; bind relies on getting that root.
    View root = inflater.inflate(R.layout.news_fragment_topic_old_with_image, parent, false);
    // A true flag with a null parent fails on the addView call, so callers that attach must also
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any absent id makes bind throw, so a mismatch between this class and the layout surfaces at
    // inflation time.
    return bind(root);
  }

  @NonNull
  public static NewsFragmentTopicOldWithImageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the lookup.
    int id;
    // Breaking out jumps past the return to the throw, and id keeps the last value assigned, which
    // is the id that was not found.
    missingId: {
      id = R.id.back;
      // The search covers rootView and everything beneath it; with duplicate ids, whichever
      // matching view the search reaches first is used.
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

      id = R.id.state_layout;
      StateLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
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

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // the root handed to bind is not a FrameLayout.
      return new NewsFragmentTopicOldWithImageBinding((FrameLayout) rootView, back, blankBack,
          blankShare, customBottomView, customSticky, customTitleBar, customTopView, flBack, flShare,
          ivTop, rec, refreshLayout, scroll, share, stateLayout, topTitle, tvTitle);
    }
    // For example, if every lookup up to iv_top succeeds and iv_top fails, id equals R.id.iv_top
    // and getResourceName yields its package:id/iv_top name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
