/*
 * Binds the dialog_system_setting layout to typed view fields: inflate builds the view tree and
 * passes its root to bind, which finds tv_close, tv_go_set and tv_message by id and keeps them
 * with the ConstraintLayout root. A view missing from the tree stops bind with a
 * NullPointerException naming its id, so a returned instance never holds a null field.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class DialogSystemSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvClose;

  @NonNull
  public final AppCompatTextView tvGoSet;

  @NonNull
  public final AppCompatTextView tvMessage;

  private DialogSystemSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvClose, @NonNull AppCompatTextView tvGoSet,
      @NonNull AppCompatTextView tvMessage) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvGoSet = tvGoSet;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSystemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSystemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the parent supply layout params for the root,
    // and returns the root itself rather than the parent; parent must be non-null when
    // attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_system_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSystemSettingBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each step sets id before its lookup, so a break leaves the block with the id of the first
    // missing view; a view of another class fails at its cast with ClassCastException instead.
    missingId: {
      id = R.id.tv_close;
      AppCompatTextView tvClose = (AppCompatTextView) rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_go_set;
      AppCompatTextView tvGoSet = (AppCompatTextView) rootView.findViewById(id);
      if (tvGoSet == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = (AppCompatTextView) rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      return new DialogSystemSettingBinding((ConstraintLayout) rootView, tvClose, tvGoSet,
          tvMessage);
    }
    // Resolves the numeric id to its resource name, in the form package:id/tv_close, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
