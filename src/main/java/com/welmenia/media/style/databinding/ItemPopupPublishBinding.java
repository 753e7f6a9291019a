/*
 * Binds the item_popup_publish layout, whose root is itself an AppCompatTextView with no child
 * views, so getRoot is the only access to it; inflate builds the layout and bind wraps the given
 * view.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class ItemPopupPublishBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ItemPopupPublishBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated text view, not parent, so bind receives the right view.
    View root = inflater.inflate(R.layout.item_popup_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupPublishBinding bind(@NonNull View rootView) {
    // Checked explicitly because there is no child lookup; a non-null view of another type fails
    // at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemPopupPublishBinding((AppCompatTextView) rootView);
  }
}
