/*
 * Wraps the ConstraintLayout root of the state_loading_wpt_detail layout and offers no child
 * fields. Both inflate overloads inflate unattached, optionally add the root to the parent, and
 * hand it to bind, which rejects null and casts to ConstraintLayout.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class StateLoadingWptDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private StateLoadingWptDetailBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateLoadingWptDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateLoadingWptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.state_loading_wpt_detail, parent, false);
    // When attachToParent is true the parent must be non-null; with the one-argument overload it
    // is always false, so no parent is touched.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateLoadingWptDetailBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException for any root that is not a ConstraintLayout.
    return new StateLoadingWptDetailBinding((ConstraintLayout) rootView);
  }
}
