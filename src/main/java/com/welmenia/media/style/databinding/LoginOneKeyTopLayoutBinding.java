/*
 * Binds the login_one_key_top_layout layout, a RelativeLayout root holding an app icon image, a
 * back image and an image container, to final typed fields. The inflate overloads create the tree
 * and delegate to bind. bind resolves app_icon_view, iv_back and rl_img in that order and throws a
 * NullPointerException naming the first one not found.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.imageview.RoundRectImageView;
import com.welmenia.media.style.R;

public final class LoginOneKeyTopLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundRectImageView appIconView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RelativeLayout rlImg;

  private LoginOneKeyTopLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundRectImageView appIconView, @NonNull AppCompatImageView ivBack,
      @NonNull RelativeLayout rlImg) {
    this.rootView = rootView;
    this.appIconView = appIconView;
    this.ivBack = ivBack;
    this.rlImg = rlImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginOneKeyTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginOneKeyTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so the call returns the layout root. Adding the root to the parent
    // happens afterwards, only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.login_one_key_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginOneKeyTopLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_icon_view;
      RoundRectImageView appIconView = (RoundRectImageView) rootView.findViewById(id);
      if (appIconView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = (AppCompatImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_img;
      RelativeLayout rlImg = (RelativeLayout) rootView.findViewById(id);
      if (rlImg == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout at the top of the layout.
      return new LoginOneKeyTopLayoutBinding((RelativeLayout) rootView, appIconView, ivBack,
          rlImg);
    }
    // id still holds the id whose lookup failed, e.g. R.id.iv_back when the icon was found but the
    // back image was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
