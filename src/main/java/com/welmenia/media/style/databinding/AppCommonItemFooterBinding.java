/*
 * Binds app_common_item_footer, a LinearLayout-rooted layout holding a divider, a FrameLayout
 * under the ID rootView, and the tv_more text view. inflate builds the tree, and bind looks up the
 * three children in that order, throwing a NullPointerException naming the first one missing.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class AppCommonItemFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final View componentDivider;

  /**
   * The child FrameLayout found by the ID rootView, not the layout root; code that needs the root
   * must call getRoot.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvMore;

  private AppCommonItemFooterBinding(@NonNull LinearLayout rootView_,
      @NonNull View componentDivider, @NonNull FrameLayout rootView,
      @NonNull TextView tvMore) {
    this.rootView_ = rootView_;
    this.componentDivider = componentDivider;
    this.rootView = rootView;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AppCommonItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_common_item_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonItemFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.component_divider;
      View componentDivider = rootView.findViewById(id);
      if (componentDivider == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Stored locally as frameRoot because the method parameter already uses the name rootView.
      // It is the child with that ID, not the parameter.
      FrameLayout frameRoot = rootView.findViewById(id);
      if (frameRoot == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      return new AppCommonItemFooterBinding((LinearLayout) rootView, componentDivider, frameRoot,
          tvMore);
    }
    // Reached only after a break; the message names the ID still held in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
