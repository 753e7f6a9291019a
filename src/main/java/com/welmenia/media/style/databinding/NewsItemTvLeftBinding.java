/*
 * Binds the news_item_tv_left layout, whose root is a LinearLayout, exposing two text views, an
 * inner LinearLayout and a line view. bind looks up li_left, tv_news_name, tv_week and
 * view_line_left in that order and throws, naming the first absent one. The reAll field is the
 * root itself, so reAll and getRoot return the same object.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class NewsItemTvLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout liLeft;

  @NonNull
  public final LinearLayout reAll;

  @NonNull
  public final AppCompatTextView tvNewsName;

  @NonNull
  public final AppCompatTextView tvWeek;

  @NonNull
  public final View viewLineLeft;

  private NewsItemTvLeftBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout liLeft,
      @NonNull LinearLayout reAll, @NonNull AppCompatTextView tvNewsName,
      @NonNull AppCompatTextView tvWeek, @NonNull View viewLineLeft) {
    this.rootView = rootView;
    this.liLeft = liLeft;
    this.reAll = reAll;
    this.tvNewsName = tvNewsName;
    this.tvWeek = tvWeek;
    this.viewLineLeft = viewLineLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemTvLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemTvLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below so bind always receives the layout root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.news_item_tv_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemTvLeftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.li_left;
      LinearLayout liLeft = (LinearLayout) rootView.findViewById(id);
      if (liLeft == null) {
        break missingId;
      }

      // No lookup is made for reAll because it is the root view. It needs no null check, and id
      // still holds R.id.li_left at this point.
      LinearLayout reAll = (LinearLayout) rootView;

      id = R.id.tv_news_name;
      AppCompatTextView tvNewsName = (AppCompatTextView) rootView.findViewById(id);
      if (tvNewsName == null) {
        break missingId;
      }

      id = R.id.tv_week;
      AppCompatTextView tvWeek = (AppCompatTextView) rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.view_line_left;
      View viewLineLeft = rootView.findViewById(id);
      if (viewLineLeft == null) {
        break missingId;
      }

      return new NewsItemTvLeftBinding((LinearLayout) rootView, liLeft, reAll, tvNewsName, tvWeek,
          viewLineLeft);
    }
    // Only reached after a lookup failed; for example, with li_left and tv_news_name present but
    // tv_week absent, the message names tv_week.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
