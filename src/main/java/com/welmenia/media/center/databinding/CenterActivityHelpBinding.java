/*
 * Binds the center_activity_help layout: a RecyclerView, a PageRefreshLayout and a TitleBar under
 * a LinearLayout root. inflate builds the tree and delegates to bind. bind looks up the three ids
 * and throws a NullPointerException naming the first one it cannot find. The root is stored twice,
 * once privately for getRoot and once as the public rootView field, and both point to the same
 * object.
 */
package com.welmenia.media.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.center.R;
import com.welmenia.media.widget.refresh.PageRefreshLayout;
import com.welmenia.media.widget.toolbar.TitleBar;

public final class CenterActivityHelpBinding implements ViewBinding {
  /**
   * Backs getRoot; the trailing underscore keeps it apart from the public rootView field, which
   * holds the same object.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  /**
   * Set from the same cast root as rootView_, so getRoot() == rootView always holds.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  private CenterActivityHelpBinding(@NonNull LinearLayout rootView1,
      @NonNull RecyclerView recycleView, @NonNull PageRefreshLayout refreshLayout,
      @NonNull LinearLayout rootView2, @NonNull TitleBar titleBar) {
    this.rootView_ = rootView1;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView2;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static CenterActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.center_activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterActivityHelpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recycleView;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      PageRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast here, before the titleBar lookup. A root that is not a LinearLayout
      // throws ClassCastException even if titleBar is also missing.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Passes the root twice, cast again, filling both rootView_ and rootView with the same view.
      return new CenterActivityHelpBinding((LinearLayout) rootView, recycleView, refreshLayout,
          rootView2, titleBar);
    }
    // Names the first missing id from the break; a missing recycleView, for instance, is reported
    // before refreshLayout is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
