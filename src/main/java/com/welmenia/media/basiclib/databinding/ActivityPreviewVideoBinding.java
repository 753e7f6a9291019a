/*
 * Binds the activity_preview_video layout, a LinearLayoutCompat root holding two ImageButtons, an
 * ImageView, a TextView, a RelativeLayout and a VideoView. inflate creates the tree from the
 * layout and hands its root to bind, which resolves the six children in a fixed order and stops at
 * the first one absent. A binding is returned only when all six are found; the fields are then
 * final, so it always reflects the views found at bind time.
 */
package com.welmenia.media.basiclib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.basiclib.R;

public final class ActivityPreviewVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageButton ibDelete;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageButton pictureLeftBack;

  @NonNull
  public final TextView pictureTitle;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final VideoView videoView;

  private ActivityPreviewVideoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageButton ibDelete, @NonNull ImageView ivPlay,
      @NonNull ImageButton pictureLeftBack, @NonNull TextView pictureTitle,
      @NonNull RelativeLayout titleBar, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.ibDelete = ibDelete;
    this.ivPlay = ivPlay;
    this.pictureLeftBack = pictureLeftBack;
    this.pictureTitle = pictureTitle;
    this.titleBar = titleBar;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no parent-specific layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout params; it is attached below when requested, so
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_preview_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so if both ib_delete and video_view
      // were absent, the exception would name only ib_delete.
      id = R.id.ib_delete;
      ImageButton ibDelete = rootView.findViewById(id);
      if (ibDelete == null) {
        break missingId;
      }

      id = R.id.iv_play;
      // Each lookup also casts to the declared type, so a view with the iv_play ID that is not an
      // ImageView throws ClassCastException rather than the missing-view error.
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.pictureLeftBack;
      ImageButton pictureLeftBack = rootView.findViewById(id);
      if (pictureLeftBack == null) {
        break missingId;
      }

      id = R.id.picture_title;
      TextView pictureTitle = rootView.findViewById(id);
      if (pictureTitle == null) {
        break missingId;
      }

      id = R.id.titleBar;
      RelativeLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast only here, after every child has been found, so a root of the wrong type
      // surfaces as ClassCastException only when all six IDs resolve.
      return new ActivityPreviewVideoBinding((LinearLayoutCompat) rootView, ibDelete, ivPlay,
          pictureLeftBack, pictureTitle, titleBar, videoView);
    }
    // id still holds the ID of the failed lookup, and its full resource name is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
