/*
 * Wraps the platform_object_search layout, rooted in a ConstraintLayout. It exposes a tag flow
 * layout with its image and text views, a list with refresh and state layouts, and a nested
 * binding for the included title bar. inflate creates the view tree and hands it to bind, which
 * resolves nine ids in a fixed order and stops at the first absent one with a NullPointerException
 * naming it. The title bar is resolved as a plain View and wrapped by SearchLayoutBinding.bind, so
 * this binding reaches the title bar's children only through titleBar.
 */
package com.welmenia.media.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.platform.R;
import com.welmenia.media.style.databinding.SearchLayoutBinding;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class PlatformObjectSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView deleteRecordView;

  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final AppCompatTextView lastRecordView;

  @NonNull
  public final ConstraintLayout lastSearchRoot;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayoutCompat searchListRoot;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * A nested binding rather than a view; its root is the view found under R.id.titleBar.
   */
  @NonNull
  public final SearchLayoutBinding titleBar;

  private PlatformObjectSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView deleteRecordView, @NonNull TagFlowLayout flowLayout,
      @NonNull AppCompatTextView lastRecordView, @NonNull ConstraintLayout lastSearchRoot,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayoutCompat searchListRoot, @NonNull StateLayout stateLayout,
      @NonNull SearchLayoutBinding titleBar) {
    this.rootView = rootView;
    this.deleteRecordView = deleteRecordView;
    this.flowLayout = flowLayout;
    this.lastRecordView = lastRecordView;
    this.lastSearchRoot = lastSearchRoot;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.searchListRoot = searchListRoot;
    this.stateLayout = stateLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlatformObjectSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlatformObjectSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards only on request. The view passed to
    // bind is therefore always the layout's own root, never the parent.
    View root = inflater.inflate(R.layout.platform_object_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlatformObjectSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each check below either moves on to the next id or breaks out with id left at the one that
    // failed. With search_list_root missing, for instance, id ends as R.id.search_list_root after
    // six earlier lookups succeeded.
    missingId: {
      id = R.id.delete_record_view;
      AppCompatImageView deleteRecordView = rootView.findViewById(id);
      if (deleteRecordView == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      TagFlowLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.last_record_view;
      AppCompatTextView lastRecordView = rootView.findViewById(id);
      if (lastRecordView == null) {
        break missingId;
      }

      id = R.id.last_search_root;
      ConstraintLayout lastSearchRoot = rootView.findViewById(id);
      if (lastSearchRoot == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_list_root;
      LinearLayoutCompat searchListRoot = rootView.findViewById(id);
      if (searchListRoot == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      StateLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Looked up as a plain View because its typed fields come from the nested binding built
      // next.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Any exception from SearchLayoutBinding.bind propagates out of this method unchanged, since
      // it is not caught here and does not go through the missingId path.
      SearchLayoutBinding binding_titleBar = SearchLayoutBinding.bind(titleBar);

      // The root is cast only now, after all lookups, so a root of the wrong type fails with
      // ClassCastException only when every child was found.
      return new PlatformObjectSearchBinding((ConstraintLayout) rootView, deleteRecordView,
          flowLayout, lastRecordView, lastSearchRoot, recycleView, refreshLayout, searchListRoot,
          stateLayout, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
