/*
 * Binds the app_common_item_8 layout. inflate builds the view tree, and bind finds the divider,
 * the list view under cus_RecycleView, the include_root frame and the included item_include
 * sub-layout, wrapping the last one in AppCommonItemInclude4Binding. The root must be a
 * LinearLayout and all four children must be present, otherwise bind throws before any binding
 * object exists.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;
import com.welmenia.media.widget.HorizontalInterceptRecyclerView;

public final class AppCommonItem8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View componentDivider;

  /**
   * Typed as HorizontalInterceptRecyclerView, so the view under cus_RecycleView in this layout
   * must be of that class, or the assignment from findViewById in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final HorizontalInterceptRecyclerView cusRecycleView;

  @NonNull
  public final FrameLayout includeRoot;

  @NonNull
  public final AppCommonItemInclude4Binding itemInclude;

  private AppCommonItem8Binding(@NonNull LinearLayout rootView,
      @NonNull View componentDivider,
      @NonNull HorizontalInterceptRecyclerView cusRecycleView, @NonNull FrameLayout includeRoot,
      @NonNull AppCommonItemInclude4Binding itemInclude) {
    this.rootView = rootView;
    this.componentDivider = componentDivider;
    this.cusRecycleView = cusRecycleView;
    this.includeRoot = includeRoot;
    this.itemInclude = itemInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCommonItem8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonItem8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below, so the returned view is
    // always the inflated root, which bind expects to be the LinearLayout.
    View root = inflater.inflate(R.layout.app_common_item_8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonItem8Binding bind(@NonNull View rootView) {
    int id;
    // Four lookups run in this order. The first null breaks out with id still holding that view's
    // ID for the error below.
    missingId: {
      id = R.id.component_divider;
      View componentDivider = rootView.findViewById(id);
      if (componentDivider == null) {
        break missingId;
      }

      id = R.id.cus_RecycleView;
      HorizontalInterceptRecyclerView cusRecycleView = rootView.findViewById(id);
      if (cusRecycleView == null) {
        break missingId;
      }

      id = R.id.include_root;
      FrameLayout includeRoot = rootView.findViewById(id);
      if (includeRoot == null) {
        break missingId;
      }

      id = R.id.item_include;
      View itemInclude = rootView.findViewById(id);
      if (itemInclude == null) {
        break missingId;
      }
      AppCommonItemInclude4Binding binding_itemInclude = AppCommonItemInclude4Binding.bind(itemInclude);

      return new AppCommonItem8Binding((LinearLayout) rootView, componentDivider, cusRecycleView,
          includeRoot, binding_itemInclude);
    }
    // Builds the message from the resource name of the missing ID, so a layout without
    // include_root reports that name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
