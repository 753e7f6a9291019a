/*
 * Gives typed access to the mall_order_list_item row: a LinearLayout holding a
 * RoundCornerImageView and five TextViews for number, score, status, time and title. inflate and
 * bind follow the same path as the list binding, failing on the first missing child. The root is
 * exposed twice: getRoot returns rootView_, and the public field rootView holds that same object.
 */
package com.welmenia.media.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.imageview.RoundCornerImageView;
import com.welmenia.media.mall.R;

public final class MallOrderListItemBinding implements ViewBinding {
  /**
   * This field backs getRoot. It carries a trailing underscore because the public field rootView
   * below also refers to the root.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final RoundCornerImageView ivPic;

  /**
   * bind casts the root once and passes that same object both here and as rootView_. No ID lookup
   * is made for this field, so it can never be the missing view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private MallOrderListItemBinding(@NonNull LinearLayout rootView_,
      @NonNull RoundCornerImageView ivPic, @NonNull LinearLayout rootView, @NonNull TextView tvNumber,
      @NonNull TextView tvScore, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView_ = rootView_;
    this.ivPic = ivPic;
    this.rootView = rootView;
    this.tvNumber = tvNumber;
    this.tvScore = tvScore;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static MallOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards means bind gets the row itself rather than the
    // parent. A null parent combined with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.mall_order_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallOrderListItemBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in this order: iv_pic, tv_number, tv_score, tv_status, tv_time, tv_title. The
    // first null breaks out with id set to that view's ID.
    missingId: {
      id = R.id.iv_pic;
      RoundCornerImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      // The root is cast only after iv_pic is found. A root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MallOrderListItemBinding((LinearLayout) rootView, ivPic, root, tvNumber, tvScore,
          tvStatus, tvTime, tvTitle);
    }
    // The numeric ID is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
