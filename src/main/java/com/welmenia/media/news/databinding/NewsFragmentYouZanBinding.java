/*
 * Wraps a layout with a ConstraintLayout root holding one YouzanBrowser, exposed as youZan.
 * inflate creates the views and bind confirms the browser exists, so any binding returned holds a
 * non-null browser reference.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.news.R;
import com.youzan.androidsdk.basic.YouzanBrowser;

/**
 * A view binding for the layout resource {@code news_fragment_you_zan.xml}.
 */
public final class NewsFragmentYouZanBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final YouzanBrowser youZan;

  private NewsFragmentYouZanBinding(ConstraintLayout rootView, YouzanBrowser youZan) {
    this.rootView = rootView;
    this.youZan = youZan;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentYouZanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentYouZanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since the new root is added to it just
    // after.
    View root = inflater.inflate(R.layout.news_fragment_you_zan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentYouZanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is a single required child, so a thrown missing-view error can only name you_zan.
      id = R.id.you_zan;
      YouzanBrowser youZan = rootView.findViewById(id);
      if (youZan == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout; any other root class throws ClassCastException
      // rather than the missing-view error.
      return new NewsFragmentYouZanBinding((ConstraintLayout) rootView, youZan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
