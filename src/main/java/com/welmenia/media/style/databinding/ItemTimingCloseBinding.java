/*
 * Binds one row of the timing-close list, a check box and a time label, to typed fields. The
 * inflate overloads read R.layout.item_timing_close and call bind, which checks both child IDs. If
 * one is absent, bind throws and names the first missing ID before any instance is built.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

/**
 * 定时关闭 -条目
 *
 */
public final class ItemTimingCloseBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CheckBox cbSelected;

  @NonNull
  public final AppCompatTextView tvTime;

  private ItemTimingCloseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CheckBox cbSelected, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.cbSelected = cbSelected;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimingCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimingCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the row layout params suited to it without attaching; addView runs only
    // when the caller asks, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_timing_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimingCloseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Because id is set before each search, a break after cb_selected is found but tv_time is not
    // leaves id on tv_time, and the exception names that ID.
    missingId: {
      id = R.id.cb_selected;
      CheckBox cbSelected = rootView.findViewById(id);
      if (cbSelected == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must itself be a LinearLayoutCompat, or this cast throws.
      return new ItemTimingCloseBinding((LinearLayoutCompat) rootView, cbSelected, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
