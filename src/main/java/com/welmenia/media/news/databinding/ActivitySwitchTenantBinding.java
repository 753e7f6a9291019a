/*
 * Gives typed access to the views of the activity_switch_tenant layout, whose root must be a
 * FrameLayout. Both inflate variants build the layout and pass it to bind. bind finds nine child
 * views by id in a fixed order and hands them to the private constructor, and getRoot returns the
 * FrameLayout root. A binding is created only when every view was found, so no public field is
 * ever null.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.mapview.view.MapView;
import com.welmenia.media.news.R;
import com.welmenia.media.widget.toolbar.TitleBar;

public final class ActivitySwitchTenantBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivEnlargeMap;

  @NonNull
  public final AppCompatImageView ivNarrowMap;

  @NonNull
  public final AppCompatImageView ivReset;

  @NonNull
  public final LinearLayout llHandle;

  @NonNull
  public final MapView map;

  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final RelativeLayout rlCountyList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvMapScale;

  private ActivitySwitchTenantBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivEnlargeMap, @NonNull AppCompatImageView ivNarrowMap,
      @NonNull AppCompatImageView ivReset, @NonNull LinearLayout llHandle, @NonNull MapView map,
      @NonNull RecyclerView rec, @NonNull RelativeLayout rlCountyList,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvMapScale) {
    this.rootView = rootView;
    this.ivEnlargeMap = ivEnlargeMap;
    this.ivNarrowMap = ivNarrowMap;
    this.ivReset = ivReset;
    this.llHandle = llHandle;
    this.map = map;
    this.rec = rec;
    this.rlCountyList = rlCountyList;
    this.titleBar = titleBar;
    this.tvMapScale = tvMapScale;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a container and comes back unattached.
   */
  @NonNull
  public static ActivitySwitchTenantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout params here. Attaching
    // happens below through addView, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_switch_tenant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById searches the whole subtree of rootView, so a view may sit at any depth. The
   * cast in the final return throws ClassCastException if the root is not a FrameLayout.
   */
  @NonNull
  public static ActivitySwitchTenantBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      // The checks run in constructor order, so the first absent view is the one reported, even if
      // later ones are absent too.
      id = R.id.iv_enlarge_map;
      AppCompatImageView ivEnlargeMap = rootView.findViewById(id);
      if (ivEnlargeMap == null) {
        break missingId;
      }

      id = R.id.iv_narrow_map;
      AppCompatImageView ivNarrowMap = rootView.findViewById(id);
      if (ivNarrowMap == null) {
        break missingId;
      }

      id = R.id.iv_reset;
      AppCompatImageView ivReset = rootView.findViewById(id);
      if (ivReset == null) {
        break missingId;
      }

      id = R.id.ll_handle;
      LinearLayout llHandle = rootView.findViewById(id);
      if (llHandle == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.rec;
      RecyclerView rec = rootView.findViewById(id);
      if (rec == null) {
        break missingId;
      }

      id = R.id.rl_county_list;
      RelativeLayout rlCountyList = rootView.findViewById(id);
      if (rlCountyList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_map_scale;
      AppCompatTextView tvMapScale = rootView.findViewById(id);
      if (tvMapScale == null) {
        break missingId;
      }

      return new ActivitySwitchTenantBinding((FrameLayout) rootView, ivEnlargeMap, ivNarrowMap,
          ivReset, llHandle, map, rec, rlCountyList, titleBar, tvMapScale);
    }
    // getResourceName turns the numeric id left by the break into its full resource name, so the
    // message names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
