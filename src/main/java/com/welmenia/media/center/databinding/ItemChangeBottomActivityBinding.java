/*
 * Binds the item_change_bottom_activity layout, whose RelativeLayout root is exposed both through
 * getRoot and as the reBg field. bind finds the choice image and the name text by ID, takes reBg
 * from the root by a cast, and throws a NullPointerException naming the first missing ID if a
 * child is absent.
 */
package com.welmenia.media.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.center.R;

public final class ItemChangeBottomActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivChoose;

  /**
   * Holds the same RelativeLayout that getRoot returns; it is not looked up as a separate child.
   */
  @NonNull
  public final RelativeLayout reBg;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemChangeBottomActivityBinding(@NonNull RelativeLayout rootView,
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
  public static ItemChangeBottomActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeBottomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false and addView is used afterwards, so bind receives the RelativeLayout root
    // that the reBg cast needs.
    View root = inflater.inflate(R.layout.item_change_bottom_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeBottomActivityBinding bind(@NonNull View rootView) {
    int id;
    // If iv_choose is missing the message names it, and the root cast and the tv_name lookup are
    // never reached.
    missingId: {
      id = R.id.iv_choose;
      AppCompatImageView ivChoose = rootView.findViewById(id);
      if (ivChoose == null) {
        break missingId;
      }

      // reBg needs no ID lookup and can never be reported missing; it fails only with a
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout reBg = (RelativeLayout) rootView;

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Both rootView and reBg receive the same object, so a background or listener set through
      // either applies to the same view.
      return new ItemChangeBottomActivityBinding((RelativeLayout) rootView, ivChoose, reBg, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
