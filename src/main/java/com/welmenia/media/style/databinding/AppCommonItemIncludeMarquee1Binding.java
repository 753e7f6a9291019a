/*
 * Binds the app_common_item_include_marquee_1 layout, a RelativeLayout with a plain View, a
 * RoundCornerImageView and a TextView. inflate builds it and hands it to bind. bind finds div,
 * iv_icon and tv_news_title by id and stores them together with the root, and getRoot returns that
 * root.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.imageview.RoundCornerImageView;
import com.welmenia.media.style.R;

public final class AppCommonItemIncludeMarquee1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so a view of any kind at id div is accepted.
   */
  @NonNull
  public final View div;

  @NonNull
  public final RoundCornerImageView ivIcon;

  /**
   * Not a child: bind sets it to the root itself, so reSingle and getRoot return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout reSingle;

  @NonNull
  public final TextView tvNewsTitle;

  private AppCommonItemIncludeMarquee1Binding(@NonNull RelativeLayout rootView, @NonNull View div,
      @NonNull RoundCornerImageView ivIcon, @NonNull RelativeLayout reSingle,
      @NonNull TextView tvNewsTitle) {
    this.rootView = rootView;
    this.div = div;
    this.ivIcon = ivIcon;
    this.reSingle = reSingle;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCommonItemIncludeMarquee1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonItemIncludeMarquee1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_common_item_include_marquee_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonItemIncludeMarquee1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.div;
      View div = rootView.findViewById(id);
      if (div == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      RoundCornerImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // Taken from the root by cast instead of findViewById, so it never triggers the missing-id
      // path and leaves id at iv_icon. A root that is not a RelativeLayout throws
      // ClassCastException here after div and iv_icon were already found.
      RelativeLayout reSingle = (RelativeLayout) rootView;

      id = R.id.tv_news_title;
      TextView tvNewsTitle = rootView.findViewById(id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      return new AppCommonItemIncludeMarquee1Binding((RelativeLayout) rootView, div, ivIcon,
          reSingle, tvNewsTitle);
    }
    // For example, with div and iv_icon found but tv_news_title absent, id is R.id.tv_news_title
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
