/*
 * Binds the news_activity_more_list layout, whose root is a ConstraintLayout, to four typed child
 * views. inflate produces the root, and bind resolves recycleView, refreshLayout, stateLayout and
 * titleBar by id. If a lookup fails, bind throws a NullPointerException naming the first missing
 * id.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.news.R;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.welmenia.media.widget.toolbar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class NewsActivityMoreListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to ConstraintLayout, so a layout with
   * another root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Here the StateLayout is a descendant found by id rather than the root, so it sits inside the
   * ConstraintLayout.
   */
  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TitleBar titleBar;

  private NewsActivityMoreListBinding(@NonNull ConstraintLayout rootView,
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
  public static NewsActivityMoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsActivityMoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root; adding it to parent is left
    // to the check below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.news_activity_more_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsActivityMoreListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the error path can report the null one. For example, if
    // only titleBar is missing, the message ends with its id/titleBar name.
    missingId: {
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

      // Reached only after all four lookups return non-null; the root cast is the last step that
      // can fail.
      return new NewsActivityMoreListBinding((ConstraintLayout) rootView, recycleView,
          refreshLayout, stateLayout, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
