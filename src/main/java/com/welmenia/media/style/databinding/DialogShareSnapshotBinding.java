/*
 * Binds dialog_share_snapshot to a ConstraintLayout root and eight children, including two
 * AppCompatImageViews (photoView, qrImageView), the AppCompatTextView qxTextView, a RecyclerView,
 * a nested ConstraintLayout rootSnapshot and the LinearLayout shareRoot. inflate builds the tree,
 * optionally attaches it, and always passes the layout root to bind. bind must find every child by
 * id before it calls the private constructor. The first absent id aborts binding with a
 * NullPointerException that carries that id's resource name.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class DialogShareSnapshotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat boxCancel;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final AppCompatImageView photoView;

  @NonNull
  public final AppCompatImageView qrImageView;

  @NonNull
  public final AppCompatTextView qxTextView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * rootSnapshot comes from an id lookup, unlike rootView, which is the inflated root. Whether
   * they are the same object depends on which view in the layout carries the root_snapshot id.
   */
  @NonNull
  public final ConstraintLayout rootSnapshot;

  @NonNull
  public final LinearLayout shareRoot;

  private DialogShareSnapshotBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat boxCancel, @NonNull TextView btnCancel,
      @NonNull AppCompatImageView photoView, @NonNull AppCompatImageView qrImageView,
      @NonNull AppCompatTextView qxTextView, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout rootSnapshot, @NonNull LinearLayout shareRoot) {
    this.rootView = rootView;
    this.boxCancel = boxCancel;
    this.btnCancel = btnCancel;
    this.photoView = photoView;
    this.qrImageView = qrImageView;
    this.qxTextView = qxTextView;
    this.recyclerView = recyclerView;
    this.rootSnapshot = rootSnapshot;
    this.shareRoot = shareRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareSnapshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareSnapshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than parent. parent only
    // shapes layout params, and a true attachToParent needs it to be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_share_snapshot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareSnapshotBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The eight lookups run box_cancel, btn_cancel, photoView, qr_image_view, qx_text_view,
    // recyclerView, root_snapshot, share_root. The exception reports only the earliest one that
    // returns null, so a layout missing qr_image_view and share_root is reported as missing
    // qr_image_view.
    missingId: {
      id = R.id.box_cancel;
      LinearLayoutCompat boxCancel = rootView.findViewById(id);
      if (boxCancel == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.photoView;
      AppCompatImageView photoView = rootView.findViewById(id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.qr_image_view;
      AppCompatImageView qrImageView = rootView.findViewById(id);
      if (qrImageView == null) {
        break missingId;
      }

      id = R.id.qx_text_view;
      AppCompatTextView qxTextView = rootView.findViewById(id);
      if (qxTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.root_snapshot;
      ConstraintLayout rootSnapshot = rootView.findViewById(id);
      if (rootSnapshot == null) {
        break missingId;
      }

      id = R.id.share_root;
      LinearLayout shareRoot = rootView.findViewById(id);
      if (shareRoot == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; otherwise ClassCastException is thrown even though
      // every child was found.
      return new DialogShareSnapshotBinding((ConstraintLayout) rootView, boxCancel, btnCancel,
          photoView, qrImageView, qxTextView, recyclerView, rootSnapshot, shareRoot);
    }
    // Reached only via break, with id still holding the failed lookup. getResourceName renders it
    // as a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
