/*
 * Binds the leading icon and text of the app_common_item_18 layout to typed fields.
 * AppCommonItem16TextBinding reaches this class through bind on its video_leading_root subtree,
 * while inflate covers standalone use. In both cases bind finds the two views by id and throws a
 * NullPointerException naming the first one missing.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class AppCommonItem18Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView leadingIcon;

  @NonNull
  public final AppCompatTextView leadingText;

  private AppCommonItem18Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView leadingIcon, @NonNull AppCompatTextView leadingText) {
    this.rootView = rootView;
    this.leadingIcon = leadingIcon;
    this.leadingText = leadingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCommonItem18Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonItem18Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent by hand so the returned binding wraps the inflated root;
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.app_common_item_18, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonItem18Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Only two lookups run, and leading_icon is checked first, so if both are missing the message
    // names leading_icon.
    missingId: {
      id = R.id.leading_icon;
      AppCompatImageView leadingIcon = rootView.findViewById(id);
      if (leadingIcon == null) {
        break missingId;
      }

      id = R.id.leading_text;
      AppCompatTextView leadingText = rootView.findViewById(id);
      if (leadingText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new AppCommonItem18Binding((ConstraintLayout) rootView, leadingIcon, leadingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
