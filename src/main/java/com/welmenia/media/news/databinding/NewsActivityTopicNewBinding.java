/*
 * Wraps a layout whose top view is a StateLayout holding a FrameLayout container. bind looks up
 * only the container by id; the StateLayout is taken from the root itself, so rootView and
 * stateLayout refer to one object. Both inflate overloads end in that same bind.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.news.R;
import com.welmenia.media.widget.statelayout.StateLayout;

public final class NewsActivityTopicNewBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final StateLayout stateLayout;

  private NewsActivityTopicNewBinding(@NonNull StateLayout rootView,
      @NonNull FrameLayout container, @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.container = container;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsActivityTopicNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsActivityTopicNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.news_activity_topic_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsActivityTopicNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // No lookup is needed because the root is the StateLayout; a root of any other type throws
      // ClassCastException here, before the holder is built.
      StateLayout stateLayout = (StateLayout) rootView;

      return new NewsActivityTopicNewBinding((StateLayout) rootView, container, stateLayout);
    }
    // Only reached when container is missing, since that is the single id looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
