/*
 * Wraps the titlebar_multi_tb_3 layout in an object with public final fields for its required
 * views, including a nested binding for the custom_style_view child, a search text view and a
 * ViewFlipper. The inflate methods inflate without attaching, add the root to the parent when
 * asked, then call bind. bind looks up each ID in a fixed order and throws on the first that is
 * absent, so a constructed instance holds no null views.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

/**
 * A view binding class for the layout file {@code R.layout.titlebar_multi_tb_3}.
 */
public final class TitlebarMultiTb3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitlebarCustomStyleBinding customStyleView;

  @NonNull
  public final FrameLayout endRoot;

  @NonNull
  public final LinearLayoutCompat search;

  @NonNull
  public final AppCompatTextView searchText;

  /**
   * Typed as ViewFlipper; if the view under search_viewFlipper is of another class, the typed
   * findViewById assignment fails with ClassCastException, not the missing-view error.
   */
  @NonNull
  public final ViewFlipper searchViewFlipper;

  private TitlebarMultiTb3Binding(@NonNull ConstraintLayout rootView,
      @NonNull TitlebarCustomStyleBinding customStyleView, @NonNull FrameLayout endRoot,
      @NonNull LinearLayoutCompat search, @NonNull AppCompatTextView searchText,
      @NonNull ViewFlipper searchViewFlipper) {
    this.rootView = rootView;
    this.customStyleView = customStyleView;
    this.endRoot = endRoot;
    this.search = search;
    this.searchText = searchText;
    this.searchViewFlipper = searchViewFlipper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitlebarMultiTb3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no layout params are generated for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitlebarMultiTb3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here because it only supplies layout params; attaching happens below so
    // that the inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.titlebar_multi_tb_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitlebarMultiTb3Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.custom_style_view;
      View customStyleView = rootView.findViewById(id);
      if (customStyleView == null) {
        break missingId;
      }
      // Wrapped as soon as it is found; a later missing view still aborts the whole bind, and this
      // binding is discarded.
      TitlebarCustomStyleBinding binding_customStyleView = TitlebarCustomStyleBinding.bind(customStyleView);

      id = R.id.end_root;
      FrameLayout endRoot = rootView.findViewById(id);
      if (endRoot == null) {
        break missingId;
      }

      id = R.id.search;
      LinearLayoutCompat search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_text;
      AppCompatTextView searchText = rootView.findViewById(id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.search_viewFlipper;
      ViewFlipper searchViewFlipper = rootView.findViewById(id);
      if (searchViewFlipper == null) {
        break missingId;
      }

      return new TitlebarMultiTb3Binding((ConstraintLayout) rootView, binding_customStyleView,
          endRoot, search, searchText, searchViewFlipper);
    }
    // Reached only via break; getResourceName turns the stored id into a package:type/entry name,
    // for example one ending in id/search_text when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
