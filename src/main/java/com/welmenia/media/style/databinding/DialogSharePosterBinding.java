/*
 * Binds dialog_share_poster to a ConstraintLayout root and five children: boxCancel, btnCancel,
 * the AppCompatImageView photoView, a RecyclerView and the LinearLayout shareRoot. Both inflate
 * overloads end in bind. bind looks up each child by id in a fixed order and throws at the first
 * one that is missing, so a returned binding always has every field non-null.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class DialogSharePosterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat boxCancel;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final AppCompatImageView photoView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * shareRoot is a child found under the id share_root, not the layout root; rootView is kept
   * separately and returned by getRoot.
   */
  @NonNull
  public final LinearLayout shareRoot;

  private DialogSharePosterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat boxCancel, @NonNull TextView btnCancel,
      @NonNull AppCompatImageView photoView, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout shareRoot) {
    this.rootView = rootView;
    this.boxCancel = boxCancel;
    this.btnCancel = btnCancel;
    this.photoView = photoView;
    this.recyclerView = recyclerView;
    this.shareRoot = shareRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root matching layout params. The flag-driven addView
    // attaches it afterwards, so the ConstraintLayout root, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.dialog_share_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSharePosterBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The order is box_cancel, btn_cancel, photoView, recyclerView, share_root. For example, if
    // photoView and share_root are both absent, the exception names photoView and stops there.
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.share_root;
      LinearLayout shareRoot = rootView.findViewById(id);
      if (shareRoot == null) {
        break missingId;
      }

      // The cast demands a ConstraintLayout root; any other root type throws ClassCastException
      // after all five lookups succeed.
      return new DialogSharePosterBinding((ConstraintLayout) rootView, boxCancel, btnCancel,
          photoView, recyclerView, shareRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
