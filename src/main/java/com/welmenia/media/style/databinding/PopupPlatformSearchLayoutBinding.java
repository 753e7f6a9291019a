/*
 * Inflates popup_platform_search_layout, or wraps an existing view built from it, and binds the
 * same two ids, btn_apply and btn_report, that PopupPlatformPublishLayoutBinding binds. Only the
 * layout resource differs. Both inflate paths call bind, which either returns a holder whose
 * fields are all non-null or throws an exception with the name of the first missing id.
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

public final class PopupPlatformSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnApply;

  @NonNull
  public final AppCompatTextView btnReport;

  private PopupPlatformSearchLayoutBinding(@NonNull LinearLayoutCompat rootView,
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
  public static PopupPlatformSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPlatformSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflated view, not parent, comes back and can be passed to
    // bind; attaching happens separately when requested.
    View root = inflater.inflate(R.layout.popup_platform_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPlatformSearchLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Checked before btn_report, so when both are missing the message names btn_apply.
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

      // rootView must be a LinearLayoutCompat; any other root type throws ClassCastException at
      // this cast.
      return new PopupPlatformSearchLayoutBinding((LinearLayoutCompat) rootView, btnApply,
          btnReport);
    }
    // id is whichever lookup last failed, turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
