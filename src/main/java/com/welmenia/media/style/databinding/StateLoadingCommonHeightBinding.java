/*
 * Binds the fixed-height loading state page and exposes its LoadingView spinner. inflate reads
 * R.layout.state_loading_common_height and calls bind, which needs only that one child.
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
 * 普通样式的加载中的状态页(有具体高度)
 *
 */
public final class StateLoadingCommonHeightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingView loadProgressbar;

  private StateLoadingCommonHeightBinding(@NonNull ConstraintLayout rootView,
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
  public static StateLoadingCommonHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateLoadingCommonHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching happens through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.state_loading_common_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateLoadingCommonHeightBinding bind(@NonNull View rootView) {
    // With a single required view, a direct check takes the place of the labeled block used where
    // several views are bound; when the view is absent, the message names load_progressbar.
    int id = R.id.load_progressbar;
    LoadingView loadProgressbar = rootView.findViewById(id);
    if (loadProgressbar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast fails with ClassCastException if the root is not a ConstraintLayout.
    return new StateLoadingCommonHeightBinding((ConstraintLayout) rootView, loadProgressbar);
  }
}
