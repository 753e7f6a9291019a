/*
 * Wraps a view tree inflated from the state_loading_video_b layout, whose root is a ShimmerLayout,
 * and returns that root from getRoot. Both inflate overloads end in bind, which only null-checks
 * and casts because no child views are looked up.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class StateLoadingVideoBBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  private StateLoadingVideoBBinding(@NonNull ShimmerLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateLoadingVideoBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateLoadingVideoBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off here, even when a parent is given, so the parent only supplies
    // layout params; adding to it happens below.
    View root = inflater.inflate(R.layout.state_loading_video_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateLoadingVideoBBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view given to bind is not a ShimmerLayout.
    return new StateLoadingVideoBBinding((ShimmerLayout) rootView);
  }
}
