/*
 * Binds the image-preview layout, whose root is a FrameLayout, to four typed child fields. The
 * inflate overloads inflate the layout and pass its root to bind. Bind looks up each child, throws
 * a NullPointerException naming the first missing id, and otherwise builds the binding through the
 * private constructor, so no instance holds a null view.
 */
package com.welmenia.media.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.widget.SquareRelativeLayout;
import com.welmenia.media.imageview.RoundCornerImageView;
import com.welmenia.media.platform.R;

public final class PlatformImagePreviewLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundCornerImageView fiv;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final SquareRelativeLayout reVideo;

  @NonNull
  public final RecyclerView recycleView;

  private PlatformImagePreviewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RoundCornerImageView fiv, @NonNull AppCompatImageView ivPlay,
      @NonNull SquareRelativeLayout reVideo, @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.fiv = fiv;
    this.ivPlay = ivPlay;
    this.reVideo = reVideo;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlatformImagePreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlatformImagePreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches separately, so bind always receives the
    // layout's root and not the parent.
    View root = inflater.inflate(R.layout.platform_image_preview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order fiv, iv_play, re_video, recycleView; if iv_play and recycleView are
   * both missing, only iv_play is reported. The FrameLayout cast of the root happens only after
   * all four lookups succeed, and a root of another type throws ClassCastException there.
   */
  @NonNull
  public static PlatformImagePreviewLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing leaves its id in "id" for the error.
    int id;
    missingId: {
      id = R.id.fiv;
      RoundCornerImageView fiv = rootView.findViewById(id);
      if (fiv == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.re_video;
      SquareRelativeLayout reVideo = rootView.findViewById(id);
      if (reVideo == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      return new PlatformImagePreviewLayoutBinding((FrameLayout) rootView, fiv, ivPlay, reVideo,
          recycleView);
    }
    // The id is the one left by the failed lookup; a missing re_video, for example, yields
    // "Missing required view with ID: <package>:id/re_video".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
