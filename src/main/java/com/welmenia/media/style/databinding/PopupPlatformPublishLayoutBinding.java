/*
 * Inflates the popup_platform_publish_layout resource, or wraps a view already built from it, and
 * exposes its LinearLayoutCompat root and two text views as typed fields. Both inflate overloads
 * end in bind. bind looks up each child by id in a fixed order and either builds the holder or
 * throws an exception naming the first id it could not find.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class PopupPlatformPublishLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnApply;

  @NonNull
  public final AppCompatTextView btnReport;

  private PopupPlatformPublishLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnApply, @NonNull AppCompatTextView btnReport) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnReport = btnReport;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPlatformPublishLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPlatformPublishLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attachToParent is true keeps the return value as the inflated root
    // rather than the parent, while parent still supplies layout params; the explicit addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.popup_platform_publish_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPlatformPublishLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Lookup order decides the reported id: if both buttons are absent, btn_apply is named
      // because the block is left at the first miss.
      id = R.id.btn_apply;
      AppCompatTextView btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_report;
      AppCompatTextView btnReport = rootView.findViewById(id);
      if (btnReport == null) {
        break missingId;
      }

      // The unchecked cast means a root of any type other than LinearLayoutCompat fails here with
      // ClassCastException, not with the missing-view message.
      return new PopupPlatformPublishLayoutBinding((LinearLayoutCompat) rootView, btnApply,
          btnReport);
    }
    // Only reached through a break, so id still holds the last id assigned; getResourceName turns
    // it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
