/*
 * Binds the my-content layout, a LinearLayout root with a back button, title row, SlidingTabLayout
 * and ViewPager, to typed fields. The inflate overloads inflate the layout and pass its root to
 * bind. Bind looks up each child, throws a NullPointerException naming the first missing id, and
 * otherwise builds the binding. The root appears both as getRoot's private rootView_ and as the
 * public rootView field.
 */
package com.welmenia.media.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.welmenia.media.platform.R;
import com.welmenia.media.widget.tablayout.SlidingTabLayout;

public final class PlatformMyContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView ivBack;

  /**
   * Holds the root itself, not a child: bind passes the cast root view here, so it always equals
   * getRoot().
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final LinearLayoutCompat titleRoot;

  @NonNull
  public final ViewPager viewPager;

  private PlatformMyContentBinding(@NonNull LinearLayout rootView_, @NonNull ImageView ivBack,
      @NonNull LinearLayout rootView, @NonNull SlidingTabLayout tabLayout,
      @NonNull LinearLayoutCompat titleRoot, @NonNull ViewPager viewPager) {
    this.rootView_ = rootView_;
    this.ivBack = ivBack;
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleRoot = titleRoot;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static PlatformMyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlatformMyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root; it is added to the
    // parent only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.platform_my_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks run in the order iv_back, tabLayout, titleRoot, viewPager; if iv_back is missing,
   * nothing after it is checked and the error names iv_back.
   */
  @NonNull
  public static PlatformMyContentBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing leaves its id in "id" for the error.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The root needs no null check; this cast throws ClassCastException for a non-LinearLayout
      // root, after iv_back is found and before tabLayout is looked up.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleRoot;
      LinearLayoutCompat titleRoot = rootView.findViewById(id);
      if (titleRoot == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The first argument fills rootView_ and the third fills the public rootView; both are the
      // same cast root.
      return new PlatformMyContentBinding((LinearLayout) rootView, ivBack, rootView_, tabLayout,
          titleRoot, viewPager);
    }
    // getResourceName turns the leftover id into "<package>:id/<name>", so the message names the
    // failed view by its resource name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
