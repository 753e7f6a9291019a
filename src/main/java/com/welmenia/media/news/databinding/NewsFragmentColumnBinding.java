/*
 * Wraps the views of the news_fragment_column layout in typed fields so callers avoid repeated
 * lookups. Both inflate overloads end in bind, which looks up each required child by id under the
 * root and throws when one is absent, so a returned binding holds every view it declares. The root
 * must be a StateLayout, and the stateLayout field is that same root object rather than a separate
 * child.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.welmenia.media.news.R;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.sctvcloud.dsltablayout.DslTabLayout;

public final class NewsFragmentColumnBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final DslTabLayout dslTabLayout;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final ConstraintLayout tabLayoutRoot;

  @NonNull
  public final ViewPager viewPager;

  private NewsFragmentColumnBinding(@NonNull StateLayout rootView, @NonNull View divider,
      @NonNull DslTabLayout dslTabLayout, @NonNull StateLayout stateLayout,
      @NonNull ConstraintLayout tabLayoutRoot, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.divider = divider;
    this.dslTabLayout = dslTabLayout;
    this.stateLayout = stateLayout;
    this.tabLayoutRoot = tabLayoutRoot;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply the layout params, but it
    // returns the layout's own root, which bind needs. Attaching is then done by hand, so a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.news_fragment_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentColumnBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id still holding the failing id. Lookups
    // run in a fixed order and only the first missing one is reported; for example, if divider is
    // absent, dslTabLayout is never searched.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dslTabLayout;
      DslTabLayout dslTabLayout = rootView.findViewById(id);
      if (dslTabLayout == null) {
        break missingId;
      }

      // No lookup happens here because the root itself is used, so a root that is not a
      // StateLayout fails with ClassCastException instead of the missing-view message.
      StateLayout stateLayout = (StateLayout) rootView;

      id = R.id.tabLayoutRoot;
      ConstraintLayout tabLayoutRoot = rootView.findViewById(id);
      if (tabLayoutRoot == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new NewsFragmentColumnBinding((StateLayout) rootView, divider, dslTabLayout,
          stateLayout, tabLayoutRoot, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
