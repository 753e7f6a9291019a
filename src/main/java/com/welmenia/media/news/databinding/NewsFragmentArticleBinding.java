/*
 * Binds the news_fragment_article layout, whose FrameLayout root holds a layer button, a refresh
 * layout, a GestureRecyclerView, a state layout and a second FrameLayout. inflate creates the tree
 * and passes it to bind. bind resolves the children in field order and returns them all, or throws
 * naming the first missing ID. container is not looked up: it is the root itself, so container and
 * getRoot() return the same object.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.news.R;
import com.welmenia.media.widget.recycleview.GestureRecyclerView;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class NewsFragmentArticleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnLayer;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final GestureRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout rootLayer;

  @NonNull
  public final StateLayout stateLayout;

  private NewsFragmentArticleBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnLayer, @NonNull FrameLayout container,
      @NonNull GestureRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull FrameLayout rootLayer, @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.btnLayer = btnLayer;
    this.container = container;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rootLayer = rootLayer;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the inflated root, and the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.news_fragment_article, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentArticleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      // id is assigned before every lookup, so after a break it holds the ID that failed.
      id = R.id.btn_layer;
      AppCompatImageView btnLayer = rootView.findViewById(id);
      if (btnLayer == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a FrameLayout throws
      // ClassCastException after btn_layer was found but before the other children are checked.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.recyclerView;
      GestureRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // root_layer is found by ID, unlike container, which is taken straight from the root.
      id = R.id.root_layer;
      FrameLayout rootLayer = rootView.findViewById(id);
      if (rootLayer == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      StateLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root is cast again for the constructor.
      return new NewsFragmentArticleBinding((FrameLayout) rootView, btnLayer, container,
          recyclerView, refreshLayout, rootLayer, stateLayout);
    }
    // The numeric ID is turned into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
