/*
 * Wraps the app_common_item_header layout. inflate builds the view tree and always ends in bind,
 * which looks up three required children once and keeps them in final fields. getRoot hands back
 * the outer LinearLayout. A layout missing any of those ids makes bind throw instead of returning
 * an instance, so every binding has all of its fields set.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class AppCommonItemHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  /**
   * A FrameLayout child found by the id rootView, which is a different view from the LinearLayout
   * that getRoot returns through rootView_.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  private AppCommonItemHeaderBinding(@NonNull LinearLayout rootView_,
      @NonNull FrameLayout rootView, @NonNull TextView tvMore, @NonNull TextView tvTitle) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AppCommonItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the inflated root, not the parent, comes back. The
    // parent still supplies layout parameters, and addView attaches the root only on request. With
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.app_common_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonItemHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rootView;
      FrameLayout rootView2 = rootView.findViewById(id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AppCommonItemHeaderBinding((LinearLayout) rootView, rootView2, tvMore, tvTitle);
    }
    // id still holds the last id tried. For example, with rootView present but tv_more absent, the
    // message names tv_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
