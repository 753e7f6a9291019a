/*
 * Binds dialog_share_screen, whose root is a FrameLayout, to a RecyclerView (rclShare), an
 * AppCompatImageView (shareImg), a LinearLayoutCompat (shareImgRoot), an AppCompatTextView
 * (shareTip) and reAll. The inflate overloads create the tree and pass its root to bind. bind
 * checks the four id-based children and throws, naming the first missing id.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class DialogShareScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rclShare;

  /**
   * Holds the same FrameLayout as rootView, because bind assigns it from the root rather than
   * finding it by id.
   */
  @NonNull
  public final FrameLayout reAll;

  @NonNull
  public final AppCompatImageView shareImg;

  @NonNull
  public final LinearLayoutCompat shareImgRoot;

  @NonNull
  public final AppCompatTextView shareTip;

  private DialogShareScreenBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rclShare,
      @NonNull FrameLayout reAll, @NonNull AppCompatImageView shareImg,
      @NonNull LinearLayoutCompat shareImgRoot, @NonNull AppCompatTextView shareTip) {
    this.rootView = rootView;
    this.rclShare = rclShare;
    this.reAll = reAll;
    this.shareImg = shareImg;
    this.shareImgRoot = shareImgRoot;
    this.shareTip = shareTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the FrameLayout root is what comes back, which bind needs. When
    // attachToParent is true, addView attaches it to a non-null parent.
    View root = inflater.inflate(R.layout.dialog_share_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareScreenBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rcl_share;
      RecyclerView rclShare = rootView.findViewById(id);
      if (rclShare == null) {
        break missingId;
      }

      // The root itself is cast, not a looked-up child, so there is no null check here and id is
      // left unchanged. A root that is not a FrameLayout throws ClassCastException at this line,
      // after rcl_share has already been found.
      FrameLayout reAll = (FrameLayout) rootView;

      id = R.id.share_img;
      AppCompatImageView shareImg = rootView.findViewById(id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.share_img_root;
      LinearLayoutCompat shareImgRoot = rootView.findViewById(id);
      if (shareImgRoot == null) {
        break missingId;
      }

      id = R.id.share_tip;
      AppCompatTextView shareTip = rootView.findViewById(id);
      if (shareTip == null) {
        break missingId;
      }

      // rootView fills both the root and reAll slots, so getRoot() and reAll return the same
      // object.
      return new DialogShareScreenBinding((FrameLayout) rootView, rclShare, reAll, shareImg,
          shareImgRoot, shareTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
