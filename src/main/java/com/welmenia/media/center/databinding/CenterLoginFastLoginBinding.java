/*
 * Binds the center_login_fast_login layout, which has no required child views, so the holder keeps
 * only the ConstraintLayout root. inflate builds the tree and bind wraps it without any id
 * lookups.
 */
package com.welmenia.media.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.center.R;

public final class CenterLoginFastLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CenterLoginFastLoginBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterLoginFastLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterLoginFastLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.center_login_fast_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterLoginFastLoginBinding bind(@NonNull View rootView) {
    // No findViewById call here would fail on null. Without this check, a null root would pass the
    // cast and yield a holder whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any ConstraintLayout root is accepted. Another view type throws ClassCastException.
    return new CenterLoginFastLoginBinding((ConstraintLayout) rootView);
  }
}
