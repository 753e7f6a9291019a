/*
 * Binds the activity_recycler_view layout, whose LinearLayoutCompat root holds a RecyclerView and
 * a TitleBar. inflate builds the tree and bind collects both children, throwing a
 * NullPointerException naming the first one absent. The root is also exposed as
 * activityRecyclerView, so getRoot() and that field return the same view.
 */
package com.welmenia.media.basiclib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.basiclib.R;
import com.welmenia.media.widget.toolbar.TitleBar;

public final class ActivityRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat activityRecyclerView;

  @NonNull
  public final RecyclerView listItemRecycler;

  @NonNull
  public final TitleBar titleBar;

  private ActivityRecyclerViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat activityRecyclerView,
      @NonNull RecyclerView listItemRecycler, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.activityRecyclerView = activityRecyclerView;
    this.listItemRecycler = listItemRecycler;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecyclerViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root of another type fails with ClassCastException
      // before any ID is checked.
      LinearLayoutCompat activityRecyclerView = (LinearLayoutCompat) rootView;

      // id is set before each lookup so that, on a break, it names the view not found, for example
      // R.id.list_item_recycler if the RecyclerView is absent.
      id = R.id.list_item_recycler;
      RecyclerView listItemRecycler = rootView.findViewById(id);
      if (listItemRecycler == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // The found view is cast to TitleBar, so a view with this ID of another type throws
      // ClassCastException instead of the missing-view error.
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityRecyclerViewBinding((LinearLayoutCompat) rootView, activityRecyclerView,
          listItemRecycler, titleBar);
    }
    // The full resource name of the failing ID becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
