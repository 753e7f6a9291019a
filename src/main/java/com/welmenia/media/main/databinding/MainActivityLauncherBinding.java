/*
 * Binds the launcher screen layout. inflate builds the view tree from
 * R.layout.main_activity_launcher and passes its root to bind. bind looks up six child views by id
 * and stores them, with the root, in final fields. Callers can either inflate a fresh tree or hand
 * an already inflated one to bind. The result exposes each child directly and the FrameLayout root
 * through getRoot.
 */
package com.welmenia.media.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.main.R;
import com.youth.banner.Banner;

import io.supercharge.shimmerlayout.ShimmerLayout;

import pl.droidsonroids.gif.GifImageView;

public final class MainActivityLauncherBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final AppCompatTextView adMarkView;

  public final Banner banner;

  public final FrameLayout controlView;

  public final GifImageView gifImageView;

  public final ShimmerLayout jumpAdInfo;

  public final AppCompatTextView skipView;

  private MainActivityLauncherBinding(FrameLayout rootView, AppCompatTextView adMarkView,
      Banner banner, FrameLayout controlView, GifImageView gifImageView, ShimmerLayout jumpAdInfo,
      AppCompatTextView skipView) {
    this.rootView = rootView;
    this.adMarkView = adMarkView;
    this.banner = banner;
    this.controlView = controlView;
    this.gifImageView = gifImageView;
    this.jumpAdInfo = jumpAdInfo;
    this.skipView = skipView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static MainActivityLauncherBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  public static MainActivityLauncherBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the return value as the inflated root. With true, LayoutInflater would
    // return the parent instead, and bind would search the wrong view. The parent still supplies
    // layout params, and the view is attached below only when asked.
    View root = inflater.inflate(R.layout.main_activity_launcher, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MainActivityLauncherBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first null, with id still holding that view's
    // id. For example, if ad_mark_view is found but banner is not, the error names banner.
    missingId: {
      id = R.id.ad_mark_view;
      AppCompatTextView adMarkView = rootView.findViewById(id);
      if (adMarkView == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.control_view;
      FrameLayout controlView = rootView.findViewById(id);
      if (controlView == null) {
        break missingId;
      }

      id = R.id.gif_image_view;
      GifImageView gifImageView = rootView.findViewById(id);
      if (gifImageView == null) {
        break missingId;
      }

      id = R.id.jump_ad_info;
      ShimmerLayout jumpAdInfo = rootView.findViewById(id);
      if (jumpAdInfo == null) {
        break missingId;
      }

      id = R.id.skip_view;
      AppCompatTextView skipView = rootView.findViewById(id);
      if (skipView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout. Any other type throws
      // ClassCastException here rather than the missing-view error.
      return new MainActivityLauncherBinding((FrameLayout) rootView, adMarkView, banner,
          controlView, gifImageView, jumpAdInfo, skipView);
    }
    // getResourceName turns the int id into its package-qualified name, such as one ending in
    // :id/banner, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
