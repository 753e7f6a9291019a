/*
 * Binds the titlebar_multi_tb_1 layout, a ConstraintLayout with logo, position, search and end
 * areas, to typed fields. The custom_style_view child is not exposed as a view but wrapped in a
 * nested TitlebarCustomStyleBinding, whose own bind checks its four inner views. Both inflate
 * overloads end in bind, which looks up eight IDs in order and either returns a full binding or
 * throws naming the first missing one.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class TitlebarMultiTb1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitlebarCustomStyleBinding customStyleView;

  @NonNull
  public final FrameLayout endRoot;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final LinearLayoutCompat logoRoot;

  @NonNull
  public final AppCompatImageView position;

  @NonNull
  public final LinearLayoutCompat search;

  @NonNull
  public final AppCompatTextView searchText;

  @NonNull
  public final ViewFlipper searchViewFlipper;

  private TitlebarMultiTb1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TitlebarCustomStyleBinding customStyleView, @NonNull FrameLayout endRoot,
      @NonNull AppCompatImageView logo, @NonNull LinearLayoutCompat logoRoot,
      @NonNull AppCompatImageView position, @NonNull LinearLayoutCompat search,
      @NonNull AppCompatTextView searchText, @NonNull ViewFlipper searchViewFlipper) {
    this.rootView = rootView;
    this.customStyleView = customStyleView;
    this.endRoot = endRoot;
    this.logo = logo;
    this.logoRoot = logoRoot;
    this.position = position;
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
  public static TitlebarMultiTb1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitlebarMultiTb1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.titlebar_multi_tb_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitlebarMultiTb1Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // This outer lookup only confirms the container exists; a missing container is reported here
      // by its own ID.
      id = R.id.custom_style_view;
      View customStyleView = rootView.findViewById(id);
      if (customStyleView == null) {
        break missingId;
      }
      // The nested bind searches only inside customStyleView, and if one of its four views is
      // missing it throws its own exception naming that inner ID, before endRoot and the remaining
      // views are checked.
      TitlebarCustomStyleBinding binding_customStyleView = TitlebarCustomStyleBinding.bind(customStyleView);

      // From here on each view is required in turn, and the first null lookup breaks out with id
      // set to it.
      id = R.id.end_root;
      FrameLayout endRoot = rootView.findViewById(id);
      if (endRoot == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logo_root;
      LinearLayoutCompat logoRoot = rootView.findViewById(id);
      if (logoRoot == null) {
        break missingId;
      }

      id = R.id.position;
      AppCompatImageView position = rootView.findViewById(id);
      if (position == null) {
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

      // The nested binding is stored in place of the raw view, so callers reach its children
      // through customStyleView's fields.
      return new TitlebarMultiTb1Binding((ConstraintLayout) rootView, binding_customStyleView,
          endRoot, logo, logoRoot, position, search, searchText, searchViewFlipper);
    }
    // Only outer lookups reach this point; the resource name identifies which of the eight was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
