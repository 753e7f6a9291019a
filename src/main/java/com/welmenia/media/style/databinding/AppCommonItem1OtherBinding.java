/*
 * Holds direct references to the views of the app_common_item_1_other layout, so callers reach
 * them without repeated lookups. Both inflate overloads build the view tree and hand it to bind.
 * bind finds each child by ID and either wraps all of them in an immutable instance or throws
 * naming the first one absent. getRoot returns the top RelativeLayout for the caller to place in a
 * hierarchy.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.imageview.RoundCornerImageView;
import com.welmenia.media.style.R;
import com.welmenia.media.widget.text.TextViewEllipseEndFixed;

public final class AppCommonItem1OtherBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, whose return type is narrowed from
   * View to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cvImg;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final RoundCornerImageView ivNews;

  @NonNull
  public final TextView ivVideo;

  @NonNull
  public final TextViewEllipseEndFixed tvNewsTitle;

  private AppCommonItem1OtherBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cvImg, @NonNull ImageView ivLabel,
      @NonNull RoundCornerImageView ivNews, @NonNull TextView ivVideo,
      @NonNull TextViewEllipseEndFixed tvNewsTitle) {
    this.rootView = rootView;
    this.cvImg = cvImg;
    this.ivLabel = ivLabel;
    this.ivNews = ivNews;
    this.ivVideo = ivVideo;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCommonItem1OtherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container; callers that need
    // params sized for a parent should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonItem1OtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching is left to
    // the next step so bind always receives the layout root rather than the parent, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.app_common_item_1_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonItem1OtherBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.cv_img;
      RelativeLayout cvImg = rootView.findViewById(id);
      if (cvImg == null) {
        break missingId;
      }

      id = R.id.iv_label;
      ImageView ivLabel = rootView.findViewById(id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.iv_news;
      RoundCornerImageView ivNews = rootView.findViewById(id);
      if (ivNews == null) {
        break missingId;
      }

      id = R.id.iv_video;
      TextView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      TextViewEllipseEndFixed tvNewsTitle = rootView.findViewById(id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new AppCommonItem1OtherBinding((RelativeLayout) rootView, cvImg, ivLabel, ivNews,
          ivVideo, tvNewsTitle);
    }
    // id still holds the last ID tried, so the message names the view that failed. For example, a
    // tree without iv_news stops with id set to R.id.iv_news and reports its package:id/iv_news
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
