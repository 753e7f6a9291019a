/*
 * Binds the app_common_item_include_marquee_3 layout, whose RelativeLayout root also serves as
 * reSingle and holds one title text view. bind needs no labeled block, since it looks up only one
 * view.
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

import com.welmenia.media.style.R;

public final class AppCommonItemIncludeMarquee3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root returned by getRoot; bind assigns the cast root to both.
   */
  @NonNull
  public final RelativeLayout reSingle;

  @NonNull
  public final TextView tvNewsTitle;

  private AppCommonItemIncludeMarquee3Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout reSingle, @NonNull TextView tvNewsTitle) {
    this.rootView = rootView;
    this.reSingle = reSingle;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCommonItemIncludeMarquee3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonItemIncludeMarquee3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_common_item_include_marquee_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonItemIncludeMarquee3Binding bind(@NonNull View rootView) {
    // The root is used directly instead of being looked up, so reSingle can never be missing; a
    // root that is not a RelativeLayout throws ClassCastException here.
    RelativeLayout reSingle = (RelativeLayout) rootView;

    int id = R.id.tv_news_title;
    TextView tvNewsTitle = rootView.findViewById(id);
    // A missing title produces a NullPointerException carrying the title's resource name.
    if (tvNewsTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new AppCommonItemIncludeMarquee3Binding((RelativeLayout) rootView, reSingle,
        tvNewsTitle);
  }
}
