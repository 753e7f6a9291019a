/*
 * Binds the tablayout_20002 layout, a ConstraintLayout holding a divider and a SlidingTabLayout,
 * to public fields. Both inflate overloads end in bind, which looks up the two children by ID. The
 * tabLayoutRoot field is the root itself, so it is never looked up and can never be the missing
 * view.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;
import com.welmenia.media.widget.tablayout.SlidingTabLayout;

public final class Tablayout20002Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ConstraintLayout tabLayoutRoot;

  private Tablayout20002Binding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull SlidingTabLayout tabLayout, @NonNull ConstraintLayout tabLayoutRoot) {
    this.rootView = rootView;
    this.divider = divider;
    this.tabLayout = tabLayout;
    this.tabLayoutRoot = tabLayoutRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tablayout20002Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tablayout20002Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tablayout_20002, parent, false);
    // attachToParent true with a null parent would fail here, so a parent is required whenever
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tablayout20002Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Only divider and tabLayout are searched for; the first not found breaks to the throw with
    // its ID.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root's own ID serves as tabLayoutRoot, so this is the same object as rootView, cast
      // rather than found by lookup.
      ConstraintLayout tabLayoutRoot = (ConstraintLayout) rootView;

      return new Tablayout20002Binding((ConstraintLayout) rootView, divider, tabLayout,
          tabLayoutRoot);
    }
    // Reports the missing child by resource name, for example one ending in id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
