/*
 * Binds the news_fragment_children_column_viewstub layout: a ConstraintLayout root with a
 * SlidingTabLayout and a ViewPager. inflate creates the tree and calls bind. bind finds both
 * children by ID and exposes the root a second time as tabLayoutRoot, throwing with the missing
 * ID's name if a child is absent.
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
import com.welmenia.media.widget.tablayout.SlidingTabLayout;

public final class NewsFragmentChildrenColumnViewstubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ConstraintLayout tabLayoutRoot;

  @NonNull
  public final ViewPager viewPager;

  private NewsFragmentChildrenColumnViewstubBinding(@NonNull ConstraintLayout rootView,
      @NonNull SlidingTabLayout tabLayout, @NonNull ConstraintLayout tabLayoutRoot,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tabLayoutRoot = tabLayoutRoot;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentChildrenColumnViewstubBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentChildrenColumnViewstubBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the inflated root; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.news_fragment_children_column_viewstub, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentChildrenColumnViewstubBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      // id is set before each lookup, so tabLayout is the ID named if it is missing, even when
      // viewPager is missing too.
      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // tabLayoutRoot is the root itself, not a lookup; the root must be a ConstraintLayout or
      // this cast throws before viewPager is checked.
      ConstraintLayout tabLayoutRoot = (ConstraintLayout) rootView;

      // The last lookup; passing it means every constructor argument is non-null.
      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new NewsFragmentChildrenColumnViewstubBinding((ConstraintLayout) rootView, tabLayout,
          tabLayoutRoot, viewPager);
    }
    // The numeric ID is turned into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
