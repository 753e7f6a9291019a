/*
 * Binds center_font_activity, whose root is a LinearLayout, to three typed child views: two text
 * views and a TitleBar. Either inflate overload produces the tree and calls bind. bind checks
 * font_serif_status, font_system_status and titleBar in that order, and then either constructs the
 * binding or throws with the first absent id's resource name.
 */
package com.welmenia.media.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.center.R;
import com.welmenia.media.widget.toolbar.TitleBar;

public final class CenterFontActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView fontSerifStatus;

  @NonNull
  public final AppCompatTextView fontSystemStatus;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Assigned once; all three fields are non-null, because bind rejects any missing view before
   * calling this.
   */
  private CenterFontActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView fontSerifStatus, @NonNull AppCompatTextView fontSystemStatus,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.fontSerifStatus = fontSerifStatus;
    this.fontSystemStatus = fontSystemStatus;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterFontActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflation with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterFontActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater yields the LinearLayout root, which bind then casts.
    View root = inflater.inflate(R.layout.center_font_activity, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterFontActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.font_serif_status;
      // findViewById covers the whole subtree of rootView, so nesting depth does not matter.
      AppCompatTextView fontSerifStatus = rootView.findViewById(id);
      if (fontSerifStatus == null) {
        break missingId;
      }

      id = R.id.font_system_status;
      AppCompatTextView fontSystemStatus = rootView.findViewById(id);
      if (fontSystemStatus == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a LinearLayout.
      return new CenterFontActivityBinding((LinearLayout) rootView, fontSerifStatus,
          fontSystemStatus, titleBar);
    }
    // Example: if only titleBar was missing, id equals R.id.titleBar here and its resource name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
