/*
 * Binds dialog_popup_message to a RelativeLayout root and three AppCompatTextView children:
 * btnSelectNegative, btnSelectPositive and txtDialogTip. inflate creates the views and optionally
 * adds them to a parent, then delegates to bind. bind checks that all three ids exist under the
 * root before building the immutable holder.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class DialogPopupMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btnSelectNegative;

  @NonNull
  public final AppCompatTextView btnSelectPositive;

  @NonNull
  public final AppCompatTextView txtDialogTip;

  private DialogPopupMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnSelectNegative, @NonNull AppCompatTextView btnSelectPositive,
      @NonNull AppCompatTextView txtDialogTip) {
    this.rootView = rootView;
    this.btnSelectNegative = btnSelectNegative;
    this.btnSelectPositive = btnSelectPositive;
    this.txtDialogTip = txtDialogTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopupMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopupMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to size the root's layout params. The real attach happens through
    // addView, because inflating with attachToRoot true would return the parent instead of the
    // RelativeLayout that bind expects.
    View root = inflater.inflate(R.layout.dialog_popup_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopupMessageBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each findViewById searches the root and its descendants. The lookups stop at the first
    // absent id, so only that one appears in the exception.
    missingId: {
      id = R.id.btn_selectNegative;
      AppCompatTextView btnSelectNegative = rootView.findViewById(id);
      if (btnSelectNegative == null) {
        break missingId;
      }

      id = R.id.btn_selectPositive;
      AppCompatTextView btnSelectPositive = rootView.findViewById(id);
      if (btnSelectPositive == null) {
        break missingId;
      }

      id = R.id.txt_dialog_tip;
      AppCompatTextView txtDialogTip = rootView.findViewById(id);
      if (txtDialogTip == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException before
      // any binding is returned.
      return new DialogPopupMessageBinding((RelativeLayout) rootView, btnSelectNegative,
          btnSelectPositive, txtDialogTip);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
