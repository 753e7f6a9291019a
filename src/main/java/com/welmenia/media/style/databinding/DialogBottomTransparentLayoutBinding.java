/*
 * Binds the dialog_bottom_transparent_layout tree, a ConstraintLayout root holding a RecyclerView,
 * to typed references. inflate creates the view, optionally attaches it, and delegates to bind.
 * bind makes one id lookup, for recycler_view. The root is stored twice: privately for getRoot and
 * publicly as rootView, and both hold the same object.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class DialogBottomTransparentLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same instance as the public rootView field below.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootView;

  private DialogBottomTransparentLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rootView) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogBottomTransparentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomTransparentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false with the parent keeps layout params from the parent but leaves attaching to
    // the addView below.
    View root = inflater.inflate(R.layout.dialog_bottom_transparent_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomTransparentLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    // recycler_view is the only looked-up id, so it is the only id the error path can name.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // A cast, not a lookup; a non-ConstraintLayout root throws ClassCastException here instead
      // of the missing-view error.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      // The same root object is passed twice, once for getRoot and once for the public rootView
      // field.
      return new DialogBottomTransparentLayoutBinding((ConstraintLayout) rootView, recyclerView,
          rootView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
