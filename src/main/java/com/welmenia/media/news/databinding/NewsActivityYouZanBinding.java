/*
 * Holds a LinearLayoutCompat root containing a TitleBar and a YouzanBrowser view from the Youzan
 * Android SDK. Both inflate overloads end in bind, which finds the title bar first and then the
 * browser. It throws naming whichever is missing first, so a returned holder always has both. The
 * fields are final and share the tree that getRoot returns.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.news.R;
import com.welmenia.media.widget.toolbar.TitleBar;
import com.youzan.androidsdk.basic.YouzanBrowser;

public final class NewsActivityYouZanBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final YouzanBrowser youZan;

  private NewsActivityYouZanBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TitleBar titleBar, @NonNull YouzanBrowser youZan) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.youZan = youZan;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsActivityYouZanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsActivityYouZanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets up the root's layout params here; attaching is done by the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.news_activity_you_zan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsActivityYouZanBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Checked after titleBar, so a layout missing both views fails naming titleBar.
      id = R.id.you_zan;
      YouzanBrowser youZan = rootView.findViewById(id);
      if (youZan == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayoutCompat.
      return new NewsActivityYouZanBinding((LinearLayoutCompat) rootView, titleBar, youZan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
