/*
 * Binds the app_common_item_hot_video layout, a ConstraintLayout with a blur layer, a card, cover
 * and content images, hot, label and play icons, a text view, two RelativeLayout groups and a
 * title. bind checks the eleven children by id in a fixed order, then builds the instance. The
 * root is exposed twice: as the private rootView_ that getRoot returns and as the public rootView
 * field. Both hold the same object.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.imageview.RoundCornerImageView;
import com.welmenia.media.style.R;

import eightbitlab.com.blurview.BlurView;

public final class AppCommonItemHotVideoBinding implements ViewBinding {
  /**
   * Carries a trailing underscore because the public rootView field below takes the plain name;
   * getRoot returns this one.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RoundCornerImageView ivContent;

  @NonNull
  public final RoundCornerImageView ivCover;

  @NonNull
  public final AppCompatImageView ivHot;

  @NonNull
  public final AppCompatImageView ivLabel;

  @NonNull
  public final AppCompatImageView ivPlay;

  /**
   * Declared as AppCompatTextView, so text-view methods apply to it here, not image-view ones.
   */
  @NonNull
  public final AppCompatTextView ivVideo;

  @NonNull
  public final RelativeLayout rePic;

  @NonNull
  public final RelativeLayout reType;

  /**
   * Public alias of the root: bind fills it with the same cast object as rootView_, so changes
   * through either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvNewsTitle;

  /**
   * Argument order matters: the first ConstraintLayout becomes rootView_ and the twelfth becomes
   * rootView; bind passes the same object in both places.
   */
  private AppCommonItemHotVideoBinding(@NonNull ConstraintLayout rootView_,
      @NonNull BlurView blurView, @NonNull CardView cardView,
      @NonNull RoundCornerImageView ivContent, @NonNull RoundCornerImageView ivCover,
      @NonNull AppCompatImageView ivHot, @NonNull AppCompatImageView ivLabel,
      @NonNull AppCompatImageView ivPlay, @NonNull AppCompatTextView ivVideo,
      @NonNull RelativeLayout rePic, @NonNull RelativeLayout reType,
      @NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvNewsTitle) {
    this.rootView_ = rootView_;
    this.blurView = blurView;
    this.cardView = cardView;
    this.ivContent = ivContent;
    this.ivCover = ivCover;
    this.ivHot = ivHot;
    this.ivLabel = ivLabel;
    this.ivPlay = ivPlay;
    this.ivVideo = ivVideo;
    this.rePic = rePic;
    this.reType = reType;
    this.rootView = rootView;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AppCommonItemHotVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. Attaching, when requested, is a
   * separate addView call, and the parent must then be non-null.
   */
  @NonNull
  public static AppCommonItemHotVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_common_item_hot_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonItemHotVideoBinding bind(@NonNull View rootView) {
    // Each lookup sets id before searching, so a break leaves the block with the id of the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.blur_view;
      BlurView blurView = rootView.findViewById(id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_content;
      RoundCornerImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundCornerImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      AppCompatImageView ivHot = rootView.findViewById(id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.iv_label;
      AppCompatImageView ivLabel = rootView.findViewById(id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_video;
      AppCompatTextView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.re_pic;
      RelativeLayout rePic = rootView.findViewById(id);
      if (rePic == null) {
        break missingId;
      }

      id = R.id.re_type;
      RelativeLayout reType = rootView.findViewById(id);
      if (reType == null) {
        break missingId;
      }

      // The root is cast here, before the title lookup, so a root of another type throws
      // ClassCastException ahead of any missing-title error.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tv_news_title;
      AppCompatTextView tvNewsTitle = rootView.findViewById(id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, and rootView_ goes to the public rootView
      // field; both arguments are the same view.
      return new AppCommonItemHotVideoBinding((ConstraintLayout) rootView, blurView, cardView,
          ivContent, ivCover, ivHot, ivLabel, ivPlay, ivVideo, rePic, reType, rootView_,
          tvNewsTitle);
    }
    // Reached only after a break; getResourceName turns the failed id into its package-qualified
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
