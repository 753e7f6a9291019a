/*
 * Binds the back icon, the apply text and the top title text of the platform_title_detail layout
 * under a RelativeLayout root. Callers either call inflate, which builds the layout and then calls
 * bind, or pass an existing tree to bind. bind resolves each id in turn and constructs the binding
 * only when all three views are found. Otherwise it throws a NullPointerException with the missing
 * view's resource name.
 */
package com.welmenia.media.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.platform.R;

public final class PlatformTitleDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvApply;

  @NonNull
  public final AppCompatTextView tvTopTitle;

  private PlatformTitleDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatTextView tvApply,
      @NonNull AppCompatTextView tvTopTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvApply = tvApply;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlatformTitleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlatformTitleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the layout's own root, which bind later casts to
    // RelativeLayout; parent is used only for layout params.
    View root = inflater.inflate(R.layout.platform_title_detail, parent, false);
    // If attachToParent is true and parent is null, addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlatformTitleDetailBinding bind(@NonNull View rootView) {
    // After a break, id names the view that was not found. Example: if iv_back exists but tv_apply
    // does not, the message names tv_apply and tv_top_title is never looked up.
    int id;
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      AppCompatTextView tvApply = rootView.findViewById(id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      AppCompatTextView tvTopTitle = rootView.findViewById(id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top of the tree is not a RelativeLayout.
      return new PlatformTitleDetailBinding((RelativeLayout) rootView, ivBack, tvApply, tvTopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
