/*
 * Binds the app_common_item_25 layout: a LinearLayout root with a divider, a FrameLayout, a
 * horizontal RecyclerView and an included sub-layout. The included part is not exposed as a raw
 * view. bind finds its root by id and wraps it in its own AppCommonItemInclude4Binding, so callers
 * reach its children through that nested binding.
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

public final class AppCommonItem25Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View componentDivider;

  @NonNull
  public final FrameLayout includeRoot;

  /**
   * Nested binding for the included view; it is built inside this class's bind, so a failure
   * within it surfaces from this class's bind as well.
   */
  @NonNull
  public final AppCommonItemInclude4Binding itemInclude;

  @NonNull
  public final HorizontalInterceptRecyclerView recyclerViewHot;

  private AppCommonItem25Binding(@NonNull LinearLayout rootView,
      @NonNull View componentDivider, @NonNull FrameLayout includeRoot,
      @NonNull AppCommonItemInclude4Binding itemInclude,
      @NonNull HorizontalInterceptRecyclerView recyclerViewHot) {
    this.rootView = rootView;
    this.componentDivider = componentDivider;
    this.includeRoot = includeRoot;
    this.itemInclude = itemInclude;
    this.recyclerViewHot = recyclerViewHot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCommonItem25Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonItem25Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_common_item_25, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonItem25Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.component_divider;
      View componentDivider = rootView.findViewById(id);
      if (componentDivider == null) {
        break missingId;
      }

      id = R.id.include_root;
      FrameLayout includeRoot = rootView.findViewById(id);
      if (includeRoot == null) {
        break missingId;
      }

      id = R.id.item_include;
      // Looked up as a plain View because only its presence is checked here; the nested bind call
      // below resolves its typed children.
      View itemInclude = rootView.findViewById(id);
      if (itemInclude == null) {
        break missingId;
      }
      // This runs before recyclerViewHot is looked up, so if the included layout lacks one of its
      // own views, the nested bind throws first and a missing recycler view goes unreported.
      AppCommonItemInclude4Binding binditemInclude = AppCommonItemInclude4Binding.bind(itemInclude);

      id = R.id.recycler_view_hot;
      HorizontalInterceptRecyclerView recyclerViewHot = rootView.findViewById(id);
      if (recyclerViewHot == null) {
        break missingId;
      }

      return new AppCommonItem25Binding((LinearLayout) rootView, componentDivider, includeRoot,
          binditemInclude, recyclerViewHot);
    }
    // A failure inside the nested bind throws on its own and never reaches this line; here id
    // holds the last failed lookup of this class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
