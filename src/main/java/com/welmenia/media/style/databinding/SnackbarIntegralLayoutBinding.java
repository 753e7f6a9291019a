/*
 * Inflates snackbar_integral_layout, or wraps an existing view built from it, and exposes a
 * FrameLayout root with close and icon image views and an integral text view. Both inflate
 * overloads feed the inflated root to bind. bind looks up close, icon and integral in that order
 * and throws on the first one that is absent. Each field is final and set once in the private
 * constructor, so a holder keeps pointing at the views it was bound with.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class SnackbarIntegralLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView integral;

  private SnackbarIntegralLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView close, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView integral) {
    this.rootView = rootView;
    this.close = close;
    this.icon = icon;
    this.integral = integral;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarIntegralLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackbarIntegralLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflated layout root is returned; if attachToParent is true it is
    // added to parent right after.
    View root = inflater.inflate(R.layout.snackbar_integral_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackbarIntegralLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // close is checked first, so a layout missing both close and icon reports close.
      id = R.id.close;
      AppCompatImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.integral;
      // integral is typed as AppCompatTextView; a view with this id of a different class throws
      // ClassCastException here rather than the missing-view error.
      AppCompatTextView integral = rootView.findViewById(id);
      if (integral == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws.
      return new SnackbarIntegralLayoutBinding((FrameLayout) rootView, close, icon, integral);
    }
    // Only reached by a break, with id still set to the failed lookup; its resource name goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
