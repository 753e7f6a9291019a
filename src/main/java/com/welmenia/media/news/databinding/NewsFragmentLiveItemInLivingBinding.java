/*
 * Binds the news_fragment_live_item_in_living layout: a RelativeLayout root with a
 * RoundCornerImageView, a TextViewEllipseEndFixed and an included sub-layout bound through
 * AppCommonItem17Binding. bind resolves the children by id, wraps the hot_root view in that nested
 * binding, and throws naming the first missing id. The reLl field and getRoot both return the root
 * object.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.imageview.RoundCornerImageView;
import com.welmenia.media.news.R;
import com.welmenia.media.style.databinding.AppCommonItem17Binding;
import com.welmenia.media.widget.text.TextViewEllipseEndFixed;

public final class NewsFragmentLiveItemInLivingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCommonItem17Binding hotRoot;

  @NonNull
  public final RoundCornerImageView ivNews;

  @NonNull
  public final RelativeLayout reLl;

  @NonNull
  public final TextViewEllipseEndFixed tvNewsContent;

  private NewsFragmentLiveItemInLivingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCommonItem17Binding hotRoot, @NonNull RoundCornerImageView ivNews,
      @NonNull RelativeLayout reLl, @NonNull TextViewEllipseEndFixed tvNewsContent) {
    this.rootView = rootView;
    this.hotRoot = hotRoot;
    this.ivNews = ivNews;
    this.reLl = reLl;
    this.tvNewsContent = tvNewsContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentLiveItemInLivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentLiveItemInLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent only for layout params. Returning it unattached lets
    // bind cast it to RelativeLayout, and addView runs only when the caller asks, which then
    // requires a parent.
    View root = inflater.inflate(R.layout.news_fragment_live_item_in_living, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentLiveItemInLivingBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.hot_root;
      // The included layout is first found as a plain View. A miss here reports hot_root, and only
      // a found view is handed on to AppCommonItem17Binding.bind, whose result is stored in
      // hotRoot.
      View hotRoot = rootView.findViewById(id);
      if (hotRoot == null) {
        break missingId;
      }
      AppCommonItem17Binding binding_hotRoot = AppCommonItem17Binding.bind(hotRoot);

      id = R.id.iv_news;
      RoundCornerImageView ivNews = rootView.findViewById(id);
      if (ivNews == null) {
        break missingId;
      }

      // reLl needs no lookup because it is the root. The cast assumes the top element is a
      // RelativeLayout.
      RelativeLayout reLl = (RelativeLayout) rootView;

      id = R.id.tv_news_content;
      TextViewEllipseEndFixed tvNewsContent = rootView.findViewById(id);
      if (tvNewsContent == null) {
        break missingId;
      }

      return new NewsFragmentLiveItemInLivingBinding((RelativeLayout) rootView, binding_hotRoot,
          ivNews, reLl, tvNewsContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
