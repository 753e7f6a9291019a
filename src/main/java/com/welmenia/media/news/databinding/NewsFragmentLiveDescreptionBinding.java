/*
 * Binds the news_fragment_live_descreption layout, whose root is a SmartRefreshLayout holding a
 * NestedScrollView, a StateLayout, a RecyclerView, several text views and a button. inflate
 * produces the tree, and bind resolves eight children by id, throwing a NullPointerException that
 * names the first one missing. The refreshLayout field is the root itself, so getRoot and
 * refreshLayout return the same object. stateLayout, by contrast, is a real child found by id.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.news.R;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class NewsFragmentLiveDescreptionBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppCompatButton btnAppointment;

  @NonNull
  public final LinearLayout liStatus;

  @NonNull
  public final NestedScrollView nestScroll;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final AppCompatTextView tvResponsibility;

  private NewsFragmentLiveDescreptionBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppCompatButton btnAppointment, @NonNull LinearLayout liStatus,
      @NonNull NestedScrollView nestScroll, @NonNull RecyclerView recycleView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull StateLayout stateLayout,
      @NonNull TextView tvDes, @NonNull TextView tvDescribe,
      @NonNull AppCompatTextView tvResponsibility) {
    this.rootView = rootView;
    this.btnAppointment = btnAppointment;
    this.liStatus = liStatus;
    this.nestScroll = nestScroll;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
    this.tvDes = tvDes;
    this.tvDescribe = tvDescribe;
    this.tvResponsibility = tvResponsibility;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentLiveDescreptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentLiveDescreptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated against parent for layout params but not attached, so the returned view
    // is the SmartRefreshLayout root that bind casts. Attaching happens afterwards and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.news_fragment_live_descreption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentLiveDescreptionBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups follow declaration order and stop at the first miss, leaving that id for the
    // message. With both tv_des and tv_describe absent, only tv_des is reported; tv_describe
    // surfaces once tv_des exists.
    missingId: {
      id = R.id.btn_appointment;
      AppCompatButton btnAppointment = rootView.findViewById(id);
      if (btnAppointment == null) {
        break missingId;
      }

      id = R.id.li_status;
      LinearLayout liStatus = rootView.findViewById(id);
      if (liStatus == null) {
        break missingId;
      }

      id = R.id.nestScroll;
      NestedScrollView nestScroll = rootView.findViewById(id);
      if (nestScroll == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      // This view is taken from the root by cast rather than by id, so no missing-view check
      // applies, and a root of another type fails with ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // Here the StateLayout sits below the root, so it is found and checked like the other
      // children.
      id = R.id.stateLayout;
      StateLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = rootView.findViewById(id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_responsibility;
      AppCompatTextView tvResponsibility = rootView.findViewById(id);
      if (tvResponsibility == null) {
        break missingId;
      }

      return new NewsFragmentLiveDescreptionBinding((SmartRefreshLayout) rootView, btnAppointment,
          liStatus, nestScroll, recycleView, refreshLayout, stateLayout, tvDes, tvDescribe,
          tvResponsibility);
    }
    // getResourceName gives the package:type/entry form of the failing id, which makes the message
    // name the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
