/*
 * Binds the platform_activity_search layout: a ConstraintLayout root holding a container, a search
 * edit field, a back ImageView, a title row with its title text, and a search TextView. The
 * inflate overloads inflate the layout and delegate to bind, which resolves all six children by ID
 * and builds the binding only when every one is found. getRoot returns the root passed to bind, so
 * the binding and its views belong to that one hierarchy.
 */
package com.welmenia.media.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.platform.R;

public final class PlatformActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayoutCompat titleRoot;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final AppCompatTextView tvTitle;

  private PlatformActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull AppCompatEditText etSearch,
      @NonNull ImageView ivBack, @NonNull LinearLayoutCompat titleRoot, @NonNull TextView tvSearch,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.titleRoot = titleRoot;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlatformActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlatformActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching the root while still using parent for
    // layout parameters; the explicit addView below performs the attach.
    View root = inflater.inflate(R.layout.platform_activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether attached or not, the same bind path runs, so a layout missing a view fails right
    // after inflation.
    return bind(root);
  }

  @NonNull
  public static PlatformActivitySearchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.et_search;
      AppCompatEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // findViewById searches every descendant of the root, not just direct children, so a view
      // nested at any depth is found the same way.
      id = R.id.titleRoot;
      LinearLayoutCompat titleRoot = rootView.findViewById(id);
      if (titleRoot == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The six views are passed in lookup order to the private constructor, which only stores
      // them; the root cast throws ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new PlatformActivitySearchBinding((ConstraintLayout) rootView, container, etSearch,
          ivBack, titleRoot, tvSearch, tvTitle);
    }
    // For example, if et_search were absent, container would already have been found, id would
    // hold R.id.et_search, and the message would end with package:id/et_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
