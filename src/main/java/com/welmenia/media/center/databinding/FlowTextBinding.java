/*
 * Binds the flow_text layout, whose single view is a CheckedTextView that serves as the root.
 * There are no child lookups: bind only checks for null and casts the root.
 */
package com.welmenia.media.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.center.R;

public final class FlowTextBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  private FlowTextBinding(@NonNull CheckedTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attach returns the CheckedTextView itself, which is the only form bind can
    // cast.
    View root = inflater.inflate(R.layout.flow_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowTextBinding bind(@NonNull View rootView) {
    // Casting null to CheckedTextView does not throw, so without this check bind would return a
    // binding whose root is null; the explicit check fails at once instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    return new FlowTextBinding((CheckedTextView) rootView);
  }
}
