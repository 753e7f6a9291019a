/*
 * Holds typed references to the views of the video_fragment_tiktok layout: a FrameLayout root
 * containing a TikTokLoadingView and a ViewPager2. Both inflate overloads turn the layout resource
 * into a view tree and pass it to bind. bind looks up each child by id and either builds the
 * holder or throws an exception that names the first id it could not find.
 */
package com.welmenia.media.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welmenia.media.video.R;
import com.welmenia.media.widget.TikTokLoadingView;

public final class VideoFragmentTiktokBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TikTokLoadingView loadingView;

  @NonNull
  public final ViewPager2 recyclerView;

  /**
   * Private, so an instance only comes from bind, after every reference has been checked non-null.
   */
  private VideoFragmentTiktokBinding(@NonNull FrameLayout rootView,
      @NonNull TikTokLoadingView loadingView, @NonNull ViewPager2 recyclerView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoFragmentTiktokBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFragmentTiktokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here, even when attaching is requested, so parent only
    // supplies layout params. The addView below does the attaching, which means parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.video_fragment_tiktok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoFragmentTiktokBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loadingView;
      TikTokLoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      ViewPager2 recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new VideoFragmentTiktokBinding((FrameLayout) rootView, loadingView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
