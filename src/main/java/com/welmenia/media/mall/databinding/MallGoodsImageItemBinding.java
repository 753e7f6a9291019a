/*
 * Wraps a layout whose root is itself a single AppCompatImageView, so bind makes no child lookups
 * and has no missing-id path.
 */
package com.welmenia.media.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.mall.R;

import java.util.Objects;

public final class MallGoodsImageItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  /**
   * The same object as rootView, exposed under a second, public name.
   */
  @NonNull
  public final AppCompatImageView imageView;

  private MallGoodsImageItemBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MallGoodsImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallGoodsImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_goods_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallGoodsImageItemBinding bind(@NonNull View rootView) {
    // A null argument throws NullPointerException with the message rootView before any cast is
    // tried.
    Objects.requireNonNull(rootView, "rootView");

    // If the root is not an AppCompatImageView, this cast throws ClassCastException. That is the
    // only other way bind can fail.
    AppCompatImageView imageView = (AppCompatImageView) rootView;

    // The same reference is passed twice, so getRoot() and imageView always return one view.
    return new MallGoodsImageItemBinding((AppCompatImageView) rootView, imageView);
  }
}
