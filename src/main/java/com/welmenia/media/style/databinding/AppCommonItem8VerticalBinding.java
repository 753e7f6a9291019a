/*
 * Binds app_common_item_8_vertical, which has the same four required children as app_common_item_8
 * in the same lookup order but exposes the list under cus_RecycleView as a plain RecyclerView.
 * inflate builds the tree and hands its root to bind, which fills the final fields or throws a
 * NullPointerException naming the first missing ID.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class AppCommonItem8VerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View componentDivider;

  /**
   * Declared as RecyclerView, so any RecyclerView or subclass placed under cus_RecycleView in the
   * vertical layout is accepted by the assignment in bind.
   */
  @NonNull
  public final RecyclerView cusRecycleView;

  @NonNull
  public final FrameLayout includeRoot;

  @NonNull
  public final AppCommonItemInclude4Binding itemInclude;

  private AppCommonItem8VerticalBinding(@NonNull LinearLayout rootView,
      @NonNull View componentDivider, @NonNull RecyclerView cusRecycleView,
      @NonNull FrameLayout includeRoot, @NonNull AppCommonItemInclude4Binding itemInclude) {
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
  public static AppCommonItem8VerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonItem8VerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the returned view is the layout root, not the parent.
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.app_common_item_8_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonItem8VerticalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.component_divider;
      View componentDivider = rootView.findViewById(id);
      if (componentDivider == null) {
        break missingId;
      }

      id = R.id.cus_RecycleView;
      RecyclerView cusRecycleView = rootView.findViewById(id);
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
      // item_include must be present and is then wrapped in the same include binding class used by
      // the horizontal variant, AppCommonItemInclude4Binding.
      AppCommonItemInclude4Binding binding_itemInclude = AppCommonItemInclude4Binding.bind(itemInclude);

      // The root is cast to LinearLayout only here, after all lookups, so a wrong root type
      // surfaces as ClassCastException rather than the missing-view error.
      return new AppCommonItem8VerticalBinding((LinearLayout) rootView, componentDivider,
          cusRecycleView, includeRoot, binding_itemInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
