/*
 * Binds app_common_item_topic, whose root LinearLayout contains a divider, a FrameLayout, a
 * RecyclerView and a text view. inflate builds the tree, and bind resolves those four ids in
 * order. bind returns a binding only when all four are present; otherwise it throws a
 * NullPointerException that names the first absent id.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

/**
 * A view Binding of {@link LinearLayout} represented by
 * {@code @layout/app_common_item_topic}.
 */
public final class AppCommonItemTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View componentDivider;

  @NonNull
  public final FrameLayout frData;

  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final AppCompatTextView tvHot;

  private AppCommonItemTopicBinding(@NonNull LinearLayout rootView,
      @NonNull View componentDivider, @NonNull FrameLayout frData, @NonNull RecyclerView rec,
      @NonNull AppCompatTextView tvHot) {
    this.rootView = rootView;
    this.componentDivider = componentDivider;
    this.frData = frData;
    this.rec = rec;
    this.tvHot = tvHot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCommonItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.app_common_item_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonItemTopicBinding bind(@NonNull View rootView) {
    int id;
    // No public field here is the root itself: only the private rootView refers to it, and each of
    // the four public fields comes from an id lookup. id is set before each search, so a break
    // reports the id that failed.
    missingId: {
      id = R.id.component_divider;
      View componentDivider = rootView.findViewById(id);
      if (componentDivider == null) {
        break missingId;
      }

      id = R.id.fr_data;
      FrameLayout frData = rootView.findViewById(id);
      if (frData == null) {
        break missingId;
      }

      id = R.id.rec;
      RecyclerView rec = rootView.findViewById(id);
      if (rec == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      AppCompatTextView tvHot = rootView.findViewById(id);
      if (tvHot == null) {
        break missingId;
      }

      // The root's type is not checked until this cast. A root of another type throws
      // ClassCastException after all four lookups have passed.
      return new AppCommonItemTopicBinding((LinearLayout) rootView, componentDivider, frData, rec, tvHot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
