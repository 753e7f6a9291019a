/*
 * Holds typed references to the views of the activity_backend_optimize layout: a title bar plus
 * three LinearLayout rows, each with its own SwitchButton. A caller can inflate the layout through
 * one of the two inflate methods. A caller can also pass an already inflated tree to bind. Both
 * paths end in bind, which looks up each view by id and builds the instance only when all seven
 * are found. Every field is final and set once in the private constructor, so an instance keeps
 * pointing at the tree it was bound to.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;
import com.welmenia.media.widget.SwitchButton;
import com.welmenia.media.widget.toolbar.TitleBar;

public final class ActivityBackendOptimizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchButton btnHibernateKeepNetwork;

  @NonNull
  public final SwitchButton btnIgnoringBatteryOptimiz;

  @NonNull
  public final SwitchButton btnPowerSaveMode;

  @NonNull
  public final LinearLayout rootHibernateKeepNetwork;

  @NonNull
  public final LinearLayout rootIgnoringBatteryOptimiz;

  @NonNull
  public final LinearLayout rootPowerSaveMode;

  @NonNull
  public final TitleBar titleBar;

  private ActivityBackendOptimizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchButton btnHibernateKeepNetwork, @NonNull SwitchButton btnIgnoringBatteryOptimiz,
      @NonNull SwitchButton btnPowerSaveMode, @NonNull LinearLayout rootHibernateKeepNetwork,
      @NonNull LinearLayout rootIgnoringBatteryOptimiz, @NonNull LinearLayout rootPowerSaveMode,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnHibernateKeepNetwork = btnHibernateKeepNetwork;
    this.btnIgnoringBatteryOptimiz = btnIgnoringBatteryOptimiz;
    this.btnPowerSaveMode = btnPowerSaveMode;
    this.rootHibernateKeepNetwork = rootHibernateKeepNetwork;
    this.rootIgnoringBatteryOptimiz = rootIgnoringBatteryOptimiz;
    this.rootPowerSaveMode = rootPowerSaveMode;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityBackendOptimizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackendOptimizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root itself; with true it would
    // return the parent, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.activity_backend_optimize, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackendOptimizeBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after any break it still holds the id whose
    // lookup failed, which the error message below reports.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first absent view, so only that one is named
      // even if several are missing.
      id = R.id.btn_hibernateKeepNetwork;
      SwitchButton btnHibernateKeepNetwork = rootView.findViewById(id);
      if (btnHibernateKeepNetwork == null) {
        break missingId;
      }

      id = R.id.btn_IgnoringBatteryOptimiz;
      SwitchButton btnIgnoringBatteryOptimiz = rootView.findViewById(id);
      if (btnIgnoringBatteryOptimiz == null) {
        break missingId;
      }

      id = R.id.btn_PowerSaveMode;
      SwitchButton btnPowerSaveMode = rootView.findViewById(id);
      if (btnPowerSaveMode == null) {
        break missingId;
      }

      id = R.id.root_hibernateKeepNetwork;
      LinearLayout rootHibernateKeepNetwork = rootView.findViewById(id);
      if (rootHibernateKeepNetwork == null) {
        break missingId;
      }

      id = R.id.root_IgnoringBatteryOptimiz;
      LinearLayout rootIgnoringBatteryOptimiz = rootView.findViewById(id);
      if (rootIgnoringBatteryOptimiz == null) {
        break missingId;
      }

      id = R.id.root_PowerSaveMode;
      LinearLayout rootPowerSaveMode = rootView.findViewById(id);
      if (rootPowerSaveMode == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose top view is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ActivityBackendOptimizeBinding((ConstraintLayout) rootView,
          btnHibernateKeepNetwork, btnIgnoringBatteryOptimiz, btnPowerSaveMode,
          rootHibernateKeepNetwork, rootIgnoringBatteryOptimiz, rootPowerSaveMode, titleBar);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry),
    // so the exception names the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
