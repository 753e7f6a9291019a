/*
 * Binds the news_fragment_channel layout, whose root is a StateLayout containing channel and
 * program containers, two linear rows, a bottom frame, a TelecastPlayer and a CommonTabLayout.
 * inflate creates the tree and hands its root to bind. bind resolves seven children by ID in field
 * order and returns them with the root, or throws naming the first ID not found. stateLayout is
 * the root itself, so it and getRoot() are the same object.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.news.R;
import com.welmenia.media.style.widget.gsyvideo.player.TelecastPlayer;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.welmenia.media.widget.tablayout.CommonTabLayout;

public final class NewsFragmentChannelBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final FrameLayout channelContainer;

  @NonNull
  public final LinearLayoutCompat channelLl;

  @NonNull
  public final FrameLayout frBottom;

  @NonNull
  public final LinearLayoutCompat liAll;

  @NonNull
  public final TelecastPlayer player;

  @NonNull
  public final FrameLayout programContainer;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final CommonTabLayout tabLayout;

  private NewsFragmentChannelBinding(@NonNull StateLayout rootView,
      @NonNull FrameLayout channelContainer, @NonNull LinearLayoutCompat channelLl,
      @NonNull FrameLayout frBottom, @NonNull LinearLayoutCompat liAll,
      @NonNull TelecastPlayer player, @NonNull FrameLayout programContainer,
      @NonNull StateLayout stateLayout, @NonNull CommonTabLayout tabLayout) {
    this.rootView = rootView;
    this.channelContainer = channelContainer;
    this.channelLl = channelLl;
    this.frBottom = frBottom;
    this.liAll = liAll;
    this.player = player;
    this.programContainer = programContainer;
    this.stateLayout = stateLayout;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root instead of the parent; the parent only shapes the
    // layout params.
    View root = inflater.inflate(R.layout.news_fragment_channel, parent, false);
    // A true flag requires a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentChannelBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      // Seven lookups follow, each setting id first, so their order decides which ID the exception
      // names when several are absent.
      id = R.id.channel_container;
      FrameLayout channelContainer = rootView.findViewById(id);
      if (channelContainer == null) {
        break missingId;
      }

      id = R.id.channel_ll;
      LinearLayoutCompat channelLl = rootView.findViewById(id);
      if (channelLl == null) {
        break missingId;
      }

      id = R.id.fr_bottom;
      FrameLayout frBottom = rootView.findViewById(id);
      if (frBottom == null) {
        break missingId;
      }

      id = R.id.li_all;
      LinearLayoutCompat liAll = rootView.findViewById(id);
      if (liAll == null) {
        break missingId;
      }

      id = R.id.player;
      TelecastPlayer player = rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      id = R.id.program_container;
      FrameLayout programContainer = rootView.findViewById(id);
      if (programContainer == null) {
        break missingId;
      }

      // Not a lookup: the root must be a StateLayout, or this throws ClassCastException even
      // though the six preceding children were found.
      StateLayout stateLayout = (StateLayout) rootView;

      // tabLayout is the last check, so its ID is reported only when every earlier child was
      // found.
      id = R.id.tabLayout;
      CommonTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // Every lookup succeeded, so each constructor argument is non-null; the root appears twice,
      // as rootView and stateLayout.
      return new NewsFragmentChannelBinding((StateLayout) rootView, channelContainer, channelLl,
          frBottom, liAll, player, programContainer, stateLayout, tabLayout);
    }
    // The message carries the resource name of the ID that failed, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
