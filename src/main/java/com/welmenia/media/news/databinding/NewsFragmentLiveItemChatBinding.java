/*
 * Binds the news_fragment_live_item_chat layout: a RelativeLayout root holding a CircleImageView
 * and two TextViewEllipseEndFixed views. inflate builds the tree and calls bind, which finds the
 * three children by id and throws naming the first absent one, so a returned binding never has a
 * missing view.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.imageview.CircleImageView;
import com.welmenia.media.news.R;
import com.welmenia.media.widget.text.TextViewEllipseEndFixed;

public final class NewsFragmentLiveItemChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextViewEllipseEndFixed tvNewsContent;

  @NonNull
  public final TextViewEllipseEndFixed tvNewsName;

  private NewsFragmentLiveItemChatBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull TextViewEllipseEndFixed tvNewsContent,
      @NonNull TextViewEllipseEndFixed tvNewsName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvNewsContent = tvNewsContent;
    this.tvNewsName = tvNewsName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentLiveItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentLiveItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the item's own root, which bind needs. Parent still
    // shapes its layout params and is used for addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.news_fragment_live_item_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentLiveItemChatBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // The lookup order is iv_head, tv_news_content, tv_news_name. id is updated before each
    // lookup, so a break reports the right one.
    missingId: {
      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_news_content;
      TextViewEllipseEndFixed tvNewsContent = rootView.findViewById(id);
      if (tvNewsContent == null) {
        break missingId;
      }

      id = R.id.tv_news_name;
      TextViewEllipseEndFixed tvNewsName = rootView.findViewById(id);
      if (tvNewsName == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout.
      return new NewsFragmentLiveItemChatBinding((RelativeLayout) rootView, ivHead, tvNewsContent,
          tvNewsName);
    }
    // The name is resolved only on failure, since the success path returns from inside the labeled
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
