/*
 * Inflates or wraps the center_activity_invitation_code layout and keeps typed references to its
 * ConstraintLayout root and five required children: a Banner, a RectangleIndicator, a StateLayout,
 * a RecyclerView and a TitleBar. Both inflate overloads end in bind. bind resolves the children by
 * id in a fixed order and either returns the holder or throws a NullPointerException naming the
 * first missing id. The root is reachable only through getRoot, with no public root field.
 */
package com.welmenia.media.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.center.R;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.welmenia.media.widget.toolbar.TitleBar;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public final class CenterActivityInvitationCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RectangleIndicator indicator;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final RecyclerView thirdPartyContainer;

  @NonNull
  public final TitleBar titleBar;

  private CenterActivityInvitationCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull RectangleIndicator indicator,
      @NonNull StateLayout stateLayout, @NonNull RecyclerView thirdPartyContainer,
      @NonNull com.welmenia.media.widget.toolbar.TitleBar titleBar) {
    this.rootView = rootView;
    this.banner = banner;
    this.indicator = indicator;
    this.stateLayout = stateLayout;
    this.thirdPartyContainer = thirdPartyContainer;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is added to it below only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.center_activity_invitation_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterActivityInvitationCodeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      // The root is not cast until construction, so a missing child is reported even when the root
      // is not a ConstraintLayout. A wrong root type shows up as ClassCastException only after all
      // five lookups succeed.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.indicator;
      RectangleIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      StateLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.third_party_container;
      RecyclerView thirdPartyContainer = rootView.findViewById(id);
      if (thirdPartyContainer == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Arguments are matched by position to the constructor, so the order here must follow the
      // constructor's parameter list.
      return new CenterActivityInvitationCodeBinding((ConstraintLayout) rootView, banner, indicator,
          stateLayout, thirdPartyContainer, titleBar);
    }
    // For example, if stateLayout is absent, the block breaks with id set to R.id.stateLayout, and
    // the message carries that id's full resource name. The lookups for third_party_container and
    // titleBar never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
