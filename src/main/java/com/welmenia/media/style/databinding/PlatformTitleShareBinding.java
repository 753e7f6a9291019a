/*
 * Binds the platform_title_share layout, a RelativeLayout root holding two ImageView children
 * reached through final fields. inflate builds the tree and passes it to bind. bind checks iv_back
 * and then iv_share, and throws naming the first one missing before the private constructor is
 * ever called.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

/**
 * ViewBinding 带返回与分享按钮的标题栏
 */
public final class PlatformTitleShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  private PlatformTitleShareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivShare) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlatformTitleShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlatformTitleShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps attaching under this method's control. The parent still provides
    // layout params, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.platform_title_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlatformTitleShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so a layout missing both ids reports iv_back.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass, so a wrong root type shows up as
      // ClassCastException here.
      return new PlatformTitleShareBinding((RelativeLayout) rootView, ivBack, ivShare);
    }
    // Converts the failed int id into a package:type/entry name, such as
    // com.welmenia.media.style:id/iv_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
