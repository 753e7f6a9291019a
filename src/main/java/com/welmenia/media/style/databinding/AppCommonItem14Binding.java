/*
 * Holds typed references to the app_common_item_14 layout, whose LinearLayout root contains a
 * divider, a FrameLayout container, an included sub-layout and a horizontal list view. The inflate
 * overloads inflate the layout and pass the root to bind. bind looks up the four ids in order,
 * wraps the included view in AppCommonItemInclude4Binding, and builds this binding only when all
 * are found. Otherwise it throws with the first missing id.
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

public final class AppCommonItem14Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View componentDivider;

  @NonNull
  public final FrameLayout includeRoot;

  /**
   * The included layout is held as its own binding, so its inner views are reached through this
   * field and not directly.
   */
  @NonNull
  public final AppCommonItemInclude4Binding itemInclude;

  @NonNull
  public final HorizontalInterceptRecyclerView recycleView;

  private AppCommonItem14Binding(@NonNull LinearLayout rootView,
      @NonNull View componentDivider, @NonNull FrameLayout includeRoot,
      @NonNull AppCommonItemInclude4Binding itemInclude,
      @NonNull HorizontalInterceptRecyclerView recycleView) {
    this.rootView = rootView;
    this.componentDivider = componentDivider;
    this.includeRoot = includeRoot;
    this.itemInclude = itemInclude;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCommonItem14Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonItem14Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.app_common_item_14, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonItem14Binding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the lookup that failed and skips the return, so the throw below
    // reports that id; for example, a missing recycleView reports R.id.recycleView after the first
    // three lookups succeed.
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
      View itemInclude = rootView.findViewById(id);
      if (itemInclude == null) {
        break missingId;
      }
      // Built right after item_include is found and before recycleView is searched, so any failure
      // in the nested bind comes before this layout's last check.
      AppCommonItemInclude4Binding binding_itemInclude = AppCommonItemInclude4Binding.bind(itemInclude);

      id = R.id.recycleView;
      HorizontalInterceptRecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new AppCommonItem14Binding((LinearLayout) rootView, componentDivider, includeRoot,
          binding_itemInclude, recycleView);
    }
    // Resolves the numeric id to its full resource name so the exception names the missing layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
