/*
 * Binds fragment_official_news_item, whose layout root is itself a RecyclerView: inflate builds
 * it, and bind wraps it without any id lookups.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

import java.util.Objects;

public final class FragmentOfficialNewsItemBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same object as rootView, since the layout's root is the list itself.
   */
  @NonNull
  public final RecyclerView officialRecyclerView;

  private FragmentOfficialNewsItemBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView officialRecyclerView) {
    this.rootView = rootView;
    this.officialRecyclerView = officialRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfficialNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfficialNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_official_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfficialNewsItemBinding bind(@NonNull View rootView) {
    // The only check bind makes: a null rootView throws NullPointerException with the message
    // rootView, while a root of another class fails at the cast below.
    Objects.requireNonNull(rootView, "rootView");

    RecyclerView officialRecyclerView = (RecyclerView) rootView;

    return new FragmentOfficialNewsItemBinding((RecyclerView) rootView, officialRecyclerView);
  }
}
