/*
 * Binds center_fragment_list, whose root is itself a StateLayout containing a RecyclerView and a
 * SmartRefreshLayout. The inflate overloads feed the inflated root into bind. bind looks up the
 * two child ids and then reuses the root as stateLayout rather than searching for it. As a result,
 * only recycleView or refreshLayout can trigger the missing-view exception.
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

public final class CenterFragmentListBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Never looked up by id; it is the root view itself.
   */
  @NonNull
  public final StateLayout stateLayout;

  private CenterFragmentListBinding(@NonNull StateLayout rootView,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the StateLayout root, and the casts in bind
    // depend on that.
    View root = inflater.inflate(R.layout.center_fragment_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterFragmentListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.recycleView;
      // Checked first, so if both children are missing, the recycleView id is the one reported.
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // No null check is needed because rootView is non-null, but the cast throws
      // ClassCastException if the root is not a StateLayout.
      StateLayout stateLayout = (StateLayout) rootView;

      // The root is passed twice, once as rootView and once as stateLayout.
      return new CenterFragmentListBinding((StateLayout) rootView, recycleView, refreshLayout,
          stateLayout);
    }
    // Only the two looked-up ids can reach this line; a wrong root type fails earlier, with a cast
    // error instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
