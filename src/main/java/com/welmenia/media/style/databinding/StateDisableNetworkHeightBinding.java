/*
 * Inflates state_disable_network_height, or wraps an existing view built from it, and binds the
 * same four ids and view types as StateDisableNetworkBinding: image, message, retryView and title
 * under a ConstraintLayout root. Only the layout resource differs. inflate hands the root to bind,
 * which checks the ids in that order and throws an exception naming the first one it cannot find.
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

public final class StateDisableNetworkHeightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final CheckedTextView retryView;

  @NonNull
  public final AppCompatTextView title;

  private StateDisableNetworkHeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView message,
      @NonNull CheckedTextView retryView, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.image = image;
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
  public static StateDisableNetworkHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateDisableNetworkHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root, not parent; the optional addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.state_disable_network_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateDisableNetworkHeightBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // image is looked up first, so it is the id named when several children are missing.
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

      id = R.id.retryView;
      // Must be a CheckedTextView or subclass; another class under this id throws
      // ClassCastException before the null check.
      CheckedTextView retryView = rootView.findViewById(id);
      if (retryView == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // All four views were found; the root is cast to ConstraintLayout, which throws for any
      // other root type.
      return new StateDisableNetworkHeightBinding((ConstraintLayout) rootView, image, message,
          retryView, title);
    }
    // Reached only via break, so id names the failed lookup; getResourceName gives the readable
    // form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
