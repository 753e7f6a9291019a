/*
 * Wraps the root of the item_common_divider_space layout, which has no child fields, so the
 * binding only exposes that view through getRoot; inflate builds the layout and bind wraps any
 * given view.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class ItemCommonDividerSpaceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemCommonDividerSpaceBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonDividerSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonDividerSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root rather than parent; addView does the
    // attaching afterwards.
    View root = inflater.inflate(R.layout.item_common_divider_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonDividerSpaceBinding bind(@NonNull View rootView) {
    // Explicit check, since no child lookup would otherwise fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCommonDividerSpaceBinding(rootView);
  }
}
