/*
 * Binds the item_long_shield_black_layout views, a FrameLayout root holding a RippleLayout and
 * four AppCompatTextViews, to typed fields. inflate builds the layout and hands its root to bind,
 * which looks up mask_bg, tv_black, tv_complain, tv_delete and tv_shield in that order. The first
 * missing ID stops the lookups and is reported in a NullPointerException, so a returned binding
 * has all five fields set.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;
import com.welmenia.media.widget.RippleLayout;

public final class ItemLongShieldBlackLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RippleLayout maskBg;

  @NonNull
  public final AppCompatTextView tvBlack;

  @NonNull
  public final AppCompatTextView tvComplain;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvShield;

  private ItemLongShieldBlackLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RippleLayout maskBg, @NonNull AppCompatTextView tvBlack,
      @NonNull AppCompatTextView tvComplain, @NonNull AppCompatTextView tvDelete,
      @NonNull AppCompatTextView tvShield) {
    this.rootView = rootView;
    this.maskBg = maskBg;
    this.tvBlack = tvBlack;
    this.tvComplain = tvComplain;
    this.tvDelete = tvDelete;
    this.tvShield = tvShield;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLongShieldBlackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLongShieldBlackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the call return the new root instead of parent; when attachment is asked for,
    // addView does it.
    View root = inflater.inflate(R.layout.item_long_shield_black_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLongShieldBlackLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so after a break id names the view that was missing.
    // For example, if tv_complain is absent, the message carries tv_complain's resource name even
    // though mask_bg and tv_black were found.
    missingId: {
      id = R.id.mask_bg;
      RippleLayout maskBg = rootView.findViewById(id);
      if (maskBg == null) {
        break missingId;
      }

      id = R.id.tv_black;
      AppCompatTextView tvBlack = rootView.findViewById(id);
      if (tvBlack == null) {
        break missingId;
      }

      id = R.id.tv_complain;
      AppCompatTextView tvComplain = rootView.findViewById(id);
      if (tvComplain == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      AppCompatTextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_shield;
      AppCompatTextView tvShield = rootView.findViewById(id);
      if (tvShield == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws ClassCastException here, after all
      // lookups succeed.
      return new ItemLongShieldBlackLayoutBinding((FrameLayout) rootView, maskBg, tvBlack,
          tvComplain, tvDelete, tvShield);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
