/*
 * Inflates or wraps the center_activity_message_setting layout and holds its LinearLayout root, a
 * TitleBar, and two TextViews bound from tv_clear_all and tv_read_all. Both inflate overloads lead
 * to bind. bind checks each child in turn and throws a NullPointerException naming the first
 * missing id; otherwise it returns the holder. The public rootView field and getRoot both refer to
 * the root view passed to bind.
 */
package com.welmenia.media.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.center.R;
import com.welmenia.media.widget.toolbar.TitleBar;

public final class CenterActivityMessageSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvClearAll;

  @NonNull
  public final TextView tvReadAll;

  private CenterActivityMessageSettingBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout rootView, @NonNull TitleBar titleBar, @NonNull TextView tvClearAll,
      @NonNull TextView tvReadAll) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvClearAll = tvClearAll;
    this.tvReadAll = tvReadAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static CenterActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to produce layout params here. Attachment is done by the addView below
    // when attachToParent is true, so that flag needs a non-null parent.
    View root = inflater.inflate(R.layout.center_activity_message_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterActivityMessageSettingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      // The cast runs first, so a root of another type throws ClassCastException before any child
      // lookup.
      LinearLayout rootView_ = (LinearLayout) rootView;
      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_clear_all;
      TextView tvClearAll = rootView.findViewById(id);
      if (tvClearAll == null) {
        break missingId;
      }

      id = R.id.tv_read_all;
      TextView tvReadAll = rootView.findViewById(id);
      if (tvReadAll == null) {
        break missingId;
      }

      // rootView_ is passed for both the first and second parameters, which is why getRoot and the
      // rootView field are identical.
      return new CenterActivityMessageSettingBinding(rootView_, rootView_, titleBar, tvClearAll,
          tvReadAll);
    }
    // On this path id names the first absent view. With tv_clear_all and tv_read_all both missing,
    // only tv_clear_all is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
