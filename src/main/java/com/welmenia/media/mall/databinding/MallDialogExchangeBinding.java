/*
 * Holds direct references to the sixteen child views of the mall_dialog_exchange layout, whose
 * root is a ConstraintLayout. Callers either use one of the two inflate overloads or pass an
 * already inflated view to bind, and both routes end in bind. bind looks up every child by id and
 * only calls the private constructor once all of them are found. Every field is final and set once
 * in that constructor, so the references never change after binding.
 */
package com.welmenia.media.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.imageview.RoundCornerImageView;
import com.welmenia.media.mall.R;
import com.welmenia.media.widget.AmountView;

public final class MallDialogExchangeBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same object bind was given, not a copy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addressRoot;

  @NonNull
  public final AmountView amountView;

  @NonNull
  public final AppCompatTextView btnExchange;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout exchangeRoot;

  @NonNull
  public final AppCompatTextView goodsName;

  @NonNull
  public final ConstraintLayout informationRoot;

  @NonNull
  public final RoundCornerImageView ivCover;

  @NonNull
  public final LinearLayoutCompat llAddAddress;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final AppCompatTextView tvInformationTitle;

  @NonNull
  public final AppCompatTextView tvIntegral;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvSpend;

  @NonNull
  public final AppCompatTextView tvStock;

  /**
   * Private so that bind is the only way to build an instance, which guarantees every argument was
   * checked for null first.
   */
  private MallDialogExchangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addressRoot, @NonNull AmountView amountView,
      @NonNull AppCompatTextView btnExchange, @NonNull View divider,
      @NonNull ConstraintLayout exchangeRoot, @NonNull AppCompatTextView goodsName,
      @NonNull ConstraintLayout informationRoot, @NonNull RoundCornerImageView ivCover,
      @NonNull LinearLayoutCompat llAddAddress, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvBalance, @NonNull AppCompatTextView tvInformationTitle,
      @NonNull AppCompatTextView tvIntegral, @NonNull AppCompatTextView tvPhone,
      @NonNull AppCompatTextView tvSpend, @NonNull AppCompatTextView tvStock) {
    this.rootView = rootView;
    this.addressRoot = addressRoot;
    this.amountView = amountView;
    this.btnExchange = btnExchange;
    this.divider = divider;
    this.exchangeRoot = exchangeRoot;
    this.goodsName = goodsName;
    this.informationRoot = informationRoot;
    this.ivCover = ivCover;
    this.llAddAddress = llAddAddress;
    this.tvAddress = tvAddress;
    this.tvBalance = tvBalance;
    this.tvInformationTitle = tvInformationTitle;
    this.tvIntegral = tvIntegral;
    this.tvPhone = tvPhone;
    this.tvSpend = tvSpend;
    this.tvStock = tvStock;
  }

  /**
   * Returns the ConstraintLayout type rather than View, so callers need no cast to use
   * layout-specific methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallDialogExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes are not turned into layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallDialogExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because LayoutInflater would otherwise return the parent
    // instead of the layout's own root, and bind needs that root. Passing the parent still gives
    // the root layout params generated by that parent.
    View root = inflater.inflate(R.layout.mall_dialog_exchange, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, since addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallDialogExchangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to the id that failed, so the
    // remaining lookups are skipped. Control reaches the code after the block only through a
    // break, because the block ends in a return.
    missingId: {
      // The lookups run in this fixed order, so when several views are absent only the first in
      // this order is reported. For example, with both tv_balance and tv_stock missing, the
      // message names tv_balance.
      id = R.id.address_root;
      // findViewById searches rootView and its descendants. If a view with this id exists but has
      // another type, the cast throws ClassCastException instead of the missing-view error.
      ConstraintLayout addressRoot = (ConstraintLayout) rootView.findViewById(id);
      if (addressRoot == null) {
        break missingId;
      }

      id = R.id.amountView;
      AmountView amountView = (AmountView) rootView.findViewById(id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.btn_exchange;
      AppCompatTextView btnExchange = (AppCompatTextView) rootView.findViewById(id);
      if (btnExchange == null) {
        break missingId;
      }

      id = R.id.divider;
      // No cast is needed because the field is a plain View, so a view of any type with this id is
      // accepted.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.exchange_root;
      ConstraintLayout exchangeRoot = (ConstraintLayout) rootView.findViewById(id);
      if (exchangeRoot == null) {
        break missingId;
      }

      id = R.id.goods_name;
      AppCompatTextView goodsName = (AppCompatTextView) rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.information_root;
      ConstraintLayout informationRoot = (ConstraintLayout) rootView.findViewById(id);
      if (informationRoot == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundCornerImageView ivCover = (RoundCornerImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_add_address;
      LinearLayoutCompat llAddAddress = (LinearLayoutCompat) rootView.findViewById(id);
      if (llAddAddress == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = (AppCompatTextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      AppCompatTextView tvBalance = (AppCompatTextView) rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_information_title;
      AppCompatTextView tvInformationTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvInformationTitle == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      AppCompatTextView tvIntegral = (AppCompatTextView) rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = (AppCompatTextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_spend;
      AppCompatTextView tvSpend = (AppCompatTextView) rootView.findViewById(id);
      if (tvSpend == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      AppCompatTextView tvStock = (AppCompatTextView) rootView.findViewById(id);
      if (tvStock == null) {
        break missingId;
      }

      // The root itself is cast only here, after every child was found. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException only when all sixteen lookups
      // have succeeded.
      return new MallDialogExchangeBinding((ConstraintLayout) rootView, addressRoot, amountView,
          btnExchange, divider, exchangeRoot, goodsName, informationRoot, ivCover, llAddAddress,
          tvAddress, tvBalance, tvInformationTitle, tvIntegral, tvPhone, tvSpend, tvStock);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
