/*
 * Resolves the PDFView, ProgressBar and TitleBar of the webview_activity_doc layout into final
 * fields after inflation. inflate builds the tree and delegates to bind. bind checks pdfView,
 * progress and titleBar in that order, then either returns a binding over the ConstraintLayout
 * root or throws a NullPointerException naming the absent id.
 */
package com.welmenia.media.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.welmenia.media.webview.R;
import com.welmenia.media.widget.toolbar.TitleBar;

public final class WebviewActivityDocBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TitleBar titleBar;

  private WebviewActivityDocBinding(@NonNull ConstraintLayout rootView, @NonNull PDFView pdfView,
      @NonNull ProgressBar progress, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.pdfView = pdfView;
    this.progress = progress;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewActivityDocBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewActivityDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately by addView, so it happens only after inflation succeeds; a
    // null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.webview_activity_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewActivityDocBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported by name
    int id;
    // Breaking out of this block skips the constructor and reaches the throw below with id still
    // set to the failed lookup.
    missingId: {
      id = R.id.pdfView;
      PDFView pdfView = (PDFView) rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // If the layout root is of another type, this cast throws ClassCastException instead.
      return new WebviewActivityDocBinding((ConstraintLayout) rootView, pdfView, progress, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
