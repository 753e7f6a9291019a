/*
 * Binds the item_video_stagger layout, whose root is a LinearLayout, to nine typed child
 * references. The inflate overloads create the view tree and hand it to bind, which looks up each
 * required child by id in a fixed order and throws on the first one missing. Unlike the others,
 * liAll is not searched for: it is the root view itself, so liAll and getRoot return the same
 * object.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.imageview.RoundCornerImageView;
import com.welmenia.media.style.R;

public final class ItemVideoStaggerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frOut;

  @NonNull
  public final AppCompatImageView ivDoup;

  @NonNull
  public final RoundCornerImageView ivPic;

  @NonNull
  public final LinearLayout liAll;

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

  private ItemVideoStaggerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frOut,
      @NonNull AppCompatImageView ivDoup, @NonNull RoundCornerImageView ivPic,
      @NonNull LinearLayout liAll, @NonNull LinearLayout llLike, @NonNull TextView tvContent,
      @NonNull TextView tvDoup, @NonNull AppCompatTextView tvName, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.frOut = frOut;
    this.ivDoup = ivDoup;
    this.ivPic = ivPic;
    this.liAll = liAll;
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
  public static ItemVideoStaggerBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree with no parent, so the root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoStaggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding by hand keeps root as the layout's top view; with attachToParent
    // true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_video_stagger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoStaggerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so after a break it holds the first missing id; for
    // example, if fr_out is absent the message names fr_out and nothing else is checked.
    missingId: {
      id = R.id.fr_out;
      FrameLayout frOut = rootView.findViewById(id);
      if (frOut == null) {
        break missingId;
      }

      id = R.id.iv_doup;
      AppCompatImageView ivDoup = rootView.findViewById(id);
      if (ivDoup == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      RoundCornerImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      // No lookup or null check here, because the root is reused; the cast throws
      // ClassCastException if the root is not a LinearLayout, before ll_like and the later
      // children are checked.
      LinearLayout liAll = (LinearLayout) rootView;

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

      // The same root object is passed twice, once as rootView and once as liAll.
      return new ItemVideoStaggerBinding((LinearLayout) rootView, frOut, ivDoup, ivPic, liAll,
          llLike, tvContent, tvDoup, tvName, tvTop);
    }
    // Only reachable through a break; resolves the failing id to its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
