/*
 * Binds the news_fragment_live_comment layout, whose RelativeLayout root holds a comment TextView,
 * a Lottie animation view, an ImageView, a LinearLayout and a count text. Both inflate overloads
 * lead to bind, which resolves the five children by id in declaration order, stops at the first
 * one absent and throws with its resource name. No public field aliases the root; only getRoot
 * exposes it.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welmenia.media.news.R;

public final class NewsFragmentLiveCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final LottieAnimationView ivCollect;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tvShareNum;

  private NewsFragmentLiveCommentBinding(@NonNull RelativeLayout rootView, @NonNull TextView comment,
      @NonNull LottieAnimationView ivCollect, @NonNull ImageView ivShare,
      @NonNull LinearLayout llShare, @NonNull TextView tvShareNum) {
    this.rootView = rootView;
    this.comment = comment;
    this.ivCollect = ivCollect;
    this.ivShare = ivShare;
    this.llShare = llShare;
    this.tvShareNum = tvShareNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentLiveCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentLiveCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater uses parent only for layout params and returns the inflated
    // root, which is what bind must receive. A true flag then adds it to parent, so parent must be
    // present.
    View root = inflater.inflate(R.layout.news_fragment_live_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentLiveCommentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // The five lookups run in a fixed order, and id is reassigned before each so the throw below
    // reports the lookup that failed. For example, a layout lacking tv_share_num passes the first
    // four lookups and the message names tv_share_num.
    missingId: {
      id = R.id.comment;
      TextView comment = rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      LottieAnimationView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tv_share_num;
      TextView tvShareNum = rootView.findViewById(id);
      if (tvShareNum == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout. Any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new NewsFragmentLiveCommentBinding((RelativeLayout) rootView, comment, ivCollect,
          ivShare, llShare, tvShareNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
