/*
 * Inflates or wraps the center_activity_my_comments layout and holds typed references to its
 * LinearLayout root and eight required children. These are a LinearLayout bound from li_bottom, a
 * RecyclerView, a SmartRefreshLayout, a StateLayout, a TitleBar, two TextViews and a plain View
 * bound from view_div2. Both inflate overloads finish in bind. bind looks up the children in order
 * and throws a NullPointerException naming the first missing id; otherwise it returns the holder.
 * The public rootView field holds the same object that getRoot returns.
 */
package com.welmenia.media.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.center.R;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.welmenia.media.widget.toolbar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CenterActivityMyCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout liBottom;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvClearAll;

  @NonNull
  public final TextView tvDelete;

  /**
   * This field is typed as a plain View, so any view class under view_div2 satisfies the lookup.
   */
  @NonNull
  public final View viewDiv2;

  /**
   * Parameters are filled positionally from bind. rootView_, liBottom and rootView are all
   * LinearLayouts, so a misordered argument list would still compile while pointing fields at the
   * wrong views.
   */
  private CenterActivityMyCommentsBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout liBottom, @NonNull RecyclerView recycleView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout rootView,
      @NonNull StateLayout stateLayout, @NonNull TitleBar titleBar, @NonNull TextView tvClearAll,
      @NonNull TextView tvDelete, @NonNull View viewDiv2) {
    this.rootView_ = rootView_;
    this.liBottom = liBottom;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.stateLayout = stateLayout;
    this.titleBar = titleBar;
    this.tvClearAll = tvClearAll;
    this.tvDelete = tvDelete;
    this.viewDiv2 = viewDiv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static CenterActivityMyCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterActivityMyCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The addView below attaches the view when attachToParent
    // is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.center_activity_my_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterActivityMyCommentsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      id = R.id.li_bottom;
      LinearLayout liBottom = rootView.findViewById(id);
      if (liBottom == null) {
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

      // The root cast sits between the refreshLayout and stateLayout lookups. A missing li_bottom,
      // recycleView or refreshLayout is reported even if the root is not a LinearLayout. A missing
      // later view is reported only once the cast has succeeded.
      LinearLayout rootView_ = (LinearLayout) rootView;
      id = R.id.stateLayout;
      StateLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_clear_all;
      TextView tvClearAll = rootView.findViewById(id);
      if (tvClearAll == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.view_div2;
      View viewDiv2 = rootView.findViewById(id);
      if (viewDiv2 == null) {
        break missingId;
      }

      // The same rootView_ goes into the first and fifth arguments, filling both the private root
      // and the public rootView field.
      return new CenterActivityMyCommentsBinding(rootView_, liBottom, recycleView,
          refreshLayout, rootView_, stateLayout, titleBar, tvClearAll, tvDelete,
          viewDiv2);
    }
    // id names the first missing view. For example, if tv_delete and view_div2 are both absent,
    // the message names tv_delete only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
