/*
 * View binding for main_fragment_my_city: a FrameLayout root holding a zoomable PhotoView map, a
 * RecyclerView and a RelativeLayout container. inflate inflates the layout, optionally attaches
 * it, then calls bind. bind finds the three views by ID and builds the binding, or throws naming
 * the first missing ID.
 */
package com.welmenia.media.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.welmenia.media.main.R;

public final class MainFragmentMyCityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoView ivCityMap;

  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final RelativeLayout rlCountyList;

  private MainFragmentMyCityBinding(@NonNull FrameLayout rootView, @NonNull PhotoView ivCityMap,
      @NonNull RecyclerView rec, @NonNull RelativeLayout rlCountyList) {
    this.rootView = rootView;
    this.ivCityMap = ivCityMap;
    this.rec = rec;
    this.rlCountyList = rlCountyList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentMyCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentMyCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so that bind runs on the detached tree. With attachToParent
    // true, the view is added afterwards and parent must not be null.
    View root = inflater.inflate(R.layout.main_fragment_my_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentMyCityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step records its ID in id before the lookup, so a break carries the missing view's ID
    // out of the block.
    missingId: {
      id = R.id.iv_city_map;
      PhotoView ivCityMap = rootView.findViewById(id);
      if (ivCityMap == null) {
        break missingId;
      }

      id = R.id.rec;
      RecyclerView rec = rootView.findViewById(id);
      if (rec == null) {
        break missingId;
      }

      id = R.id.rl_county_list;
      RelativeLayout rlCountyList = rootView.findViewById(id);
      if (rlCountyList == null) {
        break missingId;
      }

      // Assumes the layout root is a FrameLayout; any other root makes this cast throw
      // ClassCastException.
      return new MainFragmentMyCityBinding((FrameLayout) rootView, ivCityMap, rec, rlCountyList);
    }
    // Reached only through a break. For example, if rec is absent, the message ends with the
    // resource name of R.id.rec.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
