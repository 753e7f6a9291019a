/*
 * Binds the dialog_font_download layout to typed fields: a header image, a
 * ContentLoadingProgressBar and a nested BLConstraintLayout inside a ConstraintLayout root.
 * inflate creates the tree and optionally attaches it, then bind resolves iv_head, pb and
 * root_bottom in order. A missing id stops bind with a NullPointerException naming that resource.
 * Progress updates and visibility are left to callers through the public fields.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.background.view.BLConstraintLayout;
import com.welmenia.media.style.R;

public final class DialogFontDownloadBinding implements ViewBinding {
  /**
   * Top ConstraintLayout returned by getRoot; it is a different object from rootBottom.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final ContentLoadingProgressBar pb;

  @NonNull
  public final BLConstraintLayout rootBottom;

  private DialogFontDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivHead, @NonNull ContentLoadingProgressBar pb,
      @NonNull BLConstraintLayout rootBottom) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.pb = pb;
    this.rootBottom = rootBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFontDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFontDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the inflater only reads layout params from the parent; the addView below
    // is the only attach.
    View root = inflater.inflate(R.layout.dialog_font_download, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFontDownloadBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    // Lookups go iv_head, pb, root_bottom; the first null breaks to the error path.
    missingId: {
      id = R.id.iv_head;
      AppCompatImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.pb;
      ContentLoadingProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.root_bottom;
      // This assignment throws ClassCastException if root_bottom names a view that is not a
      // BLConstraintLayout.
      BLConstraintLayout rootBottom = rootView.findViewById(id);
      if (rootBottom == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of the wrong type fails here with
      // ClassCastException.
      return new DialogFontDownloadBinding((ConstraintLayout) rootView, ivHead, pb, rootBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of whichever lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
