/*
 * Binds a network-error state page whose retry control is a CheckedTextView with the
 * custom_retry_view ID, alongside an image, a message and a title. Both inflate overloads read
 * R.layout.state_disable_network_custom_retry and defer to bind. bind checks four child IDs in
 * order and builds the binding only when every one is present. Apart from the layout and the retry
 * control's ID, the fields match StateDisableNetworkWithBackBinding without the back icon.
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
 * 网络异常状态页 -自定义重试按钮
 *
 */
public final class StateDisableNetworkCustomRetryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CheckedTextView, so callers can change its checked state as well as its text.
   */
  @NonNull
  public final CheckedTextView customRetryView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatTextView title;

  private StateDisableNetworkCustomRetryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView customRetryView, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView message, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.customRetryView = customRetryView;
    this.image = image;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateDisableNetworkCustomRetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateDisableNetworkCustomRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the inflater never attaches here, so addView below
    // is the single place the root joins a parent.
    View root = inflater.inflate(R.layout.state_disable_network_custom_retry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateDisableNetworkCustomRetryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run custom_retry_view, image, message, title; id is written before each one, so the
    // first missing view is the one reported and later ones are not searched.
    missingId: {
      id = R.id.custom_retry_view;
      CheckedTextView customRetryView = rootView.findViewById(id);
      if (customRetryView == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new StateDisableNetworkCustomRetryBinding((ConstraintLayout) rootView, customRetryView,
          image, message, title);
    }
    // Turns the numeric ID into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
