/*
 * Wraps the playlist fragment layout, whose root is a StateLayout, and exposes its RecyclerView
 * and that same root. Creation goes through inflate, which defers to bind for the lookup and the
 * missing-view check.
 */
package com.welmenia.media.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.music.R;
import com.welmenia.media.widget.statelayout.StateLayout;

/**
 * A view binding for the layout resource {@code music_playlist_fragment.xml}.
 */
public final class MusicPlaylistFragmentBinding implements ViewBinding {
  private final StateLayout rootView;

  public final RecyclerView recyclerView;

  public final StateLayout stateLayout;

  private MusicPlaylistFragmentBinding(StateLayout rootView, RecyclerView recyclerView,
      StateLayout stateLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
  }

  @Override
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicPlaylistFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicPlaylistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params for that parent,
    // while inflate still returns the new root itself.
    View root = inflater.inflate(R.layout.music_playlist_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicPlaylistFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // No search is done here: stateLayout is the root view itself, so stateLayout and rootView
      // name the same object. recyclerView is the only child whose absence can make bind fail.
      StateLayout stateLayout = (StateLayout) rootView;

      return new MusicPlaylistFragmentBinding((StateLayout) rootView, recyclerView, stateLayout);
    }
    // Reached only by a break; getResourceName turns the failed int ID into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
