/*
 * Holds typed references to the views of the news_background_entry_item layout. inflate builds the
 * view tree and hands its root to bind, which looks up the image and text children and wraps them
 * with the root in one immutable object. The root serves as both rootView and rootEntry, so it
 * must be a BLFrameLayout.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.background.view.BLFrameLayout;
import com.welmenia.media.news.R;

public final class NewsBackgroundEntryItemBinding implements ViewBinding {
  @NonNull
  private final BLFrameLayout rootView;

  @NonNull
  public final AppCompatImageView entryImage;

  @NonNull
  public final AppCompatTextView entryName;

  @NonNull
  public final BLFrameLayout rootEntry;

  private NewsBackgroundEntryItemBinding(@NonNull BLFrameLayout rootView,
      @NonNull AppCompatImageView entryImage, @NonNull AppCompatTextView entryName,
      @NonNull BLFrameLayout rootEntry) {
    this.rootView = rootView;
    this.entryImage = entryImage;
    this.entryName = entryName;
    this.rootEntry = rootEntry;
  }

  @Override
  @NonNull
  public BLFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsBackgroundEntryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsBackgroundEntryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than the parent; the parent
    // still supplies matching layout params.
    View root = inflater.inflate(R.layout.news_background_entry_item, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsBackgroundEntryItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it names the view that was not found; if
      // both are missing, entry_image is reported because it is checked first.
      id = R.id.entry_image;
      AppCompatImageView entryImage = rootView.findViewById(id);
      if (entryImage == null) {
        break missingId;
      }

      id = R.id.entry_name;
      AppCompatTextView entryName = rootView.findViewById(id);
      if (entryName == null) {
        break missingId;
      }

      // rootEntry is the root itself, not a lookup, so a root of another type throws
      // ClassCastException here.
      BLFrameLayout rootEntry = (BLFrameLayout) rootView;

      return new NewsBackgroundEntryItemBinding((BLFrameLayout) rootView, entryImage, entryName,
          rootEntry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
