/*
 * Binds one playlist row layout, collecting two image views, a plain View and two text views from
 * a ConstraintLayout root. inflate creates the row and bind resolves the five children in a fixed
 * order, stopping at the first one missing.
 */
package com.welmenia.media.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.music.R;

/**
 * A view binding for the layout resource {@code music_playlist_item.xml}.
 */
public final class MusicPlaylistItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView ivDelete;

  public final AppCompatImageView ivPlaying;

  public final View step;

  public final AppCompatTextView tvSongName;

  public final AppCompatTextView tvSongTime;

  private MusicPlaylistItemBinding(ConstraintLayout rootView, AppCompatImageView ivDelete,
      AppCompatImageView ivPlaying, View step, AppCompatTextView tvSongName,
      AppCompatTextView tvSongTime) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivPlaying = ivPlaying;
    this.step = step;
    this.tvSongName = tvSongName;
    this.tvSongTime = tvSongTime;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicPlaylistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicPlaylistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the row and not the parent. When attachToParent is
    // true, the row is then added as the last child of parent.
    View root = inflater.inflate(R.layout.music_playlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicPlaylistItemBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in declared field order; when several IDs are missing, only the first
    // one met in that order is reported.
    missingId: {
      id = R.id.iv_delete;
      AppCompatImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_playing;
      AppCompatImageView ivPlaying = rootView.findViewById(id);
      if (ivPlaying == null) {
        break missingId;
      }

      id = R.id.step;
      // step is typed as a plain View, so any view class with this ID satisfies the lookup.
      View step = rootView.findViewById(id);
      if (step == null) {
        break missingId;
      }

      id = R.id.tv_songName;
      AppCompatTextView tvSongName = rootView.findViewById(id);
      if (tvSongName == null) {
        break missingId;
      }

      id = R.id.tv_songTime;
      AppCompatTextView tvSongTime = rootView.findViewById(id);
      if (tvSongTime == null) {
        break missingId;
      }

      return new MusicPlaylistItemBinding((ConstraintLayout) rootView, ivDelete, ivPlaying, step,
          tvSongName, tvSongTime);
    }
    // With tv_songTime missing, for example, id still holds R.id.tv_songTime when the break lands
    // here, and the thrown NullPointerException carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
