/*
 * Inflates or wraps the playlist dialog layout and holds typed references to its close icon, tab
 * strip and pager, so callers look them up only once. Both inflate overloads funnel into bind,
 * which checks each required child in turn and stops at the first one absent, throwing with that
 * view's resource name.
 */
package com.welmenia.media.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welmenia.media.music.R;
import com.welmenia.media.widget.tablayout.ViewPager2TabLayout;

/**
 * A view binding for the layout resource {@code music_playlist_dialog.xml}.
 */
public final class MusicPlaylistDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView ivClose;

  public final ViewPager2TabLayout tabLayout;

  public final ViewPager2 viewPager;

  private MusicPlaylistDialogBinding(ConstraintLayout rootView, AppCompatImageView ivClose,
      ViewPager2TabLayout tabLayout, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicPlaylistDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicPlaylistDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the new root.
    // attachToRoot stays false because true would make inflate return the parent instead of the
    // new root, so attaching is done by hand just below.
    View root = inflater.inflate(R.layout.music_playlist_dialog, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicPlaylistDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID searched, so a break out of this block reports exactly the child
    // that was not found.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      ViewPager2TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new MusicPlaylistDialogBinding((ConstraintLayout) rootView, ivClose, tabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
