/*
 * Binds the children of the my-comment fragment layout to typed final fields, so callers can reach
 * them without repeated lookups. Both inflate overloads inflate the layout and pass its root to
 * bind; bind can also be called directly on a view that is already inflated. bind looks up each
 * required child in a fixed order and builds an instance only when every one is found. The first
 * child that is absent ends the lookup with an exception that names its resource id.
 */
package com.welmenia.media.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.center.R;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CenterFragmentMyCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout liBottom;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvClearAll;

  @NonNull
  public final View viewDiv2;

  /**
   * Only bind calls this constructor, and it does so after every lookup has returned a non-null
   * view, so each field is set once and is never null.
   */
  private CenterFragmentMyCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout liBottom, @NonNull RecyclerView recycleView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull StateLayout stateLayout,
      @NonNull TextView tvClear, @NonNull TextView tvClearAll, @NonNull View viewDiv2) {
    this.rootView = rootView;
    this.liBottom = liBottom;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
    this.tvClear = tvClear;
    this.tvClearAll = tvClearAll;
    this.viewDiv2 = viewDiv2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterFragmentMyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterFragmentMyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout parameters and
    // addView below does the attaching; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.center_fragment_my_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterFragmentMyCommentBinding bind(@NonNull View rootView) {
    // id holds the view currently being looked up, so a missing one can be reported by name.
    int id;
    // Any break jumps past the return to the error path below, with id still holding the view that
    // was not found.
    missingId: {
      id = R.id.li_bottom;
      LinearLayout liBottom = (LinearLayout) rootView.findViewById(id);
      if (liBottom == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = (RecyclerView) rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      StateLayout stateLayout = (StateLayout) rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = (TextView) rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_clear_all;
      TextView tvClearAll = (TextView) rootView.findViewById(id);
      if (tvClearAll == null) {
        break missingId;
      }

      id = R.id.view_div2;
      View viewDiv2 = rootView.findViewById(id);
      if (viewDiv2 == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; another root type throws ClassCastException
      // here, even after all lookups succeed.
      return new CenterFragmentMyCommentBinding((RelativeLayout) rootView, liBottom, recycleView,
          refreshLayout, stateLayout, tvClear, tvClearAll, viewDiv2);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
