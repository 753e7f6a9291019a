/*
 * Wraps the view tree inflated from R.layout.news_fragment_main, a FrameLayout root, and holds
 * typed references to six views found in it by id. Both inflate overloads end in bind, which looks
 * up every view before the private constructor runs, so a binding exists only once all six are
 * found. The first lookup that fails stops the search and throws, naming the missing id.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.news.R;
import com.welmenia.media.widget.toolbar.TitleBarMultiLayout;

public final class NewsFragmentMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout barLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView ivBackgroundImage;

  @NonNull
  public final TitleBarMultiLayout titleBar;

  @NonNull
  public final AppCompatImageView topImage;

  @NonNull
  public final FrameLayout topImageRoot;

  private NewsFragmentMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout barLayout,
      @NonNull FrameLayout container, @NonNull AppCompatImageView ivBackgroundImage,
      @NonNull TitleBarMultiLayout titleBar, @NonNull AppCompatImageView topImage,
      @NonNull FrameLayout topImageRoot) {
    this.rootView = rootView;
    this.barLayout = barLayout;
    this.container = container;
    this.ivBackgroundImage = ivBackgroundImage;
    this.titleBar = titleBar;
    this.topImage = topImage;
    this.topImageRoot = topImageRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout params from, so the layout_
    // attributes on the XML root are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root, which bind needs; with true it
    // would return the parent. A non-null parent is still used to build the root's layout params,
    // and the root is attached by hand below.
    View root = inflater.inflate(R.layout.news_fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentMainBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Ids are checked in this fixed order, so if bar_layout and container are both absent, the
    // message names bar_layout.
    missingId: {
      id = R.id.bar_layout;
      FrameLayout barLayout = rootView.findViewById(id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_background_image;
      AppCompatImageView ivBackgroundImage = rootView.findViewById(id);
      if (ivBackgroundImage == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarMultiLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.top_image;
      AppCompatImageView topImage = rootView.findViewById(id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.top_image_root;
      FrameLayout topImageRoot = rootView.findViewById(id);
      if (topImageRoot == null) {
        break missingId;
      }

      // The cast comes after all six lookups, so a root that is not a FrameLayout throws
      // ClassCastException only once every view has been found.
      return new NewsFragmentMainBinding((FrameLayout) rootView, barLayout, container,
          ivBackgroundImage, titleBar, topImage, topImageRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
