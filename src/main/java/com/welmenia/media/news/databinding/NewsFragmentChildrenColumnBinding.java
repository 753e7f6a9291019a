/*
 * Binds the news_fragment_children_column layout: a StateLayout root with a FrameLayout container
 * and a ViewStub. inflate creates the tree and calls bind, which finds both children by ID, reuses
 * the root as stateLayout, and throws naming the first missing ID.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.news.R;
import com.welmenia.media.widget.statelayout.StateLayout;

public final class NewsFragmentChildrenColumnBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final ViewStub viewStub;

  private NewsFragmentChildrenColumnBinding(@NonNull StateLayout rootView,
      @NonNull FrameLayout container, @NonNull StateLayout stateLayout,
      @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.container = container;
    this.stateLayout = stateLayout;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentChildrenColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentChildrenColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the inflated root is what gets bound.
    View root = inflater.inflate(R.layout.news_fragment_children_column, parent, false);
    // A true flag requires a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentChildrenColumnBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      // container is checked first, so it is the ID reported when both children are missing.
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // The root is reused as stateLayout; a root of another type throws ClassCastException.
      StateLayout stateLayout = (StateLayout) rootView;

      // A ViewStub removes itself from the hierarchy once inflated, so this lookup succeeds only
      // if bind runs before the stub is inflated; afterwards it throws naming viewStub.
      id = R.id.viewStub;
      ViewStub viewStub = rootView.findViewById(id);
      if (viewStub == null) {
        break missingId;
      }

      return new NewsFragmentChildrenColumnBinding((StateLayout) rootView, container, stateLayout,
          viewStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
