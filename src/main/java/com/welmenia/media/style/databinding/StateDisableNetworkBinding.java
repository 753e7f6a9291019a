/*
 * Inflates state_disable_network, or wraps an existing view built from it, and binds the image,
 * message, retry and title views under a ConstraintLayout root. inflate passes the new root to
 * bind. bind checks the four ids in the order image, message, retryView, title, and either returns
 * a holder with every field set or throws an exception naming the first absent id.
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

public final class StateDisableNetworkBinding implements ViewBinding {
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

  private StateDisableNetworkBinding(@NonNull ConstraintLayout rootView,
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
  public static StateDisableNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateDisableNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root so bind searches
    // inside it; addView attaches it afterwards on request.
    View root = inflater.inflate(R.layout.state_disable_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateDisableNetworkBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Lookup order matters for the error only: with image and title both absent, image is named.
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

      // retryView is a framework CheckedTextView, unlike the AppCompat types of the other
      // children; the layout's view with this id must be that class or a subclass, or the
      // assignment throws ClassCastException.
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

      // Every lookup has passed; the cast requires the root to be a ConstraintLayout.
      return new StateDisableNetworkBinding((ConstraintLayout) rootView, image, message, retryView,
          title);
    }
    // id is the last id assigned, the one that was not found, turned into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
