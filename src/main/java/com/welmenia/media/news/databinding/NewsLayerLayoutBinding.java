/*
 * Binds the news_layer_layout layout to a holder that exposes its root ConstraintLayout and the
 * btn_layer image view. Both inflate overloads end in bind, which either resolves that one child
 * or throws.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.news.R;

public final class NewsLayerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnLayer;

  private NewsLayerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnLayer) {
    this.rootView = rootView;
    this.btnLayer = btnLayer;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. The view is added by hand below when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.news_layer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLayerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If btn_layer is absent, the break skips the constructor, and id, set just before, names
      // the missing view in the exception.
      id = R.id.btn_layer;
      AppCompatImageView btnLayer = rootView.findViewById(id);
      if (btnLayer == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type fails
      // with ClassCastException.
      return new NewsLayerLayoutBinding((ConstraintLayout) rootView, btnLayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
