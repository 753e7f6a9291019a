/*
 * Binds the news_fragment_topic_old_without_image layout, whose root is a LinearLayoutCompat and
 * which has ten id-bearing views. Both inflate overloads feed the inflated root into bind, which
 * looks up each of the ten ids beneath it and builds the binding only when all of them resolve;
 * otherwise it throws, naming the first id not found. Fields are final and set once by the private
 * constructor, and getRoot returns the stored root.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.news.R;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class NewsFragmentTopicOldWithoutImageBinding implements ViewBinding {
  /**
   * The layout's LinearLayoutCompat root, reachable from outside only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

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
  public final RecyclerView rec;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final AppCompatTextView topTitle;

  /**
   * Private, so every instance comes from bind with ten views already checked to be non-null.
   */
  private NewsFragmentTopicOldWithoutImageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView blankBack, @NonNull AppCompatImageView blankShare,
      @NonNull RecyclerView customBottomView, @NonNull FrameLayout customSticky,
      @NonNull LinearLayout customTitleBar, @NonNull RecyclerView rec,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull NestedScrollView scroll,
      @NonNull StateLayout stateLayout, @NonNull AppCompatTextView topTitle) {
    this.rootView = rootView;
    this.blankBack = blankBack;
    this.blankShare = blankShare;
    this.customBottomView = customBottomView;
    this.customSticky = customSticky;
    this.customTitleBar = customTitleBar;
    this.rec = rec;
    this.refreshLayout = refreshLayout;
    this.scroll = scroll;
    this.stateLayout = stateLayout;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Always the same root object; add this view to a container to show the layout.
    return rootView;
  }

  @NonNull
  public static NewsFragmentTopicOldWithoutImageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes cannot become layout params, and the
    // returned view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentTopicOldWithoutImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false keeps the layout's own root as the return value, which bind
    // needs, while still using parent for layout params.
    View root = inflater.inflate(R.layout.news_fragment_topic_old_without_image, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentTopicOldWithoutImageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the lookup.
    int id;
    // A failed lookup breaks out of this block to the throw below, leaving id set to the id that
    // was not found.
    missingId: {
      id = R.id.blank_back;
      // findViewById searches rootView and its descendants; if an id is used twice, the first
      // match found is bound.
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

      // The cast throws ClassCastException if the root handed to bind is not a LinearLayoutCompat.
      return new NewsFragmentTopicOldWithoutImageBinding((LinearLayoutCompat) rootView, blankBack,
          blankShare, customBottomView, customSticky, customTitleBar, rec, refreshLayout, scroll,
          stateLayout, topTitle);
    }
    // For example, if the first four lookups succeed and custom_title_bar is absent, id is
    // R.id.custom_title_bar and the message carries its package:id/custom_title_bar name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
