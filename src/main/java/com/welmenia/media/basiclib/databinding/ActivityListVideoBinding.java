/*
 * Holds typed references to the views of the activity_list_video layout, whose root is a
 * RelativeLayout with a FrameLayout and a ListView beneath it. inflate builds the view tree and
 * passes its root to bind, which looks up each required child by ID and returns a binding only
 * when every lookup succeeds; otherwise it throws a NullPointerException. The root is also exposed
 * as activityListVideo, so that field and getRoot() return the same object.
 */
package com.welmenia.media.basiclib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.basiclib.R;

public final class ActivityListVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityListVideo;

  @NonNull
  public final FrameLayout videoFullContainer;

  @NonNull
  public final ListView videoList;

  private ActivityListVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityListVideo, @NonNull FrameLayout videoFullContainer,
      @NonNull ListView videoList) {
    this.rootView = rootView;
    this.activityListVideo = activityListVideo;
    this.videoFullContainer = videoFullContainer;
    this.videoList = videoList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-specific layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent without
    // attaching the view; attaching happens only on request, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_list_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root itself is cast rather than searched for, and this cast throws ClassCastException
      // before any ID check if the root is not a RelativeLayout.
      RelativeLayout activityListVideo = (RelativeLayout) rootView;

      // id is assigned before each lookup so that, after a break, it holds the ID that was not
      // found; for example, a layout lacking video_list leaves id at R.id.video_list.
      id = R.id.video_full_container;
      FrameLayout videoFullContainer = rootView.findViewById(id);
      if (videoFullContainer == null) {
        break missingId;
      }

      id = R.id.video_list;
      ListView videoList = rootView.findViewById(id);
      if (videoList == null) {
        break missingId;
      }

      return new ActivityListVideoBinding((RelativeLayout) rootView, activityListVideo,
          videoFullContainer, videoList);
    }
    // getResourceName turns that ID into its full resource name, such as package:id/video_list,
    // which becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
