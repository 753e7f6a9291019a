/*
 * Binds a goods tile whose ConstraintLayout root holds a RatioImageView and two text views for the
 * name and the integral value. Both inflate overloads end in bind. bind looks up the three
 * children by id in a fixed order and either builds the holder or throws an exception naming the
 * first id not found.
 */
package com.welmenia.media.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.imageview.RatioImageView;
import com.welmenia.media.mall.R;

public final class MallMainItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be a RatioImageView exactly or a subclass of it, because bind casts the looked-up view to
   * that type.
   */
  @NonNull
  public final RatioImageView goodsImage;

  @NonNull
  public final AppCompatTextView goodsIntegral;

  @NonNull
  public final AppCompatTextView goodsName;

  private MallMainItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RatioImageView goodsImage, @NonNull AppCompatTextView goodsIntegral,
      @NonNull AppCompatTextView goodsName) {
    this.rootView = rootView;
    this.goodsImage = goodsImage;
    this.goodsIntegral = goodsIntegral;
    this.goodsName = goodsName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The tile is created detached, and its root's layout attributes are not turned into layout
    // params because there is no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the tile's own root. When requested,
    // attaching happens through addView just after.
    View root = inflater.inflate(R.layout.mall_main_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallMainItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The image is looked up first. If the image and a text view are both absent, the message
      // names goods_image.
      id = R.id.goods_image;
      RatioImageView goodsImage = (RatioImageView) rootView.findViewById(id);
      if (goodsImage == null) {
        break missingId;
      }

      id = R.id.goods_integral;
      AppCompatTextView goodsIntegral = (AppCompatTextView) rootView.findViewById(id);
      if (goodsIntegral == null) {
        break missingId;
      }

      id = R.id.goods_name;
      AppCompatTextView goodsName = (AppCompatTextView) rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here. A differently typed root throws
      // ClassCastException only after all three children were found.
      return new MallMainItemBinding((ConstraintLayout) rootView, goodsImage, goodsIntegral,
          goodsName);
    }
    // id still holds the value from the lookup that failed. For example, it is goods_integral if
    // that view is missing, and goods_name is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
