/*
 * Gives typed access to the three SwitchButton views and the TitleBar of the
 * center_activity_switch layout. inflate creates the tree and calls bind, which resolves the four
 * ids in a fixed order and throws at the first one that is missing. Calling bind on an existing
 * tree skips inflation.
 */
package com.welmenia.media.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.center.R;
import com.welmenia.media.widget.SwitchButton;
import com.welmenia.media.widget.toolbar.TitleBar;

public final class CenterActivitySwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchButton switchNotification;

  @NonNull
  public final SwitchButton switchPlay;

  @NonNull
  public final SwitchButton switchPromote;

  @NonNull
  public final TitleBar titleBar;

  private CenterActivitySwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchButton switchNotification, @NonNull SwitchButton switchPlay,
      @NonNull SwitchButton switchPromote, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.switchNotification = switchNotification;
    this.switchPlay = switchPlay;
    this.switchPromote = switchPromote;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterActivitySwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterActivitySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.center_activity_switch, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterActivitySwitchBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id is reported: if both switch_play and titleBar are missing, the
    // message names switch_play, because the block exits there.
    missingId: {
      id = R.id.switch_notification;
      SwitchButton switchNotification = rootView.findViewById(id);
      if (switchNotification == null) {
        break missingId;
      }

      id = R.id.switch_play;
      SwitchButton switchPlay = rootView.findViewById(id);
      if (switchPlay == null) {
        break missingId;
      }

      id = R.id.switch_promote;
      SwitchButton switchPromote = rootView.findViewById(id);
      if (switchPromote == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new CenterActivitySwitchBinding((ConstraintLayout) rootView, switchNotification,
          switchPlay, switchPromote, titleBar);
    }
    // id still holds the id of the lookup that failed, and it is turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
