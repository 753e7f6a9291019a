/*
 * Wraps the inflated app_common_item_jingang layout in an object holding typed references to six
 * looked-up child views plus the root. The inflate overloads create the view tree and pass it to
 * bind. bind finds each required id in a fixed order and either builds the binding or throws,
 * naming the first id it could not find. Views are resolved once, so callers read the public
 * fields instead of repeating lookups.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.imageview.RoundCornerImageView;
import com.welmenia.media.style.R;

/**
 * A view Binding of {@link ConstraintLayout} represented by
 * {@code @layout/app_common_item_jingang}.
 */
public final class AppCommonItemJingangBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final RoundCornerImageView ivJingang;

  @NonNull
  public final AppCompatImageView ivLabel;

  @NonNull
  public final AppCompatTextView ivVideo;

  @NonNull
  public final RelativeLayout reType;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvLive;

  @NonNull
  public final AppCompatTextView tvNewsTitle;

  private AppCommonItemJingangBinding(@NonNull ConstraintLayout rootView_,
      @NonNull RoundCornerImageView ivJingang, @NonNull AppCompatImageView ivLabel,
      @NonNull AppCompatTextView ivVideo, @NonNull RelativeLayout reType,
      @NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvLive,
      @NonNull AppCompatTextView tvNewsTitle) {
    this.rootView_ = rootView_;
    this.ivJingang = ivJingang;
    this.ivLabel = ivLabel;
    this.ivVideo = ivVideo;
    this.reType = reType;
    this.rootView = rootView;
    this.tvLive = tvLive;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AppCommonItemJingangBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into LayoutParams for any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonItemJingangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams are generated for the root, and attaching is
    // always false here. Attaching is done by addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.app_common_item_jingang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonItemJingangBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id holding the first missing id. For
    // example, if iv_label is absent the block exits there, iv_video and the later ids are never
    // checked, and the exception names iv_label.
    missingId: {
      id = R.id.iv_jingang;
      RoundCornerImageView ivJingang = rootView.findViewById(id);
      if (ivJingang == null) {
        break missingId;
      }

      id = R.id.iv_label;
      AppCompatImageView ivLabel = rootView.findViewById(id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.iv_video;
      AppCompatTextView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.re_type;
      RelativeLayout reType = rootView.findViewById(id);
      if (reType == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here instead of producing the missing-id message.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tv_live;
      AppCompatTextView tvLive = rootView.findViewById(id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      AppCompatTextView tvNewsTitle = rootView.findViewById(id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      return new AppCommonItemJingangBinding((ConstraintLayout) rootView, ivJingang, ivLabel, ivVideo, reType, rootView_, tvLive, tvNewsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
