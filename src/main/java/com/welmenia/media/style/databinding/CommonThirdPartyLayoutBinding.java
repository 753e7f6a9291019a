/*
 * Wraps R.layout.common_third_party_layout, a RecyclerView root whose children are not referenced,
 * so the binding exposes only that RecyclerView through getRoot.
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

public final class CommonThirdPartyLayoutBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private CommonThirdPartyLayoutBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonThirdPartyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonThirdPartyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent only when attachToParent is true, and then the parent must
    // be non-null.
    View root = inflater.inflate(R.layout.common_third_party_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonThirdPartyLayoutBinding bind(@NonNull View rootView) {
    // A null root is rejected before the cast, since there are no child lookups that would
    // otherwise hit it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws a ClassCastException here.
    return new CommonThirdPartyLayoutBinding((RecyclerView) rootView);
  }
}
