/*
 * Binds the center_message_item_layout layout, whose root is a SmartRefreshLayout containing a
 * RecyclerView and a StateLayout. The root is exposed twice, as getRoot and as the refreshLayout
 * field, and both point to the same object. bind looks up only the two children; the refresh
 * layout comes from casting the root. Missing children end in a NullPointerException that names
 * the missing ID.
 */
package com.welmenia.media.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.center.R;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CenterMessageItemLayoutBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Holds the same SmartRefreshLayout instance that getRoot returns, not a separate child view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateLayout stateLayout;

  private CenterMessageItemLayoutBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterMessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterMessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The manual attach below keeps bind working on the SmartRefreshLayout root; an attaching
    // inflate would return the parent instead.
    View root = inflater.inflate(R.layout.center_message_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterMessageItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With recycleView missing, id is R.id.recycleView at the break and the message names it; the
    // stateLayout lookup is then never reached.
    missingId: {
      id = R.id.recycleView;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      // The refresh layout is taken straight from the root by a cast, so no ID is looked up for it
      // and it cannot be reported missing; a root of another type throws ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.stateLayout;
      StateLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      // rootView and refreshLayout refer to one object, so changes made through either are seen
      // through both.
      return new CenterMessageItemLayoutBinding((SmartRefreshLayout) rootView, recycleView,
          refreshLayout, stateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
