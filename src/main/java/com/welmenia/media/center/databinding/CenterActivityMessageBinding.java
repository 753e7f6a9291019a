/*
 * Inflates or wraps the center_activity_message layout and holds typed references to its
 * LinearLayout root, a ViewPager2TabLayout, a TitleBar and a ViewPager2. Both inflate overloads
 * hand the inflated view to bind. bind checks the three children in order and throws a
 * NullPointerException naming the first missing id; otherwise it builds the holder. The same root
 * object backs both getRoot and the public rootView field.
 */
package com.welmenia.media.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welmenia.media.center.R;
import com.welmenia.media.widget.tablayout.ViewPager2TabLayout;
import com.welmenia.media.widget.toolbar.TitleBar;

public final class CenterActivityMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewPager2TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager2;

  private CenterActivityMessageBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout rootView, @NonNull ViewPager2TabLayout tabLayout,
      @NonNull TitleBar titleBar, @NonNull ViewPager2 viewPager2) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static CenterActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to derive layout params, with attaching turned off. The
    // explicit addView below attaches only when requested, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.center_activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterActivityMessageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a non-LinearLayout root fails with ClassCastException
      // rather than a missing-view message.
      LinearLayout rootView_ = (LinearLayout) rootView;
      id = R.id.tabLayout;
      ViewPager2TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new CenterActivityMessageBinding(rootView_, rootView_, tabLayout, titleBar, viewPager2);
    }
    // This is reached only by a break. Example: if tabLayout is missing, id is still
    // R.id.tabLayout, and the titleBar and viewPager2 checks never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
