/*
 * Wraps center_container_activity, whose root must be a ConstraintLayout, exposing three child
 * views found by id. inflate creates the tree and optionally adds it to a parent before delegating
 * to bind. bind verifies the ids bar, container and ll_title in that order and throws with the
 * first missing resource name rather than return a partially filled binding.
 */
package com.welmenia.media.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.center.R;
import com.welmenia.media.widget.toolbar.TitleBar;

public final class CenterContainerActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar bar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayoutCompat llTitle;

  private CenterContainerActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar bar, @NonNull FrameLayout container,
      @NonNull LinearLayoutCompat llTitle) {
    this.rootView = rootView;
    this.bar = bar;
    this.container = container;
    this.llTitle = llTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterContainerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation: with no parent, there are no container layout params and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterContainerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so that bind receives the ConstraintLayout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.center_container_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterContainerActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.bar;
      // Searches the root and its descendants; the first id without a match ends the lookup early.
      TitleBar bar = rootView.findViewById(id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayoutCompat llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the layout root is some other type.
      return new CenterContainerActivityBinding((ConstraintLayout) rootView, bar, container,
          llTitle);
    }
    // Turns the numeric id into its resource name for the message, for example the name for
    // ll_title when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
