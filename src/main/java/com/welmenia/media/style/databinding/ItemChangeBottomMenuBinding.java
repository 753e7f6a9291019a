/*
 * Binds item_change_bottom_menu, rooted in a RelativeLayout: bind finds iv_choose and tv_name by
 * id and stores the root a second time as reBg. A missing view stops bind with a
 * NullPointerException naming the first absent id, so every field of a returned binding is
 * non-null.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class ItemChangeBottomMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivChoose;

  /**
   * Refers to the same RelativeLayout as rootView, so changes made through reBg apply to the root
   * view.
   */
  @NonNull
  public final RelativeLayout reBg;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemChangeBottomMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivChoose, @NonNull RelativeLayout reBg,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.reBg = reBg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.item_change_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeBottomMenuBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_choose;
      AppCompatImageView ivChoose = (AppCompatImageView) rootView.findViewById(id);
      if (ivChoose == null) {
        break missingId;
      }

      // No lookup and no id update here: reBg is the root itself, so it can never be missing, and
      // a failure after this still reports tv_name.
      RelativeLayout reBg = (RelativeLayout) rootView;

      id = R.id.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemChangeBottomMenuBinding((RelativeLayout) rootView, ivChoose, reBg, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
