/*
 * Binds app_common_item_topic_child, exposing its image and title views along with the root, which
 * doubles as the liOut field. inflate builds the tree, and bind checks iv_jingang and then
 * tv_news_title. If either is absent, bind throws a NullPointerException with that id's name
 * instead of returning a binding with a null view.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.imageview.RoundCornerImageView;
import com.welmenia.media.style.R;

/**
 * A view Binding of {@link RelativeLayout} represented by
 * {@code @layout/app_common_item_topic_child}.
 */
public final class AppCommonItemTopicChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundCornerImageView ivJingang;

  @NonNull
  public final RelativeLayout liOut;

  @NonNull
  public final AppCompatTextView tvNewsTitle;

  private AppCommonItemTopicChildBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundCornerImageView ivJingang, @NonNull RelativeLayout liOut,
      @NonNull AppCompatTextView tvNewsTitle) {
    this.rootView = rootView;
    this.ivJingang = ivJingang;
    this.liOut = liOut;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCommonItemTopicChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonItemTopicChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only, and addView below attaches the view once. A null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.app_common_item_topic_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonItemTopicChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_jingang;
      RoundCornerImageView ivJingang = rootView.findViewById(id);
      if (ivJingang == null) {
        break missingId;
      }

      // The root is reused as liOut without an id lookup, so an absent iv_jingang is reported
      // before this cast runs.
      RelativeLayout liOut = (RelativeLayout) rootView;

      id = R.id.tv_news_title;
      AppCompatTextView tvNewsTitle = rootView.findViewById(id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      return new AppCommonItemTopicChildBinding((RelativeLayout) rootView, ivJingang, liOut, tvNewsTitle);
    }
    // Reached only by a break, when id holds the id whose lookup returned null. For example, a
    // missing tv_news_title yields a message ending in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
