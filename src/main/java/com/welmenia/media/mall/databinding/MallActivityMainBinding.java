/*
 * Holds typed references to the ten id-bearing views of the mall_activity_main layout and its
 * FrameLayout root. Both inflate overloads end in bind, which resolves the ids one by one. If
 * every view is present, bind returns a binding holding all ten. Otherwise it throws, naming the
 * first id it failed to find.
 */
package com.welmenia.media.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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
public final class MallActivityMainBinding implements ViewBinding {
  /**
   * The FrameLayout root, handed out unchanged by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView currentIntegralTv;

  @NonNull
  public final AppCompatTextView currentTv;

  @NonNull
  public final AppCompatTextView integralRecordBtn;

  /**
   * Typed as plain View, so any view class at iv_header satisfies the lookup.
   */
  @NonNull
  public final View ivHeader;

  @NonNull
  public final AppCompatTextView receiveIntegralBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final JudgeNestedScrollView scrollView;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Callable only from bind, which invokes it only after all ten lookups succeeded, so every
   * public field is non-null.
   */
  private MallActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView currentIntegralTv, @NonNull AppCompatTextView currentTv,
      @NonNull AppCompatTextView integralRecordBtn, @NonNull View ivHeader,
      @NonNull AppCompatTextView receiveIntegralBtn, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull JudgeNestedScrollView scrollView,
      @NonNull StateLayout stateLayout, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.currentIntegralTv = currentIntegralTv;
    this.currentTv = currentTv;
    this.integralRecordBtn = integralRecordBtn;
    this.ivHeader = ivHeader;
    this.receiveIntegralBtn = receiveIntegralBtn;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.stateLayout = stateLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so layout params from the root's layout_ attributes are
    // not generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and the tree is never attached here. The manual
    // addView below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mall_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityMainBinding bind(@NonNull View rootView) {
    // Set before every lookup so the failing one can be named after leaving the block.
    int id;
    // Any null result breaks out past the return to the throw. Lookups follow the listed order, so
    // with both iv_header and stateLayout missing, only iv_header is reported.
    missingId: {
      id = R.id.current_integral_tv;
      // findViewById searches the root itself and all its descendants, and assigning to a typed
      // local casts the result, so a wrong view class here throws ClassCastException.
      AppCompatTextView currentIntegralTv = rootView.findViewById(id);
      if (currentIntegralTv == null) {
        break missingId;
      }

      id = R.id.current_tv;
      AppCompatTextView currentTv = rootView.findViewById(id);
      if (currentTv == null) {
        break missingId;
      }

      id = R.id.integral_record_btn;
      AppCompatTextView integralRecordBtn = rootView.findViewById(id);
      if (integralRecordBtn == null) {
        break missingId;
      }

      id = R.id.iv_header;
      View ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.receive_integral_btn;
      AppCompatTextView receiveIntegralBtn = rootView.findViewById(id);
      if (receiveIntegralBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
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

      // Casting rootView requires bind to have been given a FrameLayout.
      return new MallActivityMainBinding((FrameLayout) rootView, currentIntegralTv, currentTv,
          integralRecordBtn, ivHeader, receiveIntegralBtn, recyclerView, refreshLayout, scrollView,
          stateLayout, titleBar);
    }
    // The name comes back as package:type/entry, so a missing titleBar produces a message ending
    // in id/titleBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
