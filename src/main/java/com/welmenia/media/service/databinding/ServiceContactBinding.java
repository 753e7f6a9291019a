/*
 * Holds typed references to the views of the service_contact layout, whose root is a LinearLayout.
 * Both inflate overloads build the layout and pass its root to bind. bind looks up each required
 * child by ID and stores it in a public final field, and callers then reach the views through
 * these fields and getRoot. If any child is not found, binding stops with a NullPointerException
 * that names that ID, so a binding is only ever built with every view present.
 */
package com.welmenia.media.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.service.R;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.welmenia.media.widget.text.CharIndexView;

public final class ServiceContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final CharIndexView indexView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recycleViewTvLeft;

  @NonNull
  public final RecyclerView recycleViewTvRight;

  /**
   * This is the same object that getRoot returns, because bind casts the root once and passes it
   * for both parameters.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final LinearLayoutCompat titleRoot;

  private ServiceContactBinding(@NonNull LinearLayout rootView_, @NonNull CharIndexView indexView,
      @NonNull ImageView ivBack, @NonNull RecyclerView recycleViewTvLeft,
      @NonNull RecyclerView recycleViewTvRight, @NonNull LinearLayout rootView,
      @NonNull StateLayout stateLayout, @NonNull LinearLayoutCompat titleRoot) {
    this.rootView_ = rootView_;
    this.indexView = indexView;
    this.ivBack = ivBack;
    this.recycleViewTvLeft = recycleViewTvLeft;
    this.recycleViewTvRight = recycleViewTvRight;
    this.rootView = rootView;
    this.stateLayout = stateLayout;
    this.titleRoot = titleRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ServiceContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false, so the parent only supplies layout parameters.
    // The addView call below does the attaching, so the parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.service_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceContactBinding bind(@NonNull View rootView) {
    // id always holds the last ID looked up, so after a break it names the view that was missing
    // for the error message.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw after it, skipping the
    // constructor call.
    missingId: {
      id = R.id.indexView;
      CharIndexView indexView = rootView.findViewById(id);
      if (indexView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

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

      // The root needs no lookup and is only cast, so a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.stateLayout;
      StateLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.titleRoot;
      LinearLayoutCompat titleRoot = rootView.findViewById(id);
      if (titleRoot == null) {
        break missingId;
      }

      return new ServiceContactBinding((LinearLayout) rootView, indexView, ivBack,
          recycleViewTvLeft, recycleViewTvRight, rootView_, stateLayout, titleRoot);
    }
    // getResourceName turns the integer ID into its readable resource name, so the exception tells
    // which view is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
