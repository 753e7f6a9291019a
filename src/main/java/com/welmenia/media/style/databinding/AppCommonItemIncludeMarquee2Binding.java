/*
 * Binds the app_common_item_include_marquee_2 layout, a RelativeLayout holding one required
 * TextView with id tv_news_title. inflate builds the tree and passes it to bind. getRoot and the
 * public reSingle field both give back the same root view.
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

public final class AppCommonItemIncludeMarquee2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the private root field, because bind assigns it by casting rather than by
   * lookup.
   */
  @NonNull
  public final RelativeLayout reSingle;

  @NonNull
  public final TextView tvNewsTitle;

  private AppCommonItemIncludeMarquee2Binding(@NonNull RelativeLayout rootView,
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
  public static AppCommonItemIncludeMarquee2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonItemIncludeMarquee2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated RelativeLayout is returned. addView runs only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.app_common_item_include_marquee_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonItemIncludeMarquee2Binding bind(@NonNull View rootView) {
    // Only one id is looked up, so the exception path can only name tv_news_title.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a RelativeLayout throws ClassCastException
      // before any lookup.
      RelativeLayout reSingle = (RelativeLayout) rootView;

      id = R.id.tv_news_title;
      TextView tvNewsTitle = rootView.findViewById(id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      return new AppCommonItemIncludeMarquee2Binding((RelativeLayout) rootView, reSingle,
          tvNewsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
