/*
 * Holds typed references to the eight child views of the item_video_rectangle layout, whose root
 * is a FrameLayout. Callers either build the view tree with one of the inflate overloads or pass
 * an already inflated view to bind, and both paths end in bind. bind looks up each child by id in
 * a fixed order and throws as soon as one is absent. The instance only stores references, so it is
 * tied to the view tree it was built from.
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

import com.welmenia.media.imageview.CircleImageView;
import com.welmenia.media.imageview.RoundCornerImageView;
import com.welmenia.media.style.R;

public final class ItemVideoRectangleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivDoup;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final RoundCornerImageView ivPic;

  @NonNull
  public final LinearLayout reDoup;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDoup;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvTop;

  private ItemVideoRectangleBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivDoup, @NonNull CircleImageView ivHead,
      @NonNull RoundCornerImageView ivPic, @NonNull LinearLayout reDoup,
      @NonNull TextView tvContent, @NonNull TextView tvDoup, @NonNull AppCompatTextView tvName,
      @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.ivDoup = ivDoup;
    this.ivHead = ivHead;
    this.ivPic = ivPic;
    this.reDoup = reDoup;
    this.tvContent = tvContent;
    this.tvDoup = tvDoup;
    this.tvName = tvName;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that was passed to bind, which is the layout's top view.
    return rootView;
  }

  @NonNull
  public static ItemVideoRectangleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that builds a detached tree with no parent, so the root gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoRectangleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned View equal to the layout root while the parent still
    // supplies layout params; attaching is then done by hand below. If attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_video_rectangle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoRectangleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Labeled block: id is set before each search, so after a break it names exactly the view that
    // was missing, and checking stops at the first absence in this order.
    missingId: {
      id = R.id.iv_doup;
      AppCompatImageView ivDoup = rootView.findViewById(id);
      if (ivDoup == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      RoundCornerImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.re_doup;
      LinearLayout reDoup = rootView.findViewById(id);
      if (reDoup == null) {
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

      // The cast requires the layout root to be a FrameLayout; any other view type raises
      // ClassCastException here.
      return new ItemVideoRectangleBinding((FrameLayout) rootView, ivDoup, ivHead, ivPic, reDoup,
          tvContent, tvDoup, tvName, tvTop);
    }
    // Reached only through a break; the numeric id is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
