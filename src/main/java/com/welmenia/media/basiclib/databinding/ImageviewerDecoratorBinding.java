/*
 * Binds the imageviewer_decorator layout, a ConstraintLayout root holding a TextView and a
 * TitleBar. inflate builds the tree and passes the root to bind, which looks up both children and
 * also exposes the root as indicatorRoot, so that field and getRoot() return the same view. If
 * either child is absent, bind throws a NullPointerException naming it.
 */
package com.welmenia.media.basiclib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.basiclib.R;
import com.welmenia.media.widget.toolbar.TitleBar;

public final class ImageviewerDecoratorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView indicator;

  @NonNull
  public final ConstraintLayout indicatorRoot;

  @NonNull
  public final TitleBar titleBar;

  private ImageviewerDecoratorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView indicator, @NonNull ConstraintLayout indicatorRoot,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.indicatorRoot = indicatorRoot;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageviewerDecoratorBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageviewerDecoratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching happens below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.imageviewer_decorator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageviewerDecoratorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is recorded before each lookup so a break leaves it holding the missing ID, for example
      // R.id.indicator.
      id = R.id.indicator;
      TextView indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      // The root cast sits between the lookups, so a missing indicator throws NullPointerException
      // before the root type is ever checked, while a wrong root type is caught before titleBar is
      // looked up.
      ConstraintLayout indicatorRoot = (ConstraintLayout) rootView;

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new ImageviewerDecoratorBinding((ConstraintLayout) rootView, indicator, indicatorRoot,
          titleBar);
    }
    // The failing ID's full resource name becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
