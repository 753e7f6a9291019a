/*
 * Holds typed references to the views of the service_main_fragment layout, whose root is a
 * StateLayout. The layout contains a refresh layout, a scroll view, a list, a toolbar and location
 * and weather views. The inflate overloads inflate the layout and delegate to bind. bind looks up
 * every required child by ID in a fixed order and stores each in a public final field. The first
 * child it cannot find ends binding with a NullPointerException naming that ID, so later IDs are
 * never checked.
 */
package com.welmenia.media.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.service.R;
import com.welmenia.media.widget.scrollview.JudgeNestedScrollView;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ServiceMainFragmentBinding implements ViewBinding {
  /**
   * Backs getRoot and holds the same StateLayout object as the public stateLayout field, since
   * bind passes the cast root for both.
   */
  @NonNull
  private final StateLayout rootView_;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final AppCompatImageView locationIcon;

  @NonNull
  public final LinearLayoutCompat locationRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Unlike getRoot, this field is a LinearLayout found inside the tree by the rootView ID, not the
   * layout's root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final JudgeNestedScrollView scrollView;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final TextView tvDegree;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final AppCompatTextView tvWeatherInfo;

  @NonNull
  public final ConstraintLayout weatherRoot;

  private ServiceMainFragmentBinding(@NonNull StateLayout rootView_,
      @NonNull FrameLayout flContent, @NonNull ImageView ivHeader,
      @NonNull AppCompatImageView locationIcon, @NonNull LinearLayoutCompat locationRoot,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout rootView, @NonNull JudgeNestedScrollView scrollView,
      @NonNull StateLayout stateLayout, @NonNull TextView titleView, @NonNull FrameLayout toolbar,
      @NonNull TextView tvDegree, @NonNull AppCompatTextView tvLocation, @NonNull TextView tvUnit,
      @NonNull TextView tvWeather, @NonNull AppCompatTextView tvWeatherInfo,
      @NonNull ConstraintLayout weatherRoot) {
    this.rootView_ = rootView_;
    this.flContent = flContent;
    this.ivHeader = ivHeader;
    this.locationIcon = locationIcon;
    this.locationRoot = locationRoot;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.stateLayout = stateLayout;
    this.titleView = titleView;
    this.toolbar = toolbar;
    this.tvDegree = tvDegree;
    this.tvLocation = tvLocation;
    this.tvUnit = tvUnit;
    this.tvWeather = tvWeather;
    this.tvWeatherInfo = tvWeatherInfo;
    this.weatherRoot = weatherRoot;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ServiceMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the parent only contributes layout parameters. The explicit addView
    // attaches the view, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.service_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceMainFragmentBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after any break it holds the ID of the missing view for
    // the message below.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor, so a partly found set
    // of views is never turned into a binding.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.location_icon;
      // findViewById's result is cast to the declared type on assignment, so a view with this ID
      // but a different class throws ClassCastException instead of taking the missing-view path.
      AppCompatImageView locationIcon = rootView.findViewById(id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.location_root;
      LinearLayoutCompat locationRoot = rootView.findViewById(id);
      if (locationRoot == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The local is named rootView_ to avoid clashing with the parameter rootView. It is the
      // inner LinearLayout, and it is passed to the constructor as the public rootView field.
      id = R.id.rootView;
      LinearLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.scrollView;
      JudgeNestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The stateLayout field is the root itself, cast rather than looked up, so a root of any
      // other class throws ClassCastException at this step.
      StateLayout stateLayout = (StateLayout) rootView;

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FrameLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_degree;
      TextView tvDegree = rootView.findViewById(id);
      if (tvDegree == null) {
        break missingId;
      }

      id = R.id.tv_location;
      AppCompatTextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = rootView.findViewById(id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.tv_weather_info;
      AppCompatTextView tvWeatherInfo = rootView.findViewById(id);
      if (tvWeatherInfo == null) {
        break missingId;
      }

      id = R.id.weather_root;
      ConstraintLayout weatherRoot = rootView.findViewById(id);
      if (weatherRoot == null) {
        break missingId;
      }

      // The root is passed twice: once cast for getRoot, and once as the stateLayout local in the
      // tenth argument.
      return new ServiceMainFragmentBinding((StateLayout) rootView, flContent, ivHeader, locationIcon,
          locationRoot, recyclerView, refreshLayout, rootView_, scrollView, stateLayout, titleView,
          toolbar, tvDegree, tvLocation, tvUnit, tvWeather, tvWeatherInfo, weatherRoot);
    }
    // Reached only through a break, and it converts the integer ID to its resource name so the
    // message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
