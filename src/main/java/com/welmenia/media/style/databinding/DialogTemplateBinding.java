/*
 * Binds the dialog_template layout: inflate builds the tree under a BLLinearLayout root, and bind
 * finds six views by id in this order: a divider, the fl_close frame, the iv_top image, the
 * ll_container and ll_radius layouts and the tv_title text. The first one missing ends bind with a
 * NullPointerException that names its id, so a returned binding holds only non-null views.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.background.view.BLFrameLayout;
import com.welmenia.media.background.view.BLLinearLayout;
import com.welmenia.media.style.R;

public final class DialogTemplateBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  /**
   * Typed as plain View, so any view class with the divider id is accepted and bind needs no cast
   * for it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final BLFrameLayout flClose;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final LinearLayoutCompat llContainer;

  @NonNull
  public final LinearLayoutCompat llRadius;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogTemplateBinding(@NonNull BLLinearLayout rootView, @NonNull View divider,
      @NonNull BLFrameLayout flClose, @NonNull AppCompatImageView ivTop,
      @NonNull LinearLayoutCompat llContainer, @NonNull LinearLayoutCompat llRadius,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.flClose = flClose;
    this.ivTop = ivTop;
    this.llContainer = llContainer;
    this.llRadius = llRadius;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params and
    // returns the root, not the parent; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTemplateBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still holding the resource that was not found.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fl_close;
      BLFrameLayout flClose = (BLFrameLayout) rootView.findViewById(id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.iv_top;
      AppCompatImageView ivTop = (AppCompatImageView) rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayoutCompat llContainer = (LinearLayoutCompat) rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_radius;
      LinearLayoutCompat llRadius = (LinearLayoutCompat) rootView.findViewById(id);
      if (llRadius == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself must be a BLLinearLayout; any other class makes this cast throw
      // ClassCastException.
      return new DialogTemplateBinding((BLLinearLayout) rootView, divider, flClose, ivTop,
          llContainer, llRadius, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
