/*
 * Binds the dialog_bottom_menu layout, a ConstraintLayout with a cancel TextView and a
 * RecyclerView, to public final fields. Both inflate overloads produce the view tree and pass it
 * to bind. bind resolves btn_cancel and then recyclerView, and builds the binding only when both
 * exist. The binding holds references only; the RecyclerView has no adapter or layout manager set
 * here.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class DialogBottomMenuBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot as the ViewBinding contract requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogBottomMenuBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and attaching by hand means addView is the only place the root
    // joins a parent.
    View root = inflater.inflate(R.layout.dialog_bottom_menu, parent, false);
    if (attachToParent) {
      // A null parent here, with attachToParent true, throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomMenuBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    // Either lookup failing breaks to the error path, so a partial binding is never built.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      // The lookup uses the camel-case id recyclerView, unlike the recycler_view id in the other
      // bottom dialog layouts.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the root is any other view type.
      return new DialogBottomMenuBinding((ConstraintLayout) rootView, btnCancel, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the resource of whichever lookup failed first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
