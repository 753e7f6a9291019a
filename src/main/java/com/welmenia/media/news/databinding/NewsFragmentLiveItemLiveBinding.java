/*
 * Binds the news_fragment_live_item_live layout: a LinearLayout root holding a CircleImageView, a
 * RoundCornerImageView, a NineGridView, a RelativeLayout and three text views. bind resolves seven
 * children by id in a fixed order and throws a NullPointerException naming the first one absent.
 * The reAll field is the root itself rather than a looked-up child. Both inflate overloads end in
 * bind, so every returned binding has all its fields set.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.imageview.CircleImageView;
import com.welmenia.media.imageview.RoundCornerImageView;
import com.welmenia.media.news.R;
import com.welmenia.media.ninegridview.NineGridView;
import com.welmenia.media.widget.text.TextViewEllipseEndFixed;

public final class NewsFragmentLiveItemLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final RoundCornerImageView ivImg;

  @NonNull
  public final NineGridView nineGridView;

  @NonNull
  public final LinearLayout reAll;

  @NonNull
  public final RelativeLayout reTop;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextViewEllipseEndFixed tvNewsTitle;

  @NonNull
  public final AppCompatTextView tvTime;

  private NewsFragmentLiveItemLiveBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull RoundCornerImageView ivImg,
      @NonNull NineGridView nineGridView, @NonNull LinearLayout reAll,
      @NonNull RelativeLayout reTop, @NonNull AppCompatTextView tvName,
      @NonNull TextViewEllipseEndFixed tvNewsTitle, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivImg = ivImg;
    this.nineGridView = nineGridView;
    this.reAll = reAll;
    this.reTop = reTop;
    this.tvName = tvName;
    this.tvNewsTitle = tvNewsTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentLiveItemLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentLiveItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the LinearLayout root that bind casts, while parent
    // still supplies layout params. The root joins parent afterwards only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.news_fragment_live_item_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentLiveItemLiveBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // The seven lookups run from iv_head to tv_time, and id holds the one just attempted. If, for
    // instance, nineGridView and tv_time are both missing, the message names nineGridView and
    // tv_time is never searched.
    missingId: {
      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundCornerImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.nineGridView;
      NineGridView nineGridView = rootView.findViewById(id);
      if (nineGridView == null) {
        break missingId;
      }

      // This step aliases the root instead of searching. It sits between lookups but sets no id,
      // so a failing cast here surfaces as ClassCastException, not as the missing-view message.
      LinearLayout reAll = (LinearLayout) rootView;

      id = R.id.re_top;
      RelativeLayout reTop = rootView.findViewById(id);
      if (reTop == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      TextViewEllipseEndFixed tvNewsTitle = rootView.findViewById(id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView and reAll are the same LinearLayout, passed twice into the constructor.
      return new NewsFragmentLiveItemLiveBinding((LinearLayout) rootView, ivHead, ivImg,
          nineGridView, reAll, reTop, tvName, tvNewsTitle, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
