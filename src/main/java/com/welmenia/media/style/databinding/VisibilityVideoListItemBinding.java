/*
 * Wraps the visibility_video_list_item layout, whose RelativeLayout root holds a TextView position
 * and a plain view white_view, in an object with public final fields for both. inflate adds the
 * root to the parent only when asked and passes it to bind. bind looks up position, then
 * white_view, and throws on the first one absent.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

/**
 * A view binding class for the layout file {@code R.layout.visibility_video_list_item}.
 */
public final class VisibilityVideoListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView position;

  /**
   * Typed as plain View, so any widget class under white_view is accepted.
   */
  @NonNull
  public final View whiteView;

  private VisibilityVideoListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView position, @NonNull View whiteView) {
    this.rootView = rootView;
    this.position = position;
    this.whiteView = whiteView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisibilityVideoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisibilityVideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the inflated root, not the parent, comes back for bind.
    View root = inflater.inflate(R.layout.visibility_video_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisibilityVideoListItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.position;
      TextView position = rootView.findViewById(id);
      if (position == null) {
        break missingId;
      }

      id = R.id.white_view;
      View whiteView = rootView.findViewById(id);
      if (whiteView == null) {
        break missingId;
      }

      return new VisibilityVideoListItemBinding((RelativeLayout) rootView, position, whiteView);
    }
    // id holds position if both views are missing, since position is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
