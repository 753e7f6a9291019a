/*
 * Wraps the titlebar_multi_tb_2 layout in an object whose public final fields point at its
 * required child views, so callers reach them without their own lookups. Both inflate methods end
 * in bind, which can also be called on a root that was inflated elsewhere. bind finds each ID in a
 * fixed order and throws on the first one that is absent. Otherwise it hands every view to the
 * private constructor, so a built instance never holds a null view.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

/**
 * A view binding class for the layout file {@code R.layout.titlebar_multi_tb_2}.
 */
public final class TitlebarMultiTb2Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to ConstraintLayout, so a root of any other
   * type fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a view, made by TitlebarCustomStyleBinding.bind from the
   * view with the custom_style_view ID.
   */
  @NonNull
  public final TitlebarCustomStyleBinding customStyleView;

  @NonNull
  public final FrameLayout endRoot;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final LinearLayoutCompat logoRoot;

  @NonNull
  public final AppCompatImageView position;

  @NonNull
  public final LinearLayoutCompat search;

  @NonNull
  public final AppCompatImageView searchIcon;

  private TitlebarMultiTb2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TitlebarCustomStyleBinding customStyleView, @NonNull FrameLayout endRoot,
      @NonNull AppCompatImageView logo, @NonNull LinearLayoutCompat logoRoot,
      @NonNull AppCompatImageView position, @NonNull LinearLayoutCompat search,
      @NonNull AppCompatImageView searchIcon) {
    this.rootView = rootView;
    this.customStyleView = customStyleView;
    this.endRoot = endRoot;
    this.logo = logo;
    this.logoRoot = logoRoot;
    this.position = position;
    this.search = search;
    this.searchIcon = searchIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitlebarMultiTb2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitlebarMultiTb2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and attaching is done by hand below, since LayoutInflater returns
    // the parent instead of the inflated view when it attaches, and bind needs the layout's own
    // root.
    View root = inflater.inflate(R.layout.titlebar_multi_tb_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitlebarMultiTb2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.custom_style_view;
      View customStyleView = rootView.findViewById(id);
      if (customStyleView == null) {
        break missingId;
      }
      // Built before the remaining IDs are checked, so if end_root or any later view is missing,
      // this nested binding is dropped when the exception is thrown.
      TitlebarCustomStyleBinding binding_customStyleView = TitlebarCustomStyleBinding.bind(customStyleView);

      id = R.id.end_root;
      FrameLayout endRoot = rootView.findViewById(id);
      if (endRoot == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logo_root;
      LinearLayoutCompat logoRoot = rootView.findViewById(id);
      if (logoRoot == null) {
        break missingId;
      }

      id = R.id.position;
      AppCompatImageView position = rootView.findViewById(id);
      if (position == null) {
        break missingId;
      }

      id = R.id.search;
      LinearLayoutCompat search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_icon;
      AppCompatImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      return new TitlebarMultiTb2Binding((ConstraintLayout) rootView, binding_customStyleView,
          endRoot, logo, logoRoot, position, search, searchIcon);
    }
    // Only reached by a break; id still holds the first missing ID in lookup order, so with both
    // logo and search absent the message names logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
