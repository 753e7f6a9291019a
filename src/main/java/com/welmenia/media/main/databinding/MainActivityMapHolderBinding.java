/*
 * View binding for main_activity_map_holder. inflate builds the view tree and hands it to bind,
 * which resolves the back button, state layout, tab strip, title bar and pager by ID in a fixed
 * order. The first missing one aborts with a NullPointerException naming its ID. The root
 * LinearLayout is exposed twice: privately as rootView_, which getRoot returns, and publicly as
 * the rootView field.
 */
package com.welmenia.media.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welmenia.media.main.R;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.welmenia.media.widget.tablayout.ViewPager2TabLayout;

public final class MainActivityMapHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView ivBack;

  /**
   * Holds the same object as rootView_ and getRoot(), because bind passes the root for both
   * constructor parameters.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final ViewPager2TabLayout tabLayout;

  @NonNull
  public final LinearLayoutCompat titleRoot;

  @NonNull
  public final ViewPager2 viewPager;

  private MainActivityMapHolderBinding(@NonNull LinearLayout rootView_, @NonNull ImageView ivBack,
      @NonNull LinearLayout rootView, @NonNull StateLayout stateLayout,
      @NonNull ViewPager2TabLayout tabLayout, @NonNull LinearLayoutCompat titleRoot,
      @NonNull ViewPager2 viewPager) {
    this.rootView_ = rootView_;
    this.ivBack = ivBack;
    this.rootView = rootView;
    this.stateLayout = stateLayout;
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
  public static MainActivityMapHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityMapHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation; it is attached afterwards only when attachToParent is true,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.main_activity_map_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityMapHolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The root needs no lookup of its own, only a cast. The cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.state_layout;
      StateLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      ViewPager2TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleRoot;
      LinearLayoutCompat titleRoot = rootView.findViewById(id);
      if (titleRoot == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView_ is passed twice, filling both the private root field and the public rootView
      // field.
      return new MainActivityMapHolderBinding(rootView_, ivBack, rootView_, stateLayout, tabLayout,
          titleRoot, viewPager);
    }
    // Reached only through a break, with id set to the lookup that returned null. For example, a
    // missing tab strip yields the resource name of R.id.tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
