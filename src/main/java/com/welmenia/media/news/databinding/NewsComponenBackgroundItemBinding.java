/*
 * Gives typed access to the news_componen_background_item layout, a ConstraintLayout holding a
 * RatioBanner and a RecyclerView. inflate creates the view tree, optionally attaches it, and
 * always finishes in bind. bind finds both children and fails with the missing ID's resource name
 * if either is absent.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.news.R;
import com.welmenia.media.widget.RatioBanner;

public final class NewsComponenBackgroundItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RatioBanner banner;

  @NonNull
  public final RecyclerView recyclerView;

  private NewsComponenBackgroundItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RatioBanner banner, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.banner = banner;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsComponenBackgroundItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsComponenBackgroundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the inflated view, not the parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.news_componen_background_item, parent, false);
    // parent must be non-null here; the one-argument overload passes null with false so this
    // branch is skipped.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsComponenBackgroundItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      // Lookups run in order, banner before recyclerView, and id always holds the current one, so
      // the exception names the first view not found.
      id = R.id.banner;
      RatioBanner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a wrong root type throws
      // ClassCastException rather than the missing-view exception.
      return new NewsComponenBackgroundItemBinding((ConstraintLayout) rootView, banner,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
