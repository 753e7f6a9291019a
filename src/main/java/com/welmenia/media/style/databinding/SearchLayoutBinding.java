/*
 * Inflates search_layout, or wraps an existing view built from it, and binds three children of a
 * ConstraintLayout root: a back image, a ClearEditText input and a search text view. inflate
 * always routes through bind, which checks the ids in the order back, input, search. bind stops at
 * the first one absent, so at most one missing id is reported per call.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.editable.ClearEditText;
import com.welmenia.media.style.R;

public final class SearchLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final ClearEditText input;

  @NonNull
  public final AppCompatTextView search;

  private SearchLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView back,
      @NonNull ClearEditText input, @NonNull AppCompatTextView search) {
    this.rootView = rootView;
    this.back = back;
    this.input = input;
    this.search = search;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout root that bind expects,
    // not parent.
    View root = inflater.inflate(R.layout.search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The order back, input, search fixes the reported id: if input and search are both missing,
      // input is named.
      id = R.id.back;
      AppCompatImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.input;
      // input must be a ClearEditText from com.welmenia.media.editable; a view with this id of
      // another type throws ClassCastException on assignment rather than breaking out.
      ClearEditText input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = R.id.search;
      AppCompatTextView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      // All three lookups succeeded here; the root cast requires the layout's top element to be a
      // ConstraintLayout.
      return new SearchLayoutBinding((ConstraintLayout) rootView, back, input, search);
    }
    // id holds the id whose lookup just failed, converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
