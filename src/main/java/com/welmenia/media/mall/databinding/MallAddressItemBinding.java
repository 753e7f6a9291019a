/*
 * Binds one address list row, made of an edit icon and three text views under a RelativeLayout
 * root. bind checks the four child ids in order and also exposes the root itself a second time as
 * the public rootView field.
 */
package com.welmenia.media.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.mall.R;

public final class MallAddressItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AppCompatImageView ivEdit;

  /**
   * Not looked up by id: bind assigns it the same RelativeLayout it receives, so it always equals
   * getRoot().
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvName;

  private MallAddressItemBinding(@NonNull RelativeLayout root, @NonNull AppCompatImageView ivEdit,
      @NonNull RelativeLayout rootView, @NonNull TextView tvAddress, @NonNull TextView tvDefault,
      @NonNull TextView tvName) {
    this.root = root;
    this.ivEdit = ivEdit;
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvDefault = tvDefault;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MallAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAddressItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_edit;
      AppCompatImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      // This cast runs after iv_edit is found. A root that is not a RelativeLayout therefore
      // throws ClassCastException here, whereas a missing iv_edit is reported first.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = rootView.findViewById(id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The same root object goes in twice, once as root and once as rootView_.
      return new MallAddressItemBinding((RelativeLayout) rootView, ivEdit, rootView_, tvAddress,
          tvDefault, tvName);
    }
    // Only the first absent id among iv_edit, tv_address, tv_default and tv_name, in that order,
    // is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
