/*
 * Binds the app_banner_item layout, whose LinearLayout root is its only bound view; bind looks up
 * no children, so it fails only on a null or wrongly typed root.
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

public final class AppBannerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bannerRoot;

  private AppBannerItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bannerRoot) {
    this.rootView = rootView;
    this.bannerRoot = bannerRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBannerItemBinding bind(@NonNull View rootView) {
    // There is no id lookup here, so this check and the casts below are the only failures bind can
    // hit.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // bannerRoot is the root itself, so it and getRoot return one view.
    LinearLayout bannerRoot = (LinearLayout) rootView;

    return new AppBannerItemBinding((LinearLayout) rootView, bannerRoot);
  }
}
