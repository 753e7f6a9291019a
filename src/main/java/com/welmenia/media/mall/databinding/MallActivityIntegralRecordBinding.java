/*
 * Holds typed references to the seven id-bearing views of the mall_activity_integral_record layout
 * and its LinearLayout root. inflate produces the tree and passes it to bind. bind looks up each
 * id in order and returns a binding only if all seven exist, otherwise throwing with the first
 * missing id.
 */
package com.welmenia.media.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.mall.R;
import com.welmenia.media.widget.scrollview.JudgeNestedScrollView;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.welmenia.media.widget.toolbar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("unused")
public final class MallActivityIntegralRecordBinding implements ViewBinding {
  /**
   * The layout root, a LinearLayout, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView currentIntegralTv;

  @NonNull
  public final AppCompatTextView dataLoadFinish;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final JudgeNestedScrollView scrollView;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Only bind calls this, and only after all seven lookups returned non-null, so no stored field
   * is null.
   */
  private MallActivityIntegralRecordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView currentIntegralTv, @NonNull AppCompatTextView dataLoadFinish,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull JudgeNestedScrollView scrollView, @NonNull StateLayout stateLayout,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.currentIntegralTv = currentIntegralTv;
    this.dataLoadFinish = dataLoadFinish;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.stateLayout = stateLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityIntegralRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityIntegralRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only shapes layout params. The addView below attaches
    // it, so passing attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.mall_activity_integral_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityIntegralRecordBinding bind(@NonNull View rootView) {
    // Remembers the id of the current lookup so a failure can be reported by name.
    int id;
    // The first null lookup breaks to the throw, so only one missing id is ever reported: if
    // data_load_finish and titleBar were both absent, data_load_finish is named.
    missingId: {
      id = R.id.current_integral_tv;
      AppCompatTextView currentIntegralTv = rootView.findViewById(id);
      if (currentIntegralTv == null) {
        break missingId;
      }

      id = R.id.data_load_finish;
      AppCompatTextView dataLoadFinish = rootView.findViewById(id);
      if (dataLoadFinish == null) {
        break missingId;
      }

      id = R.id.recycleView;
      // This lookup uses the recycleView id, spelled as the field is.
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      JudgeNestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      StateLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Requires the view passed to bind to be a LinearLayout; another root class fails this cast
      // before any message is built.
      return new MallActivityIntegralRecordBinding((LinearLayout) rootView, currentIntegralTv,
          dataLoadFinish, recycleView, refreshLayout, scrollView, stateLayout, titleBar);
    }
    // getResourceName turns the id into package:type/entry text, e.g. ending in id/scrollView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
