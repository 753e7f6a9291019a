/*
 * Binds the style_activity_scan layout, a ConstraintLayout with a CameraX PreviewView, a zxing
 * ViewfinderView, a TitleBar and a FrameLayout, to typed public fields. Both inflate overloads
 * inflate unattached, optionally add the root to the parent and pass it to bind. bind searches the
 * tree for the four IDs in order and either returns a complete binding or throws naming the first
 * ID it could not find.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.king.zxing.ViewfinderView;
import com.welmenia.media.style.R;
import com.welmenia.media.widget.toolbar.TitleBar;

public final class StyleActivityScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final FrameLayout selectorImageView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewfinderView viewfinderView;

  private StyleActivityScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull PreviewView previewView, @NonNull FrameLayout selectorImageView,
      @NonNull TitleBar titleBar, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.previewView = previewView;
    this.selectorImageView = selectorImageView;
    this.titleBar = titleBar;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StyleActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StyleActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off and adding afterwards means the parent only provides layout
    // params during inflation; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.style_activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StyleActivityScanBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // findViewById searches the root and its descendants, so these views may sit at any depth; a
    // null result breaks out to the error path with id set to that view.
    missingId: {
      id = R.id.previewView;
      PreviewView previewView = rootView.findViewById(id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.selector_image_view;
      FrameLayout selectorImageView = rootView.findViewById(id);
      if (selectorImageView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = rootView.findViewById(id);
      if (viewfinderView == null) {
        break missingId;
      }

      // All four views exist at this point; the ConstraintLayout cast throws ClassCastException
      // for any other root type.
      return new StyleActivityScanBinding((ConstraintLayout) rootView, previewView,
          selectorImageView, titleBar, viewfinderView);
    }
    // The resource name, such as a string ending in id/titleBar, makes the exception point at the
    // missing view rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
