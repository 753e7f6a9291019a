/*
 * Holds typed references to the four child views of the webview_activity_container layout,
 * resolved once so callers read fields instead of calling findViewById. Both inflate overloads
 * build the tree and pass its root to bind. bind looks up each id in a fixed order and builds the
 * object only when every one is found.
 */
package com.welmenia.media.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.tbs.DWebView;
import com.welmenia.media.webview.R;
import com.welmenia.media.widget.WebProgress;
import com.welmenia.media.widget.toolbar.TitleBar;

public final class WebviewActivityContainerBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which narrows ViewBinding's View return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView placeholderImage;

  @NonNull
  public final WebProgress progressBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final DWebView webView;

  private WebviewActivityContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView placeholderImage, @NonNull WebProgress progressBar,
      @NonNull TitleBar titleBar, @NonNull DWebView webView) {
    this.rootView = rootView;
    this.placeholderImage = placeholderImage;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewActivityContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewActivityContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but never attached here, so parent is used only to build
    // its layout params. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.webview_activity_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewActivityContainerBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported by name
    int id;
    // Each step sets id before searching, so a break leaves id on the first view not found in this
    // lookup order.
    missingId: {
      id = R.id.placeholder_image;
      AppCompatImageView placeholderImage = (AppCompatImageView) rootView.findViewById(id);
      if (placeholderImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      WebProgress progressBar = (WebProgress) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.webView;
      DWebView webView = (DWebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new WebviewActivityContainerBinding((ConstraintLayout) rootView, placeholderImage,
          progressBar, titleBar, webView);
    }
    // getResourceName gives the full package:type/entry name, so the NullPointerException message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
