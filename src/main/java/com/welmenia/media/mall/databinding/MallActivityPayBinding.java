/*
 * Holds typed references to the eleven id-bearing views of the mall_activity_pay layout and its
 * ConstraintLayout root. inflate builds the view tree and hands it to bind. bind checks each id in
 * a fixed order and returns a binding only when all are present; otherwise it throws, naming the
 * first id not found. Fields are final, so once built the binding always refers to the same view
 * instances.
 */
package com.welmenia.media.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.mall.R;
import com.welmenia.media.widget.AmountView;
import com.welmenia.media.widget.toolbar.TitleBar;

@SuppressWarnings("unused")
public final class MallActivityPayBinding implements ViewBinding {
  /**
   * The ConstraintLayout root, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat addressRoot;

  @NonNull
  public final AmountView amountView;

  @NonNull
  public final AppCompatTextView btnExchange;

  /**
   * Declared as plain View, so the divider id can be on any view class without failing the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView goodsName;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvIntegral;

  @NonNull
  public final AppCompatTextView tvIntegralTotal;

  @NonNull
  public final AppCompatTextView tvPhone;

  /**
   * Only bind constructs instances, and only once all eleven views have been found.
   */
  private MallActivityPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat addressRoot, @NonNull AmountView amountView,
      @NonNull AppCompatTextView btnExchange, @NonNull View divider,
      @NonNull AppCompatTextView goodsName, @NonNull AppCompatImageView ivCover,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvIntegral, @NonNull AppCompatTextView tvIntegralTotal,
      @NonNull AppCompatTextView tvPhone) {
    this.rootView = rootView;
    this.addressRoot = addressRoot;
    this.amountView = amountView;
    this.btnExchange = btnExchange;
    this.divider = divider;
    this.goodsName = goodsName;
    this.ivCover = ivCover;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvIntegral = tvIntegral;
    this.tvIntegralTotal = tvIntegralTotal;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the root's layout_ attributes yield no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent is passed only to build layout params. Attaching is
    // the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mall_activity_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityPayBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the failure message can name it.
    int id;
    // The first null lookup exits this labeled block to the throw. Because address_root is checked
    // first and tv_phone last, a layout missing both reports address_root.
    missingId: {
      id = R.id.address_root;
      LinearLayoutCompat addressRoot = rootView.findViewById(id);
      if (addressRoot == null) {
        break missingId;
      }

      id = R.id.amountView;
      // The typed local casts findViewById's result, so a view of another class at amountView
      // fails with ClassCastException rather than the missing-id message.
      AmountView amountView = rootView.findViewById(id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.btn_exchange;
      AppCompatTextView btnExchange = rootView.findViewById(id);
      if (btnExchange == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.goods_name;
      AppCompatTextView goodsName = rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      AppCompatImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      AppCompatTextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_integral_total;
      AppCompatTextView tvIntegralTotal = rootView.findViewById(id);
      if (tvIntegralTotal == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // Assumes bind received a ConstraintLayout; any other root class fails this cast.
      return new MallActivityPayBinding((ConstraintLayout) rootView, addressRoot, amountView,
          btnExchange, divider, goodsName, ivCover, titleBar, tvAddress, tvIntegral,
          tvIntegralTotal, tvPhone);
    }
    // getResourceName produces package:type/entry text, so a missing tv_phone gives a message
    // ending in id/tv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
