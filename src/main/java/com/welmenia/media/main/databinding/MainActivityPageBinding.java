/*
 * Binds the main page layout, whose top element is a StateLayout. inflate builds the tree from
 * R.layout.main_activity_page, and bind pulls out the container, the navigation view and the
 * ViewPager2 by id. The StateLayout is exposed twice, through getRoot and through the stateLayout
 * field, and both refer to the same object.
 */
package com.welmenia.media.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welmenia.media.main.R;
import com.welmenia.media.navigation.PageNavigationView;
import com.welmenia.media.widget.statelayout.StateLayout;

public final class MainActivityPageBinding implements ViewBinding {
  private final StateLayout rootView;

  public final ConstraintLayout container;

  public final PageNavigationView navigation;

  public final StateLayout stateLayout;

  public final ViewPager2 viewPager2;

  private MainActivityPageBinding(StateLayout rootView, ConstraintLayout container,
      PageNavigationView navigation, StateLayout stateLayout, ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.container = container;
    this.navigation = navigation;
    this.stateLayout = stateLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  public StateLayout getRoot() {
    return rootView;
  }

  public static MainActivityPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MainActivityPageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating detached keeps the returned view as the layout root rather than parent. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.main_activity_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MainActivityPageBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Three lookups happen here, in the order container, navigation, viewPager2. The first one
    // returning null ends the block with id set to that view's id.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.navigation;
      PageNavigationView navigation = rootView.findViewById(id);
      if (navigation == null) {
        break missingId;
      }

      // The state layout is the root itself, so it needs no lookup and cannot be reported missing.
      // A root of another type throws ClassCastException here.
      StateLayout stateLayout = (StateLayout) rootView;

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new MainActivityPageBinding((StateLayout) rootView, container, navigation, stateLayout,
          viewPager2);
    }
    // The id of the failed lookup becomes its resource name, so the message names the absent view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
