/*
 * Binds the list_video_item_blur_bg layout, whose FrameLayout root holds a blur container, two
 * text views and a SampleCoverVideo player. inflate builds the tree and hands it to bind. bind
 * checks four ids in order and throws with the first missing name. Only when all four are found
 * does it call the private constructor. The root is also exposed as the public field reBgAll.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;
import com.welmenia.media.style.widget.gsyvideo.SampleCoverVideo;

public final class ListVideoItemBlurBgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Filled by casting the root rather than by a lookup, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout reBgAll;

  @NonNull
  public final RelativeLayout reBlur;

  @NonNull
  public final TextView txtDoup;

  @NonNull
  public final TextView txtMessage;

  /**
   * Typed as this app's SampleCoverVideo widget. The layout element under video_item_player must
   * be that class or a subclass, or the lookup throws ClassCastException.
   */
  @NonNull
  public final SampleCoverVideo videoItemPlayer;

  private ListVideoItemBlurBgBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout reBgAll,
      @NonNull RelativeLayout reBlur, @NonNull TextView txtDoup, @NonNull TextView txtMessage,
      @NonNull SampleCoverVideo videoItemPlayer) {
    this.rootView = rootView;
    this.reBgAll = reBgAll;
    this.reBlur = reBlur;
    this.txtDoup = txtDoup;
    this.txtMessage = txtMessage;
    this.videoItemPlayer = videoItemPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListVideoItemBlurBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListVideoItemBlurBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false only shapes the root's layout params.
    // attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.list_video_item_blur_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListVideoItemBlurBgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the cover bindings, the root is cast before any lookup. A non-FrameLayout root
      // therefore throws ClassCastException even when every child is present.
      FrameLayout reBgAll = (FrameLayout) rootView;

      id = R.id.re_blur;
      RelativeLayout reBlur = rootView.findViewById(id);
      if (reBlur == null) {
        break missingId;
      }

      id = R.id.txt_doup;
      TextView txtDoup = rootView.findViewById(id);
      if (txtDoup == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView txtMessage = rootView.findViewById(id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.video_item_player;
      SampleCoverVideo videoItemPlayer = rootView.findViewById(id);
      if (videoItemPlayer == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views, so no field of the binding is
      // null.
      return new ListVideoItemBlurBgBinding((FrameLayout) rootView, reBgAll, reBlur, txtDoup,
          txtMessage, videoItemPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id holds the last value assigned before the break, which names the view whose lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
