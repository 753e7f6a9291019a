/*
 * Inflates or wraps the center_activity_my_focus layout and holds typed references to its
 * ConstraintLayout root, a RecyclerView, a SmartRefreshLayout, a StateLayout and a TitleBar. Both
 * inflate overloads pass the inflated view to bind. bind looks up the four children in a fixed
 * order and throws a NullPointerException naming the first missing one; otherwise it casts the
 * root and builds the holder. The root is exposed only through getRoot.
 */
package com.welmenia.media.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.center.R;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.welmenia.media.widget.toolbar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CenterActivityMyFocusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TitleBar titleBar;

  private CenterActivityMyFocusBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StateLayout stateLayout, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterActivityMyFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterActivityMyFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to produce layout params, with attaching disabled. Attachment happens
    // explicitly below when attachToParent is true, so that flag needs a non-null parent.
    View root = inflater.inflate(R.layout.center_activity_my_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterActivityMyFocusBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      // Lookups run in field order, and each failure breaks out immediately. If recycleView is
      // absent, the refreshLayout, stateLayout and titleBar checks never execute.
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

      // The ConstraintLayout cast happens only after every child is found. A wrong root type
      // therefore surfaces as ClassCastException, not as a missing-view message.
      return new CenterActivityMyFocusBinding((ConstraintLayout) rootView, recycleView,
          refreshLayout, stateLayout, titleBar);
    }
    // Only the break path reaches here, with id set to the first failed lookup. getResourceName
    // turns that id into the full name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
