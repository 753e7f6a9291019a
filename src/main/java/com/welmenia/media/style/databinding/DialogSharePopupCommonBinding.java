/*
 * Binds dialog_share_popup_common to a ConstraintLayout root holding a LinearLayoutCompat
 * (boxCancel), a TextView (btnCancel) and two RecyclerViews (commonRecyclerView,
 * shieldRecyclerView). inflate creates the tree, optionally attaches it, and passes the layout
 * root to bind. bind resolves the four children in declaration order and throws
 * NullPointerException, named after the first absent id, if any is missing.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class DialogSharePopupCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * boxCancel and btnCancel are separate ids and are checked separately; having only one of them
   * in the layout still fails binding.
   */
  @NonNull
  public final LinearLayoutCompat boxCancel;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final RecyclerView commonRecyclerView;

  @NonNull
  public final RecyclerView shieldRecyclerView;

  private DialogSharePopupCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat boxCancel, @NonNull TextView btnCancel,
      @NonNull RecyclerView commonRecyclerView, @NonNull RecyclerView shieldRecyclerView) {
    this.rootView = rootView;
    this.boxCancel = boxCancel;
    this.btnCancel = btnCancel;
    this.commonRecyclerView = commonRecyclerView;
    this.shieldRecyclerView = shieldRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSharePopupCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSharePopupCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the ConstraintLayout root; parent
    // contributes only layout params until addView runs.
    View root = inflater.inflate(R.layout.dialog_share_popup_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSharePopupCommonBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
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

      // The two RecyclerViews are distinct ids. Because a missing common_recyclerView breaks out
      // first, shield_recyclerView is not checked in that case.
      id = R.id.common_recyclerView;
      RecyclerView commonRecyclerView = rootView.findViewById(id);
      if (commonRecyclerView == null) {
        break missingId;
      }

      id = R.id.shield_recyclerView;
      RecyclerView shieldRecyclerView = rootView.findViewById(id);
      if (shieldRecyclerView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new DialogSharePopupCommonBinding((ConstraintLayout) rootView, boxCancel, btnCancel,
          commonRecyclerView, shieldRecyclerView);
    }
    // Only the break path reaches here, with id holding the first failed lookup. getResourceName
    // converts that id to a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
