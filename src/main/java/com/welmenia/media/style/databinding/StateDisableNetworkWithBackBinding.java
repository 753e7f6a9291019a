/*
 * Binds the network-error state page that adds a back icon to the image, message, title and retry
 * control. The inflate overloads read R.layout.state_disable_network_with_back and pass the root
 * to bind. bind resolves five children and either returns a fully populated binding or throws with
 * the first absent ID. Fields are public and final, so callers reach the views directly but cannot
 * replace them.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

/**
 * 网络异常状态页
 *
 */
public final class StateDisableNetworkWithBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  /**
   * No listener is set on the back icon here; callers attach click handling to it.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView message;

  /**
   * Looked up by R.id.retryView, a different ID from the custom-retry page's control.
   */
  @NonNull
  public final CheckedTextView retryView;

  @NonNull
  public final AppCompatTextView title;

  private StateDisableNetworkWithBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView image, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatTextView message, @NonNull CheckedTextView retryView,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.ivBack = ivBack;
    this.message = message;
    this.retryView = retryView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateDisableNetworkWithBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateDisableNetworkWithBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the root is added at most once, by addView when requested,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.state_disable_network_with_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateDisableNetworkWithBackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order image, iv_back, message, retryView, title decides which ID is reported when
    // several are missing: only the first one reached.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.retryView;
      CheckedTextView retryView = rootView.findViewById(id);
      if (retryView == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all five
      // lookups have succeeded.
      return new StateDisableNetworkWithBackBinding((ConstraintLayout) rootView, image, ivBack,
          message, retryView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
