/*
 * Binds the item_long_shield_layout views, a ConstraintLayout root with three AppCompatTextViews,
 * to typed fields. inflate builds the layout from its resource and hands the root to bind. bind
 * finds tv_black, tv_block and tv_delete by ID in that order and builds the binding only when all
 * three exist.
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

public final class ItemLongShieldLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvBlack;

  @NonNull
  public final AppCompatTextView tvBlock;

  @NonNull
  public final AppCompatTextView tvDelete;

  private ItemLongShieldLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvBlack, @NonNull AppCompatTextView tvBlock,
      @NonNull AppCompatTextView tvDelete) {
    this.rootView = rootView;
    this.tvBlack = tvBlack;
    this.tvBlock = tvBlock;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLongShieldLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLongShieldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root, which bind
    // expects, rather than parent.
    View root = inflater.inflate(R.layout.item_long_shield_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLongShieldLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the last ID looked up, so the error path after the block reports the first absent
    // view, for example tv_block when tv_black exists but tv_block does not.
    missingId: {
      id = R.id.tv_black;
      AppCompatTextView tvBlack = rootView.findViewById(id);
      if (tvBlack == null) {
        break missingId;
      }

      id = R.id.tv_block;
      AppCompatTextView tvBlock = rootView.findViewById(id);
      if (tvBlock == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      AppCompatTextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      // The cast happens only after the three lookups; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ItemLongShieldLayoutBinding((ConstraintLayout) rootView, tvBlack, tvBlock,
          tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
