/*
 * Binds the dialog_copy_mailbox layout, a ConstraintLayout with a message and a confirm
 * AppCompatTextView, to public final fields. Both inflate overloads lead to bind, which resolves
 * tv_message and then tv_sure and builds the binding only if both are found. Callers read the
 * fields directly and use getRoot as the dialog content.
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

public final class DialogCopyMailboxBinding implements ViewBinding {
  /**
   * Private root, returned only by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvSure;

  private DialogCopyMailboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvSure) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCopyMailboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the root is not added to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCopyMailboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the parent shape the layout params while the
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_copy_mailbox, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCopyMailboxBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    // If tv_message is missing, tv_sure is never tried, and the error names tv_message.
    missingId: {
      id = R.id.tv_message;
      AppCompatTextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // id is reassigned before each lookup so that the error path names the view that just
      // failed.
      id = R.id.tv_sure;
      AppCompatTextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new DialogCopyMailboxBinding((ConstraintLayout) rootView, tvMessage, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the exception text from the resource name of the failed id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
