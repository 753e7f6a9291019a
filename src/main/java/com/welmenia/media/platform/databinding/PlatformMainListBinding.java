/*
 * Binds the main-list layout, whose root is a FrameLayout, to eight typed views: a release button
 * and its image, a tab row with a SlidingTabLayout and ViewPager, and a refresh layout, state
 * layout and gesture recycler view. The inflate overloads inflate the layout and pass its root to
 * bind. Bind looks up every view, throws a NullPointerException naming the first missing id, and
 * only otherwise calls the private constructor. As a result, every field of a returned binding is
 * non-null.
 */
package com.welmenia.media.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.welmenia.media.platform.R;
import com.welmenia.media.widget.recycleview.GestureRecyclerView;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.welmenia.media.widget.tablayout.SlidingTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PlatformMainListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a FrameLayout, so the btn_release view in the layout must be a FrameLayout or bind
   * throws ClassCastException.
   */
  @NonNull
  public final FrameLayout btnRelease;

  @NonNull
  public final LinearLayoutCompat myTab;

  @NonNull
  public final GestureRecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatImageView releaseImage;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind after every lookup has been checked; the constructor
   * itself validates nothing.
   */
  private PlatformMainListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout btnRelease,
      @NonNull LinearLayoutCompat myTab, @NonNull GestureRecyclerView recycleView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull AppCompatImageView releaseImage,
      @NonNull StateLayout stateLayout, @NonNull SlidingTabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnRelease = btnRelease;
    this.myTab = myTab;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.releaseImage = releaseImage;
    this.stateLayout = stateLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlatformMainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlatformMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching returns the layout's own root with layout
    // params taken from the parent. It also lets the attach step below stay optional.
    View root = inflater.inflate(R.layout.platform_main_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be this layout's FrameLayout; the cast happens only when the binding is built,
   * after all eight lookups succeed. Every lookup uses the same root, so an id that also appears
   * deeper in the tree binds to the first match findViewById returns.
   */
  @NonNull
  public static PlatformMainListBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing leaves its id in "id" for the error.
    int id;
    missingId: {
      id = R.id.btn_release;
      FrameLayout btnRelease = rootView.findViewById(id);
      if (btnRelease == null) {
        break missingId;
      }

      id = R.id.myTab;
      LinearLayoutCompat myTab = rootView.findViewById(id);
      if (myTab == null) {
        break missingId;
      }

      id = R.id.recycleView;
      // The recycleView id must resolve to a GestureRecyclerView here; a plain RecyclerView with
      // that id would throw ClassCastException on this assignment.
      GestureRecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.release_image;
      AppCompatImageView releaseImage = rootView.findViewById(id);
      if (releaseImage == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      StateLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Argument order must follow the constructor. Swapping two views of the same type would
      // still compile but bind the wrong views.
      return new PlatformMainListBinding((FrameLayout) rootView, btnRelease, myTab, recycleView,
          refreshLayout, releaseImage, stateLayout, tabLayout, viewPager);
    }
    // Reached only by a break, so id names the first view whose lookup returned null; for example,
    // a missing release_image gives "<package>:id/release_image".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
