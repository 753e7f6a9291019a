/*
 * Holds the column-more screen's FlexboxLayout and TitleBar, found under a ConstraintLayout root.
 * inflate builds the view tree from the layout resource and hands it to bind. bind returns a
 * binding only when both children exist, and otherwise throws with the first absent ID.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.welmenia.media.news.R;
import com.welmenia.media.widget.toolbar.TitleBar;

/**
 * A view binding for the layout resource {@code news_activity_column_more.xml}.
 */
public final class NewsActivityColumnMoreBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FlexboxLayout flexboxLayout;

  public final TitleBar titleBar;

  private NewsActivityColumnMoreBinding(ConstraintLayout rootView, FlexboxLayout flexboxLayout,
      TitleBar titleBar) {
    this.rootView = rootView;
    this.flexboxLayout = flexboxLayout;
    this.titleBar = titleBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsActivityColumnMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout params from a
    // container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsActivityColumnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_activity_column_more, parent, false);
    // Adding after inflation, rather than through inflate's attachToRoot, keeps the return value
    // as the new root for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsActivityColumnMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // flexbox_layout is checked before titleBar, so if both are missing the error names
      // flexbox_layout.
      id = R.id.flexbox_layout;
      FlexboxLayout flexboxLayout = rootView.findViewById(id);
      if (flexboxLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new NewsActivityColumnMoreBinding((ConstraintLayout) rootView, flexboxLayout,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
