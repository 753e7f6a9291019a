/*
 * Binds the news_search_audiovisual_item layout to a holder that exposes its root LinearLayout and
 * seven child views as typed fields. Callers either inflate through one of the inflate overloads,
 * both of which end in bind, or pass an already inflated view straight to bind. bind looks up
 * every child by id and either returns a holder with all fields set or throws, so the non-null
 * field annotations hold.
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

import com.welmenia.media.imageview.RoundCornerImageView;
import com.welmenia.media.news.R;

/**
 * 搜索页 视音频 item
 */
public final class NewsSearchAudiovisualItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivDoup;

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

  private NewsSearchAudiovisualItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivDoup, @NonNull RoundCornerImageView ivPic,
      @NonNull LinearLayout llLike, @NonNull TextView tvContent, @NonNull TextView tvDoup,
      @NonNull AppCompatTextView tvName, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.ivDoup = ivDoup;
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
  public static NewsSearchAudiovisualItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsSearchAudiovisualItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params. Attaching happens below and only when asked, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.news_search_audiovisual_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsSearchAudiovisualItemBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the id of the failed lookup survives the break and reaches
    // the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first missing view. If both iv_doup and
      // tv_top are absent, only iv_doup is reported.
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

      // The cast needs the layout's root to be a LinearLayout; otherwise ClassCastException is
      // thrown here.
      return new NewsSearchAudiovisualItemBinding((LinearLayout) rootView, ivDoup, ivPic, llLike,
          tvContent, tvDoup, tvName, tvTop);
    }
    // A missing view is reported as a NullPointerException whose message carries the resource name
    // of the id, not its raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
