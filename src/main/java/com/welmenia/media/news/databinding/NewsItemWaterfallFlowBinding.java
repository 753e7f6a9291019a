/*
 * Binds the news_item_waterfall_flow layout to a holder that exposes its root LinearLayout and ten
 * child views as typed fields, among them a BLFrameLayout, a CircleImageView and a
 * RoundCornerImageView. Every inflate path ends in bind. bind resolves each child by id in a fixed
 * order and either returns a holder with every field set or throws, so no field is left null.
 * Because the fields are final, a holder stays tied to the one view tree it was built from.
 */
package com.welmenia.media.news.databinding;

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
import com.welmenia.media.imageview.CircleImageView;
import com.welmenia.media.imageview.RoundCornerImageView;
import com.welmenia.media.news.R;

public final class NewsItemWaterfallFlowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLFrameLayout flImage;

  @NonNull
  public final AppCompatImageView ivDoup;

  @NonNull
  public final CircleImageView ivMediaHead;

  @NonNull
  public final AppCompatImageView ivMediaIcon;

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

  private NewsItemWaterfallFlowBinding(@NonNull LinearLayout rootView,
      @NonNull BLFrameLayout flImage, @NonNull AppCompatImageView ivDoup,
      @NonNull CircleImageView ivMediaHead, @NonNull AppCompatImageView ivMediaIcon,
      @NonNull RoundCornerImageView ivPic, @NonNull LinearLayout llLike,
      @NonNull TextView tvContent, @NonNull TextView tvDoup, @NonNull AppCompatTextView tvName,
      @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.flImage = flImage;
    this.ivDoup = ivDoup;
    this.ivMediaHead = ivMediaHead;
    this.ivMediaIcon = ivMediaIcon;
    this.ivPic = ivPic;
    this.llLike = llLike;
    this.tvContent = tvContent;
    this.tvDoup = tvDoup;
    this.tvName = tvName;
    this.tvTop = tvTop;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemWaterfallFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemWaterfallFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can build layout params for the root. Attaching is done
    // separately below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.news_item_waterfall_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemWaterfallFlowBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    missingId: {
      // Each id is stored before its lookup. findViewById searches the root and its descendants.
      // The first missing view ends the search, so only that one is reported even if later ones
      // are also missing.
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

      id = R.id.iv_media_head;
      CircleImageView ivMediaHead = rootView.findViewById(id);
      if (ivMediaHead == null) {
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

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new NewsItemWaterfallFlowBinding((LinearLayout) rootView, flImage, ivDoup, ivMediaHead,
          ivMediaIcon, ivPic, llLike, tvContent, tvDoup, tvName, tvTop);
    }
    // Turns the numeric id into its resource name for the message. For example, a layout missing
    // fl_image reports that name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
