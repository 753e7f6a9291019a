/*
 * Binds the views of the radio station item layout, whose root must be a ConstraintLayout. The
 * root is also exposed as clRoot. inflate creates the tree and passes it to bind, which casts the
 * root first and then looks up the seven other views by ID in order. A missing view ends the
 * lookups and is reported by its resource name; otherwise all eight references and the root are
 * stored in the instance.
 */
package com.welmenia.media.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.music.R;

public final class MusicItemRadioStationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flState;

  @NonNull
  public final AppCompatImageView ivLive;

  @NonNull
  public final AppCompatTextView tvAuthorName;

  @NonNull
  public final AppCompatTextView tvStationName;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTimeGap;

  @NonNull
  public final View viewChecked;

  private MusicItemRadioStationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull FrameLayout flState,
      @NonNull AppCompatImageView ivLive, @NonNull AppCompatTextView tvAuthorName,
      @NonNull AppCompatTextView tvStationName, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvTimeGap, @NonNull View viewChecked) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.flState = flState;
    this.ivLive = ivLive;
    this.tvAuthorName = tvAuthorName;
    this.tvStationName = tvStationName;
    this.tvStatus = tvStatus;
    this.tvTimeGap = tvTimeGap;
    this.viewChecked = viewChecked;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicItemRadioStationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params from the XML are not applied, and the
    // view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicItemRadioStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that bind receives the item root; when attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.music_item_radio_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicItemRadioStationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing view could be reported. No break comes before the
      // first assignment to id, so id is always set when the throw below runs.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.fl_state;
      FrameLayout flState = rootView.findViewById(id);
      if (flState == null) {
        break missingId;
      }

      id = R.id.iv_live;
      AppCompatImageView ivLive = rootView.findViewById(id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      AppCompatTextView tvAuthorName = rootView.findViewById(id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      AppCompatTextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time_gap;
      AppCompatTextView tvTimeGap = rootView.findViewById(id);
      if (tvTimeGap == null) {
        break missingId;
      }

      id = R.id.view_checked;
      View viewChecked = rootView.findViewById(id);
      if (viewChecked == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clRoot, so getRoot and clRoot
      // return the same view.
      return new MusicItemRadioStationBinding((ConstraintLayout) rootView, clRoot, flState, ivLive,
          tvAuthorName, tvStationName, tvStatus, tvTimeGap, viewChecked);
    }
    // Runs only after a break; id still holds the ID of the view that was not found, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
