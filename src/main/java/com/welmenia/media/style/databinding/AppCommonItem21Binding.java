/*
 * Binds the app_common_item_21 layout, whose LinearLayoutCompat root must contain a Banner with ID
 * banner and a view with ID component_divider. inflate builds the tree, and bind resolves both
 * children, returning an instance that holds them or throwing when either is missing.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;
import com.youth.banner.Banner;

public final class AppCommonItem21Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final View componentDivider;

  private AppCommonItem21Binding(@NonNull LinearLayoutCompat rootView, @NonNull Banner banner,
      @NonNull View componentDivider) {
    this.rootView = rootView;
    this.banner = banner;
    this.componentDivider = componentDivider;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCommonItem21Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonItem21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is done
    // separately so bind receives the item root.
    View root = inflater.inflate(R.layout.app_common_item_21, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonItem21Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.component_divider;
      // componentDivider is looked up as a bare View, so any view type carrying that ID passes the
      // check.
      View componentDivider = rootView.findViewById(id);
      if (componentDivider == null) {
        break missingId;
      }

      // The layout's top element must be a LinearLayoutCompat or this cast throws
      // ClassCastException.
      return new AppCommonItem21Binding((LinearLayoutCompat) rootView, banner, componentDivider);
    }
    // banner is checked first, so a tree missing both children reports banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
