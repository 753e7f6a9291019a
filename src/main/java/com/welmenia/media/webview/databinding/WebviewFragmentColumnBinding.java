/*
 * Gives typed access to the six child views of the webview_fragment_column layout: a FrameLayout,
 * three AppCompatImageViews, a WebProgress and a DWebView, all under a ConstraintLayout root.
 * inflate creates the tree and defers to bind, which resolves every id in a fixed order and only
 * then runs the private constructor, so a returned binding never has a null field. An absent id
 * ends in a NullPointerException carrying that id's resource name.
 */
package com.welmenia.media.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.tbs.DWebView;
import com.welmenia.media.webview.R;
import com.welmenia.media.widget.WebProgress;

public final class WebviewFragmentColumnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnSnapshot;

  @NonNull
  public final AppCompatImageView placeholderImage;

  @NonNull
  public final WebProgress progressBar;

  /**
   * Differs from snapshotImageBg only by id, since both are AppCompatImageView, so swapping
   * snapshot_image and snapshot_image_bg in the layout would pass every check here.
   */
  @NonNull
  public final AppCompatImageView snapshotImage;

  @NonNull
  public final AppCompatImageView snapshotImageBg;

  @NonNull
  public final DWebView webView;

  private WebviewFragmentColumnBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnSnapshot, @NonNull AppCompatImageView placeholderImage,
      @NonNull WebProgress progressBar, @NonNull AppCompatImageView snapshotImage,
      @NonNull AppCompatImageView snapshotImageBg, @NonNull DWebView webView) {
    this.rootView = rootView;
    this.btnSnapshot = btnSnapshot;
    this.placeholderImage = placeholderImage;
    this.progressBar = progressBar;
    this.snapshotImage = snapshotImage;
    this.snapshotImageBg = snapshotImageBg;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewFragmentColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent, so the root gets no parent layout params
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewFragmentColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true; the root is then added with
    // addView, which needs parent non-null.
    View root = inflater.inflate(R.layout.webview_fragment_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewFragmentColumnBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported by name
    int id;
    // id is overwritten before each findViewById, so whichever lookup breaks leaves its own id for
    // the message after the block. For example, a missing snapshot_image after the first three
    // lookups succeed reports snapshot_image.
    missingId: {
      id = R.id.btn_snapshot;
      FrameLayout btnSnapshot = (FrameLayout) rootView.findViewById(id);
      if (btnSnapshot == null) {
        break missingId;
      }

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

      id = R.id.snapshot_image;
      AppCompatImageView snapshotImage = (AppCompatImageView) rootView.findViewById(id);
      if (snapshotImage == null) {
        break missingId;
      }

      id = R.id.snapshot_image_bg;
      AppCompatImageView snapshotImageBg = (AppCompatImageView) rootView.findViewById(id);
      if (snapshotImageBg == null) {
        break missingId;
      }

      id = R.id.webView;
      DWebView webView = (DWebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new WebviewFragmentColumnBinding((ConstraintLayout) rootView, btnSnapshot,
          placeholderImage, progressBar, snapshotImage, snapshotImageBg, webView);
    }
    // Reached only through a break; the successful path returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
