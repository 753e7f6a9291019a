/*
 * Binds the dialog_upgrade_download layout: inflate builds the tree under a FrameLayout root, and
 * bind looks up, by id, the pb progress bar, the tv_progress text and the upgrade_title text. bind
 * stops with a NullPointerException naming the first missing id, so every field of a returned
 * binding is non-null.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class DialogUpgradeDownloadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as a ContentLoadingProgressBar, so the cast in bind fails if the layout's pb view is
   * a plain ProgressBar.
   */
  @NonNull
  public final ContentLoadingProgressBar pb;

  @NonNull
  public final AppCompatTextView tvProgress;

  @NonNull
  public final AppCompatTextView upgradeTitle;

  private DialogUpgradeDownloadBinding(@NonNull FrameLayout rootView,
      @NonNull ContentLoadingProgressBar pb, @NonNull AppCompatTextView tvProgress,
      @NonNull AppCompatTextView upgradeTitle) {
    this.rootView = rootView;
    this.pb = pb;
    this.tvProgress = tvProgress;
    this.upgradeTitle = upgradeTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpgradeDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout params come from parent even though attaching waits for the next step; the
    // returned view is the root, and addView requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_upgrade_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeDownloadBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in the order pb, tv_progress, upgrade_title; whichever is null first leaves its
    // id set for the message below.
    missingId: {
      id = R.id.pb;
      ContentLoadingProgressBar pb = (ContentLoadingProgressBar) rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      AppCompatTextView tvProgress = (AppCompatTextView) rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.upgrade_title;
      AppCompatTextView upgradeTitle = (AppCompatTextView) rootView.findViewById(id);
      if (upgradeTitle == null) {
        break missingId;
      }

      return new DialogUpgradeDownloadBinding((FrameLayout) rootView, pb, tvProgress, upgradeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
