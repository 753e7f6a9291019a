/*
 * Wraps the titlebar_multi_tb_4 layout in an object with public final fields for six required
 * views: logo, logo_root, mine, position, search and search_icon. Unlike the layouts with a
 * custom_style_view, it holds no nested binding, and every field is a direct view. inflate adds
 * the root to the parent itself when asked and then calls bind. bind checks the six IDs in a fixed
 * order and throws on the first one missing.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

/**
 * A view binding class for the layout file {@code R.layout.titlebar_multi_tb_4}.
 */
public final class TitlebarMultiTb4Binding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts whatever root it is given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final LinearLayoutCompat logoRoot;

  @NonNull
  public final AppCompatImageView mine;

  @NonNull
  public final AppCompatImageView position;

  @NonNull
  public final LinearLayoutCompat search;

  @NonNull
  public final AppCompatImageView searchIcon;

  private TitlebarMultiTb4Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView logo, @NonNull LinearLayoutCompat logoRoot,
      @NonNull AppCompatImageView mine, @NonNull AppCompatImageView position,
      @NonNull LinearLayoutCompat search, @NonNull AppCompatImageView searchIcon) {
    this.rootView = rootView;
    this.logo = logo;
    this.logoRoot = logoRoot;
    this.mine = mine;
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
  public static TitlebarMultiTb4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitlebarMultiTb4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call yields the layout's own root; attaching through
    // addView below keeps that root for bind.
    View root = inflater.inflate(R.layout.titlebar_multi_tb_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitlebarMultiTb4Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // A break from anywhere in this block skips the constructor and lands on the throw below, with
    // id naming the lookup that failed.
    missingId: {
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

      id = R.id.mine;
      AppCompatImageView mine = rootView.findViewById(id);
      if (mine == null) {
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

      // Reached only when all six lookups succeed, so each argument is non-null as the field
      // annotations require.
      return new TitlebarMultiTb4Binding((ConstraintLayout) rootView, logo, logoRoot, mine,
          position, search, searchIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
