/*
 * Binds the order detail screen: a LinearLayout root holding a TitleBar, a StateLayout, an image
 * and fifteen text views. The private root field and the public rootView field hold the same
 * LinearLayout. inflate creates the tree and hands it to bind, which checks each child by id in a
 * fixed order and either builds the holder or throws an exception naming the first id not found.
 * All fields are final and assigned once in the private constructor.
 */
package com.welmenia.media.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.imageview.RoundCornerImageView;
import com.welmenia.media.mall.R;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.welmenia.media.widget.toolbar.TitleBar;

public final class MallOrderDetailBinding implements ViewBinding {
  /**
   * Backs getRoot. It is the same instance as the public rootView field, because bind passes the
   * root for both.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RoundCornerImageView ivPic;

  @NonNull
  public final LinearLayout liOrder;

  /**
   * Exposes the root under a second, public name, so it can be read without calling getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Must be a StateLayout, or bind's cast throws ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvExpressNo;

  @NonNull
  public final TextView tvName;

  /**
   * tvNumber, tvScore and tvTitle are typed AppCompatTextView, so bind rejects a plain TextView
   * with their ids. The other text fields accept any TextView.
   */
  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderOperation;

  @NonNull
  public final TextView tvOrderScore;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final AppCompatTextView tvScore;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private so that bind is the only caller, which ensures all nineteen arguments after root were
   * checked for null.
   */
  private MallOrderDetailBinding(@NonNull LinearLayout root, @NonNull RoundCornerImageView ivPic,
      @NonNull LinearLayout liOrder, @NonNull LinearLayout rootView,
      @NonNull StateLayout stateLayout, @NonNull TitleBar titleBar, @NonNull TextView tvAddress,
      @NonNull TextView tvExpressNo, @NonNull TextView tvName, @NonNull AppCompatTextView tvNumber,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderOperation,
      @NonNull TextView tvOrderScore, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvOrderTime, @NonNull TextView tvOrderType, @NonNull TextView tvPhone,
      @NonNull AppCompatTextView tvScore, @NonNull TextView tvStatus,
      @NonNull AppCompatTextView tvTitle) {
    this.root = root;
    this.ivPic = ivPic;
    this.liOrder = liOrder;
    this.rootView = rootView;
    this.stateLayout = stateLayout;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvExpressNo = tvExpressNo;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderOperation = tvOrderOperation;
    this.tvOrderScore = tvOrderScore;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderType = tvOrderType;
    this.tvPhone = tvPhone;
    this.tvScore = tvScore;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MallOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes are not turned into layout params, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the LinearLayout root rather than the parent.
    // Attaching, when requested, is done by addView below.
    View root = inflater.inflate(R.layout.mall_order_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is called on it whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups begin with iv_pic and follow the order below. For example, with both tv_phone and
      // tv_title absent, the message names tv_phone.
      id = R.id.iv_pic;
      RoundCornerImageView ivPic = (RoundCornerImageView) rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.li_order;
      LinearLayout liOrder = (LinearLayout) rootView.findViewById(id);
      if (liOrder == null) {
        break missingId;
      }

      // The root cast sits between the li_order and stateLayout lookups. A root of the wrong type
      // therefore fails with ClassCastException only if the first two children were found.
      LinearLayout rootView_ = (LinearLayout) rootView;

      // Note the id is stateLayout, without underscores, as are titleBar below and not tv_-style
      // ids.
      id = R.id.stateLayout;
      StateLayout stateLayout = (StateLayout) rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_express_no;
      TextView tvExpressNo = (TextView) rootView.findViewById(id);
      if (tvExpressNo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      AppCompatTextView tvNumber = (AppCompatTextView) rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = (TextView) rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_operation;
      TextView tvOrderOperation = (TextView) rootView.findViewById(id);
      if (tvOrderOperation == null) {
        break missingId;
      }

      id = R.id.tv_order_score;
      TextView tvOrderScore = (TextView) rootView.findViewById(id);
      if (tvOrderScore == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = (TextView) rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = (TextView) rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = (TextView) rootView.findViewById(id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_score;
      AppCompatTextView tvScore = (AppCompatTextView) rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same rootView is cast again for the root argument, so root and rootView_ are one
      // object.
      return new MallOrderDetailBinding((LinearLayout) rootView, ivPic, liOrder, rootView_,
          stateLayout, titleBar, tvAddress, tvExpressNo, tvName, tvNumber, tvOrderNumber,
          tvOrderOperation, tvOrderScore, tvOrderStatus, tvOrderTime, tvOrderType, tvPhone, tvScore,
          tvStatus, tvTitle);
    }
    // id holds the id of the lookup that failed. getResourceName turns it into its full name, and
    // throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller never receives a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
