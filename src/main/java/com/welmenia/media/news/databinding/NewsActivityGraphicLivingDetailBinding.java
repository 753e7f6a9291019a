/*
 * Collects the views of the news_activity_graphic_living_detail layout, whose root is a
 * StateLayout, into one holder whose fields never change. inflate builds the tree and passes it to
 * bind. bind looks up each required ID in order and wraps the included in_bottom view in its own
 * NewsFragmentLiveCommentBinding. If an ID is absent, it throws naming the first missing one
 * instead of returning a partial binding.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welmenia.media.news.R;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.welmenia.media.widget.tablayout.ViewPager2TabLayout;
import com.welmenia.media.widget.toolbar.TitleBar;

public final class NewsActivityGraphicLivingDetailBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final LinearLayout animRoot;

  @NonNull
  public final FrameLayout bottomRoot;

  /**
   * A nested binding over the included view, so the live comment views are reached through this
   * object rather than looked up again.
   */
  @NonNull
  public final NewsFragmentLiveCommentBinding inBottom;

  /**
   * The same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final ViewPager2TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatImageView topImage;

  @NonNull
  public final ViewPager2 viewPager2;

  private NewsActivityGraphicLivingDetailBinding(@NonNull StateLayout rootView,
      @NonNull LinearLayout animRoot, @NonNull FrameLayout bottomRoot,
      @NonNull NewsFragmentLiveCommentBinding inBottom, @NonNull StateLayout stateLayout,
      @NonNull ViewPager2TabLayout tabLayout, @NonNull TitleBar titleBar,
      @NonNull AppCompatImageView topImage, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.animRoot = animRoot;
    this.bottomRoot = bottomRoot;
    this.inBottom = inBottom;
    this.stateLayout = stateLayout;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.topImage = topImage;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsActivityGraphicLivingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsActivityGraphicLivingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; the explicit addView below does the attaching and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.news_activity_graphic_living_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsActivityGraphicLivingDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.anim_root;
      LinearLayout animRoot = rootView.findViewById(id);
      if (animRoot == null) {
        break missingId;
      }

      id = R.id.bottom_root;
      FrameLayout bottomRoot = rootView.findViewById(id);
      if (bottomRoot == null) {
        break missingId;
      }

      id = R.id.in_bottom;
      View inBottom = rootView.findViewById(id);
      if (inBottom == null) {
        break missingId;
      }
      // The included view is wrapped as soon as it is found, before tabLayout and the later IDs
      // are checked.
      NewsFragmentLiveCommentBinding binding_inBottom = NewsFragmentLiveCommentBinding.bind(inBottom);

      // Taken from the root itself rather than by ID, so it needs no lookup or null check. If the
      // root is not a StateLayout, the cast throws ClassCastException here, before any later
      // missing ID is reported.
      StateLayout stateLayout = (StateLayout) rootView;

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

      id = R.id.top_image;
      AppCompatImageView topImage = rootView.findViewById(id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Casting rootView again yields the same object already held in stateLayout, so both
      // constructor arguments refer to one view.
      return new NewsActivityGraphicLivingDetailBinding((StateLayout) rootView, animRoot,
          bottomRoot, binding_inBottom, stateLayout, tabLayout, titleBar, topImage, viewPager2);
    }
    // id still holds the last ID tried, which is the missing one; getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
