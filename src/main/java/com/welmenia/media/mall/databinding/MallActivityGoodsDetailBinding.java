/*
 * Holds typed references to the eleven id-bearing views of the mall_activity_goods_detail layout
 * and its ConstraintLayout root. inflate builds the tree, then bind resolves every id in turn.
 * bind returns a fully populated binding only when all eleven are found, and otherwise throws with
 * the first absent id. The private constructor just stores what bind found, so every public field
 * is non-null once a binding exists.
 */
package com.welmenia.media.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.mall.R;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.welmenia.media.widget.toolbar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("unused")
public final class MallActivityGoodsDetailBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot, which is the view a caller hands to setContentView or adds to a
   * container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnExchange;

  @NonNull
  public final FrameLayout btnExchangeRoot;

  /**
   * Declared as plain View, so any view class placed at the divider id satisfies the lookup
   * without a cast failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView goodsIntegral;

  @NonNull
  public final AppCompatTextView goodsIntro;

  @NonNull
  public final AppCompatTextView goodsIntroName;

  @NonNull
  public final AppCompatTextView goodsName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Reached only from bind, after each of the eleven lookups has succeeded.
   */
  private MallActivityGoodsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnExchange, @NonNull FrameLayout btnExchangeRoot,
      @NonNull View divider, @NonNull AppCompatTextView goodsIntegral,
      @NonNull AppCompatTextView goodsIntro, @NonNull AppCompatTextView goodsIntroName,
      @NonNull AppCompatTextView goodsName, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull StateLayout stateLayout,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnExchange = btnExchange;
    this.btnExchangeRoot = btnExchangeRoot;
    this.divider = divider;
    this.goodsIntegral = goodsIntegral;
    this.goodsIntro = goodsIntro;
    this.goodsIntroName = goodsIntroName;
    this.goodsName = goodsName;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, never to attach during inflation. The manual
    // addView below is what attaches, and it requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.mall_activity_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityGoodsDetailBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the throw after the block reports exactly the id that failed.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw. With
    // both btn_exchange and titleBar missing, btn_exchange is reported because it is checked
    // first.
    missingId: {
      id = R.id.btn_exchange;
      AppCompatTextView btnExchange = rootView.findViewById(id);
      if (btnExchange == null) {
        break missingId;
      }

      id = R.id.btn_exchange_root;
      // Assigning findViewById's result to a typed local casts it, so a view of another class at
      // this id fails with ClassCastException instead of the missing-id path.
      FrameLayout btnExchangeRoot = rootView.findViewById(id);
      if (btnExchangeRoot == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.goods_integral;
      AppCompatTextView goodsIntegral = rootView.findViewById(id);
      if (goodsIntegral == null) {
        break missingId;
      }

      id = R.id.goods_intro;
      AppCompatTextView goodsIntro = rootView.findViewById(id);
      if (goodsIntro == null) {
        break missingId;
      }

      id = R.id.goods_intro_name;
      AppCompatTextView goodsIntroName = rootView.findViewById(id);
      if (goodsIntroName == null) {
        break missingId;
      }

      id = R.id.goods_name;
      AppCompatTextView goodsName = rootView.findViewById(id);
      if (goodsName == null) {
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

      // Casting rootView assumes bind was given a ConstraintLayout; a different root class fails
      // here.
      return new MallActivityGoodsDetailBinding((ConstraintLayout) rootView, btnExchange,
          btnExchangeRoot, divider, goodsIntegral, goodsIntro, goodsIntroName, goodsName,
          recyclerView, refreshLayout, stateLayout, titleBar);
    }
    // The resource name has the form package:type/entry, for example ending in id/goods_name when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
