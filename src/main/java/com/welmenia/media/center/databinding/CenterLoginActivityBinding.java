/*
 * Wraps the center_login_activity layout in a holder with typed fields for a TitleBar, a
 * LinearLayoutCompat row and a FragmentContainerView. Both inflate overloads build the view tree
 * and end in bind, which finds the three children by id. The holder's root is a LinearLayoutCompat
 * returned by getRoot, and its fields are reached once bind succeeds.
 */
package com.welmenia.media.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.center.R;
import com.welmenia.media.widget.toolbar.TitleBar;

public final class CenterLoginActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TitleBar bar;

  @NonNull
  public final LinearLayoutCompat llTitle;

  @NonNull
  public final FragmentContainerView navFragmentHost;

  private CenterLoginActivityBinding(@NonNull LinearLayoutCompat rootView, @NonNull TitleBar bar,
      @NonNull LinearLayoutCompat llTitle, @NonNull FragmentContainerView navFragmentHost) {
    this.rootView = rootView;
    this.bar = bar;
    this.llTitle = llTitle;
    this.navFragmentHost = navFragmentHost;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root. The view is added to it below
    // only when attachToParent is true, and true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.center_login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterLoginActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the one that is missing.
    int id;
    // Lookups run in a fixed order and leave the block at the first null, so if both ll_title and
    // nav_fragment_host are absent, only ll_title is reported.
    missingId: {
      id = R.id.bar;
      TitleBar bar = (TitleBar) rootView.findViewById(id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayoutCompat llTitle = (LinearLayoutCompat) rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.nav_fragment_host;
      FragmentContainerView navFragmentHost = (FragmentContainerView) rootView.findViewById(id);
      if (navFragmentHost == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's top view is not a LinearLayoutCompat.
      return new CenterLoginActivityBinding((LinearLayoutCompat) rootView, bar, llTitle,
          navFragmentHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
