/*
 * View binding for main_fragment_sc_province: a FrameLayout root holding a MapView, zoom-in,
 * zoom-out and reset buttons in a handle bar, a scale label, and a list area with a RecyclerView.
 * inflate inflates the layout and hands the tree to bind. bind resolves all eight views by ID in a
 * fixed order and returns the binding only when every one exists. Otherwise it throws naming the
 * first ID it could not find.
 */
package com.welmenia.media.main.databinding;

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
import com.welmenia.media.main.R;

public final class MainFragmentScProvinceBinding implements ViewBinding {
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

  /**
   * Map view class from the com.welmenia.mapview package; the lookup below is typed to it through
   * findViewById's generic return.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final RelativeLayout rlCountyList;

  @NonNull
  public final AppCompatTextView tvMapScale;

  private MainFragmentScProvinceBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivEnlargeMap, @NonNull AppCompatImageView ivNarrowMap,
      @NonNull AppCompatImageView ivReset, @NonNull LinearLayout llHandle, @NonNull MapView map,
      @NonNull RecyclerView rec, @NonNull RelativeLayout rlCountyList,
      @NonNull AppCompatTextView tvMapScale) {
    this.rootView = rootView;
    this.ivEnlargeMap = ivEnlargeMap;
    this.ivNarrowMap = ivNarrowMap;
    this.ivReset = ivReset;
    this.llHandle = llHandle;
    this.map = map;
    this.rec = rec;
    this.rlCountyList = rlCountyList;
    this.tvMapScale = tvMapScale;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentScProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentScProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachment happens below only on request, and then parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.main_fragment_sc_province, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentScProvinceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id first, so whichever check breaks leaves id pointing at that view for the
    // error message.
    missingId: {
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

      // If a view with this ID exists but is not a MapView, the implicit cast throws
      // ClassCastException rather than breaking out.
      id = R.id.map;
      MapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      // Like the MapView lookup above, a view whose type does not match its field throws at the
      // implicit cast instead of falling through to the missing-ID error.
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

      id = R.id.tv_map_scale;
      AppCompatTextView tvMapScale = rootView.findViewById(id);
      if (tvMapScale == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root cast requires the layout root to
      // be a FrameLayout.
      return new MainFragmentScProvinceBinding((FrameLayout) rootView, ivEnlargeMap, ivNarrowMap,
          ivReset, llHandle, map, rec, rlCountyList, tvMapScale);
    }
    // Example: if tv_map_scale is absent, every earlier check has passed, id is R.id.tv_map_scale
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
