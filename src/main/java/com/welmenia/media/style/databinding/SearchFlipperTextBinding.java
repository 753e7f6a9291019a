/*
 * Wraps search_flipper_text, a layout whose root is itself the AppCompatTextView. Because of that,
 * bind does no child lookups and has no missing-id path. A null root is the only input it rejects
 * before the cast.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class SearchFlipperTextBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView textView;

  private SearchFlipperTextBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFlipperTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFlipperTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the view is added to it separately when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.search_flipper_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFlipperTextBinding bind(@NonNull View rootView) {
    // This explicit check replaces the id lookups other bind methods do, giving a
    // NullPointerException with a short message instead of failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // textView is the root itself, so getRoot() and textView return one object and a change
    // through either is seen by both.
    AppCompatTextView textView = (AppCompatTextView) rootView;

    return new SearchFlipperTextBinding((AppCompatTextView) rootView, textView);
  }
}
