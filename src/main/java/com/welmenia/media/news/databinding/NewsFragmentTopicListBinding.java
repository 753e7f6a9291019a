/*
 * Wraps the inflated news_fragment_topic_list layout, whose root is a StateLayout, in typed
 * references to its refresh layout and recycler view. Both inflate overloads end in bind, and
 * callers that already hold the root view can call bind directly. bind resolves each child once,
 * and the fields are final, so they are never reassigned afterwards.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.news.R;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class NewsFragmentTopicListBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds the same object as rootView, because bind gets it by casting the root instead of looking
   * up a child by id.
   */
  @NonNull
  public final StateLayout stateLayout;

  private NewsFragmentTopicListBinding(@NonNull StateLayout rootView,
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
  public static NewsFragmentTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater does not build the root's layout params from a container,
    // and the caller must add the returned root to a view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot forced to false lets the inflater build layout params from
    // the parent without adding the view. Attaching, when asked, happens on the next line, so
    // attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.news_fragment_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentTopicListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block to the throw below, with id still naming the
    // view that failed, so only the first absent view is reported.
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

      // If the root is not a StateLayout, this cast throws ClassCastException before any binding
      // is built.
      StateLayout stateLayout = (StateLayout) rootView;

      return new NewsFragmentTopicListBinding((StateLayout) rootView, recycleView, refreshLayout,
          stateLayout);
    }
    // Example: if refreshLayout is absent, id still holds R.id.refreshLayout, and the message ends
    // with its full resource name, of the form package:id/refreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
