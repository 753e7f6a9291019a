/*
 * Binds the center_item_water_fall layout to nine typed child views under a LinearLayout root.
 * inflate builds the view tree and bind resolves the nine children by id in a fixed order, from
 * fl_image to tv_top. It returns a holder only when all of them exist. The first missing id stops
 * the lookups and is thrown as a NullPointerException naming that resource, so no field is null in
 * a returned holder.
 */
package com.welmenia.media.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.background.view.BLFrameLayout;
import com.welmenia.media.center.R;
import com.welmenia.media.imageview.RoundCornerImageView;

public final class CenterItemWaterFallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLFrameLayout flImage;

  @NonNull
  public final AppCompatImageView ivDoup;

  @NonNull
  public final AppCompatImageView ivMediaIcon;

  /**
   * Typed as RoundCornerImageView, so the iv_pic view must be of that class; a view of another
   * class makes bind throw ClassCastException at its lookup.
   */
  @NonNull
  public final RoundCornerImageView ivPic;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDoup;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvTop;

  /**
   * Private, so a holder exists only after bind has found every view.
   */
  private CenterItemWaterFallBinding(@NonNull LinearLayout rootView,
      @NonNull BLFrameLayout flImage, @NonNull AppCompatImageView ivDoup,
      @NonNull AppCompatImageView ivMediaIcon, @NonNull RoundCornerImageView ivPic,
      @NonNull LinearLayout llLike, @NonNull TextView tvContent, @NonNull TextView tvDoup,
      @NonNull AppCompatTextView tvName, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.flImage = flImage;
    this.ivDoup = ivDoup;
    this.ivMediaIcon = ivMediaIcon;
    this.ivPic = ivPic;
    this.llLike = llLike;
    this.tvContent = tvContent;
    this.tvDoup = tvDoup;
    this.tvName = tvName;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterItemWaterFallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterItemWaterFallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root rather than parent; the addView below attaches
    // it when requested and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.center_item_water_fall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterItemWaterFallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several views are missing; fl_image is
      // checked first and tv_top last.
      id = R.id.fl_image;
      BLFrameLayout flImage = rootView.findViewById(id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.iv_doup;
      AppCompatImageView ivDoup = rootView.findViewById(id);
      if (ivDoup == null) {
        break missingId;
      }

      id = R.id.iv_media_icon;
      AppCompatImageView ivMediaIcon = rootView.findViewById(id);
      if (ivMediaIcon == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      RoundCornerImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_doup;
      TextView tvDoup = rootView.findViewById(id);
      if (tvDoup == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      // Requires the inflated root to be a LinearLayout, or the cast throws ClassCastException.
      return new CenterItemWaterFallBinding((LinearLayout) rootView, flImage, ivDoup, ivMediaIcon,
          ivPic, llLike, tvContent, tvDoup, tvName, tvTop);
    }
    // For example, if tv_doup is missing, the six lookups before it pass, id is R.id.tv_doup, and
    // its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
