/*
 * Wraps R.layout.by_load_url_error, a LinearLayout whose children are not referenced, so the
 * binding only provides the typed root through getRoot.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class ByLoadUrlErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ByLoadUrlErrorBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ByLoadUrlErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ByLoadUrlErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent only when attachToParent is true, and then the parent must
    // be non-null.
    View root = inflater.inflate(R.layout.by_load_url_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ByLoadUrlErrorBinding bind(@NonNull View rootView) {
    // The only check before the cast, since no child is looked up that could reveal a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The inflated root must be a LinearLayout, or this cast throws a ClassCastException.
    return new ByLoadUrlErrorBinding((LinearLayout) rootView);
  }
}
