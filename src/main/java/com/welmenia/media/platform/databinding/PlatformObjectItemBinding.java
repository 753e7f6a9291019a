/*
 * Wraps the platform_object_item layout with typed references to its RelativeLayout root and four
 * required child views. Both inflate overloads end in bind, which looks up each id in a fixed
 * order. It either returns a fully populated binding or throws a NullPointerException naming the
 * first id it could not find. Fields are final and set once in the private constructor, so an
 * instance never points at a partial view tree.
 */
package com.welmenia.media.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.platform.R;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.welmenia.media.widget.text.CharIndexView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PlatformObjectItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CharIndexView ivMain;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateLayout stateLayout;

  private PlatformObjectItemBinding(@NonNull RelativeLayout rootView, @NonNull CharIndexView ivMain,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.ivMain = ivMain;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlatformObjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlatformObjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the returned object is the layout's own root, and
    // it is then added by hand. Passing attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.platform_object_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlatformObjectItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor, with id still holding
    // the missing view's id. For example, if recycleView is absent, id equals R.id.recycleView and
    // refreshLayout and stateLayout are never searched.
    missingId: {
      id = R.id.iv_main;
      CharIndexView ivMain = rootView.findViewById(id);
      if (ivMain == null) {
        break missingId;
      }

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

      return new PlatformObjectItemBinding((RelativeLayout) rootView, ivMain, recycleView,
          refreshLayout, stateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
