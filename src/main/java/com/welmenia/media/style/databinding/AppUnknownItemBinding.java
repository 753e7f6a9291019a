/*
 * Wraps R.layout.app_unknown_item, a LinearLayoutCompat whose children are not referenced, so the
 * binding carries only the typed root that getRoot returns.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class AppUnknownItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private AppUnknownItemBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AppUnknownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppUnknownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand after inflation. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.app_unknown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppUnknownItemBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayoutCompat fails here with a ClassCastException.
    return new AppUnknownItemBinding((LinearLayoutCompat) rootView);
  }
}
