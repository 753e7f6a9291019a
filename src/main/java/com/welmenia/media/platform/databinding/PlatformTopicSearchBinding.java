/*
 * Binds the views of the platform_topic_search layout. A RecyclerView, a SmartRefreshLayout and a
 * StateLayout are found directly, and the title bar is exposed as a nested SearchLayoutBinding
 * rather than as a plain view. inflate builds the tree and passes it to bind, which looks up the
 * four ids in order and throws a NullPointerException naming the first one missing.
 * SearchLayoutBinding.bind then binds the title bar's child views over the subtree that was found,
 * so callers reach those views through titleBar.
 */
package com.welmenia.media.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.platform.R;
import com.welmenia.media.style.databinding.SearchLayoutBinding;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PlatformTopicSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * Holds a binding for the subtree found under the id titleBar, not the view itself.
   */
  @NonNull
  public final SearchLayoutBinding titleBar;

  private PlatformTopicSearchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StateLayout stateLayout, @NonNull SearchLayoutBinding titleBar) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlatformTopicSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlatformTopicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching, when asked, is done by addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.platform_topic_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlatformTopicSearchBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, the message names the first view that was
    // not found.
    int id;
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
      // Fetched as a plain View because only its presence is checked here; the typed lookups of
      // its children happen inside SearchLayoutBinding.bind.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after titleBar is confirmed present, so a missing title bar is reported by this
      // method under its own id.
      SearchLayoutBinding binding_titleBar = SearchLayoutBinding.bind(titleBar);

      // The cast throws ClassCastException if the top of the tree is not a LinearLayout.
      return new PlatformTopicSearchBinding((LinearLayout) rootView, recycleView, refreshLayout,
          stateLayout, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
