/*
 * Binds the item_video_custom_layout layout, a ConstraintLayout root holding a TextView and an
 * ExoPlayer PlayerControlView. inflate builds the tree and passes its root to bind, which looks up
 * both children by ID and also exposes the root as videoDecor, so that field and getRoot() return
 * the same view. If either child is absent, bind throws a NullPointerException naming the first
 * missing ID.
 */
package com.welmenia.media.basiclib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.welmenia.media.basiclib.R;

public final class ItemVideoCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorPlaceHolder;

  @NonNull
  public final PlayerControlView playerControlView;

  @NonNull
  public final ConstraintLayout videoDecor;

  private ItemVideoCustomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorPlaceHolder, @NonNull PlayerControlView playerControlView,
      @NonNull ConstraintLayout videoDecor) {
    this.rootView = rootView;
    this.errorPlaceHolder = errorPlaceHolder;
    this.playerControlView = playerControlView;
    this.videoDecor = videoDecor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-specific layout params and remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; attaching follows when requested, so parent must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_video_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCustomLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it at the missing ID, for example
      // R.id.playerControlView if the controller is absent.
      id = R.id.errorPlaceHolder;
      TextView errorPlaceHolder = rootView.findViewById(id);
      if (errorPlaceHolder == null) {
        break missingId;
      }

      id = R.id.playerControlView;
      // The found view is cast to PlayerControlView, so a view with this ID of another type throws
      // ClassCastException rather than the missing-view error.
      PlayerControlView playerControlView = rootView.findViewById(id);
      if (playerControlView == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a wrong root type is detected only when both
      // children exist.
      ConstraintLayout videoDecor = (ConstraintLayout) rootView;

      return new ItemVideoCustomLayoutBinding((ConstraintLayout) rootView, errorPlaceHolder,
          playerControlView, videoDecor);
    }
    // The failing ID's full resource name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
