/*
 * Wraps the login_fast_login layout, whose only bound view is its ConstraintLayout root. inflate
 * builds the tree, bind casts it and stores it, and getRoot returns that same inflated view.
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

public final class LoginFastLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LoginFastLoginBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFastLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFastLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_fast_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFastLoginBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is what rejects a null root. Casting null
    // would succeed, so without it the object would hold null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LoginFastLoginBinding((ConstraintLayout) rootView);
  }
}
