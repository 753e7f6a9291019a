/*
 * Binds the tree from R.layout.news_fragment_media_personal_list, a StateLayout root, to the
 * RecyclerView and SmartRefreshLayout found inside it by id. The StateLayout field is the root
 * itself rather than a child.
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

public final class NewsFragmentMediaPersonalListBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds the same reference as rootView, so a change made through either field affects one view.
   */
  @NonNull
  public final StateLayout stateLayout;

  private NewsFragmentMediaPersonalListBinding(@NonNull StateLayout rootView,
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
  public static NewsFragmentMediaPersonalListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater does not apply the layout_ attributes of the XML root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentMediaPersonalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_fragment_media_personal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentMediaPersonalListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      // If recycleView is missing, the method throws before refreshLayout is looked up, so only
      // the first absent id is reported.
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

      // Cast rather than looked up, so this step cannot break out; it throws ClassCastException if
      // the layout root is not a StateLayout.
      StateLayout stateLayout = (StateLayout) rootView;

      return new NewsFragmentMediaPersonalListBinding((StateLayout) rootView, recycleView,
          refreshLayout, stateLayout);
    }
    // The name comes back from getResourceName in package:type/entry form, for example ending in
    // id/refreshLayout when that lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
