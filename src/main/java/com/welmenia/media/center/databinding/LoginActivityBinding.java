/*
 * Binds the login_activity layout: a LinearLayoutCompat root with a TitleBar, a second
 * LinearLayoutCompat and a FragmentContainerView. Callers inflate through one of the overloads or
 * bind an existing root; bind resolves all three children by ID before it builds the binding. A
 * child that cannot be found ends the call with a NullPointerException naming its resource.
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

public final class LoginActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TitleBar bar;

  @NonNull
  public final LinearLayoutCompat llTitle;

  /**
   * References the container view only; which fragment it hosts is decided outside this class.
   */
  @NonNull
  public final FragmentContainerView navFragmentHost;

  private LoginActivityBinding(@NonNull LinearLayoutCompat rootView, @NonNull TitleBar bar,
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
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a standalone tree; the caller must attach getRoot, for example as an activity's
    // content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned View is the LinearLayoutCompat root
    // that bind casts.
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go bar, ll_title, nav_fragment_host and stop at the first null; a missing title bar
    // is reported even when the container is missing too.
    missingId: {
      id = R.id.bar;
      TitleBar bar = rootView.findViewById(id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayoutCompat llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.nav_fragment_host;
      FragmentContainerView navFragmentHost = rootView.findViewById(id);
      if (navFragmentHost == null) {
        break missingId;
      }

      // llTitle is a child found by ID, while rootView is the cast root; both are
      // LinearLayoutCompat, but the root is not searched for by ID.
      return new LoginActivityBinding((LinearLayoutCompat) rootView, bar, llTitle, navFragmentHost);
    }
    // getResourceName turns the stored numeric ID into its full name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
