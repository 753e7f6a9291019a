/*
 * Binds the refresh layout and recycler view of the play record fragment layout. Its root must be
 * a StateLayout, exposed through getRoot and also as stateLayout. inflate builds the tree and
 * hands it to bind, which finds the two views by ID and throws, naming the first missing one.
 * Otherwise it returns an instance holding them and the root.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MusicPlayRecordFragmentBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The same object as rootView: bind casts the root and passes it for both.
   */
  @NonNull
  public final StateLayout stateLayout;

  private MusicPlayRecordFragmentBinding(@NonNull StateLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicPlayRecordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicPlayRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that bind receives the inflated root; attaching is done by hand and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.music_play_record_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicPlayRecordFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These IDs are the camel-case entries recyclerView and refreshLayout. They are distinct
      // resources from the recycler_view and refresh_layout entries used for the radio station
      // screen, so this layout must declare these exact names.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast happens after both lookups succeed, so a root that is not a StateLayout throws
      // ClassCastException here rather than the missing-view message.
      StateLayout stateLayout = (StateLayout) rootView;

      return new MusicPlayRecordFragmentBinding((StateLayout) rootView, recyclerView, refreshLayout,
          stateLayout);
    }
    // Reached only through a break; the resource name of the last looked-up ID identifies the
    // missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
