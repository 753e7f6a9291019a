/*
 * Holds typed references to the three views of the news_item_atlas_photo layout under a
 * FrameLayout root: a ProgressBar, a PhotoView and a SubsamplingScaleImageView. Both inflate
 * overloads inflate detached and pass the root to bind, which finds each view by ID and throws
 * naming the first one missing.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.chrisbanes.photoview.PhotoView;
import com.welmenia.media.news.R;

public final class NewsItemAtlasPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final SubsamplingScaleImageView subsamplingView;

  private NewsItemAtlasPhotoBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar loadingView, @NonNull PhotoView photoView,
      @NonNull SubsamplingScaleImageView subsamplingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.photoView = photoView;
    this.subsamplingView = subsamplingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemAtlasPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done here with addView rather than by the inflater, so a null parent with
   * attachToParent true throws NullPointerException.
   */
  @NonNull
  public static NewsItemAtlasPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_atlas_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemAtlasPhotoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id is set before each of the three lookups, so after a break it names the view that was not
    // found.
    missingId: {
      id = R.id.loadingView;
      ProgressBar loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.photoView;
      PhotoView photoView = rootView.findViewById(id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.subsamplingView;
      SubsamplingScaleImageView subsamplingView = rootView.findViewById(id);
      if (subsamplingView == null) {
        break missingId;
      }

      // Reached only when all three views exist; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new NewsItemAtlasPhotoBinding((FrameLayout) rootView, loadingView, photoView,
          subsamplingView);
    }
    // For example, if photoView is absent, loadingView is found first, id stays R.id.photoView,
    // and the message ends with a name of the form package:id/photoView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
