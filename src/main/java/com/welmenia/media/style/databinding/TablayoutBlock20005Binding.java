/*
 * Binds the tablayout_block_20005 layout, a ConstraintLayout around a SlidingTabLayout, to public
 * fields. Every inflate path inflates unattached, optionally adds the root to the parent, and
 * calls bind. bind performs a single lookup for tabLayout and exposes the root twice, as getRoot
 * and as tabLayoutRoot.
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

public final class TablayoutBlock20005Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ConstraintLayout tabLayoutRoot;

  private TablayoutBlock20005Binding(@NonNull ConstraintLayout rootView,
      @NonNull SlidingTabLayout tabLayout, @NonNull ConstraintLayout tabLayoutRoot) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tabLayoutRoot = tabLayoutRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TablayoutBlock20005Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TablayoutBlock20005Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the one-argument overload parent is null and nothing is attached; otherwise a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.tablayout_block_20005, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TablayoutBlock20005Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // With tabLayout the only lookup, any exception thrown below always names tabLayout.
    missingId: {
      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // tabLayoutRoot and rootView are the same object; no lookup can fail for it.
      ConstraintLayout tabLayoutRoot = (ConstraintLayout) rootView;

      return new TablayoutBlock20005Binding((ConstraintLayout) rootView, tabLayout,
          tabLayoutRoot);
    }
    // getResourceName turns the ID into a readable package:type/entry string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
