/*
 * Binds a layout made of a single RatioImageView that is also its root, so bind does no id lookup.
 * It casts the given view instead, and the image and rootView fields end up as the same object.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.imageview.RatioImageView;
import com.welmenia.media.news.R;

public final class NewsBackgroundBannerItemBinding implements ViewBinding {
  @NonNull
  private final RatioImageView rootView;

  @NonNull
  public final RatioImageView image;

  private NewsBackgroundBannerItemBinding(@NonNull RatioImageView rootView,
      @NonNull RatioImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public RatioImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsBackgroundBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsBackgroundBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, so attachToParent true with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.news_background_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsBackgroundBannerItemBinding bind(@NonNull View rootView) {
    // Casting null would succeed and yield a holder with null fields, so null is rejected first,
    // with the parameter name as the exception message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a RatioImageView.
    RatioImageView image = (RatioImageView) rootView;

    return new NewsBackgroundBannerItemBinding((RatioImageView) rootView, image);
  }
}
