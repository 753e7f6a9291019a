/*
 * Holds typed references to the service_search layout, whose root is a LinearLayoutCompat holding
 * two lists, a StateLayout, a title container and an included title bar. Both inflate overloads
 * inflate the layout and delegate to bind. bind finds each child by ID, wraps the included title
 * bar in its own ServiceTitleBinding, and stores all of them in public final fields. A missing
 * child ends binding with a NullPointerException naming the ID.
 */
package com.welmenia.media.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.service.R;
import com.welmenia.media.widget.statelayout.StateLayout;

public final class ServiceSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView_;

  @NonNull
  public final RecyclerView recycleViewTvLeft;

  @NonNull
  public final RecyclerView recycleViewTvRight;

  /**
   * This is the same object getRoot returns, because bind passes the cast root for both
   * constructor parameters.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final ServiceTitleBinding titleBar;

  @NonNull
  public final LinearLayoutCompat titleRoot;

  private ServiceSearchBinding(@NonNull LinearLayoutCompat rootView_,
      @NonNull RecyclerView recycleViewTvLeft, @NonNull RecyclerView recycleViewTvRight,
      @NonNull LinearLayoutCompat rootView, @NonNull StateLayout stateLayout,
      @NonNull ServiceTitleBinding titleBar, @NonNull LinearLayoutCompat titleRoot) {
    this.rootView_ = rootView_;
    this.recycleViewTvLeft = recycleViewTvLeft;
    this.recycleViewTvRight = recycleViewTvRight;
    this.rootView = rootView;
    this.stateLayout = stateLayout;
    this.titleBar = titleBar;
    this.titleRoot = titleRoot;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView_;
  }

  @NonNull
  public static ServiceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent set layout parameters only. addView then
    // attaches the view and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.service_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycleView_tv_left;
      RecyclerView recycleViewTvLeft = rootView.findViewById(id);
      if (recycleViewTvLeft == null) {
        break missingId;
      }

      id = R.id.recycleView_tv_right;
      RecyclerView recycleViewTvRight = rootView.findViewById(id);
      if (recycleViewTvRight == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so a root that is not a LinearLayoutCompat throws
      // ClassCastException before any later lookup runs.
      LinearLayoutCompat rootView_ = (LinearLayoutCompat) rootView;

      id = R.id.stateLayout;
      StateLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // The title bar is found only as a plain View here, so this step checks that it exists but
      // not what it contains.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // ServiceTitleBinding.bind checks the title bar's own children. If one is missing, it throws
      // its own NullPointerException directly instead of breaking to the handler below.
      ServiceTitleBinding binding_titleBar = ServiceTitleBinding.bind(titleBar);

      id = R.id.titleRoot;
      LinearLayoutCompat titleRoot = rootView.findViewById(id);
      if (titleRoot == null) {
        break missingId;
      }

      // rootView_ is passed both as the root and as the public rootView field.
      return new ServiceSearchBinding(rootView_, recycleViewTvLeft, recycleViewTvRight, rootView_,
          stateLayout, binding_titleBar, titleRoot);
    }
    // Reached only through a break, and it reports the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
