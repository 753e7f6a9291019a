/*
 * Binds the loading state page with a transparent background and gives typed access to its
 * LoadingView. The inflate overloads read R.layout.state_loading_transparent and then call bind,
 * which throws at once if the spinner is missing.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.widget.LoadingView;
import com.welmenia.media.style.R;

/**
 * 有背景透明的Loading状态页
 *
 */
public final class StateLoadingTransparentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the same load_progressbar ID that StateLoadingCommonHeightBinding uses.
   */
  @NonNull
  public final LoadingView loadProgressbar;

  private StateLoadingTransparentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingView loadProgressbar) {
    this.rootView = rootView;
    this.loadProgressbar = loadProgressbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateLoadingTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateLoadingTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and calling addView only on request keeps the parent's layout
    // params, and a null parent is accepted when not attaching.
    View root = inflater.inflate(R.layout.state_loading_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateLoadingTransparentBinding bind(@NonNull View rootView) {
    // If the view is missing, the exception message turns this ID into its resource name, so logs
    // show which view failed.
    int id = R.id.load_progressbar;
    LoadingView loadProgressbar = rootView.findViewById(id);
    if (loadProgressbar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new StateLoadingTransparentBinding((ConstraintLayout) rootView, loadProgressbar);
  }
}
