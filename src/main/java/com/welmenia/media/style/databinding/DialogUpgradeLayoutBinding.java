/*
 * Binds the dialog_upgrade_layout: inflate builds the tree under a FrameLayout root, and bind
 * finds four views by id: the upgrade_content and upgrade_title texts, an image view with the
 * versionchecklib_version_dialog_cancel id and a text view with the
 * versionchecklib_version_dialog_commit id. Lookups run in that order, and the first missing one
 * ends bind with a NullPointerException naming its id, so no field of a returned binding is null.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class DialogUpgradeLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView upgradeContent;

  @NonNull
  public final AppCompatTextView upgradeTitle;

  /**
   * An image view, while the commit view beside it is text, so swapping their widget types in the
   * layout makes bind fail at a cast.
   */
  @NonNull
  public final AppCompatImageView versionchecklibVersionDialogCancel;

  @NonNull
  public final AppCompatTextView versionchecklibVersionDialogCommit;

  private DialogUpgradeLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView upgradeContent, @NonNull AppCompatTextView upgradeTitle,
      @NonNull AppCompatImageView versionchecklibVersionDialogCancel,
      @NonNull AppCompatTextView versionchecklibVersionDialogCommit) {
    this.rootView = rootView;
    this.upgradeContent = upgradeContent;
    this.upgradeTitle = upgradeTitle;
    this.versionchecklibVersionDialogCancel = versionchecklibVersionDialogCancel;
    this.versionchecklibVersionDialogCommit = versionchecklibVersionDialogCommit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpgradeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the explicit addView afterwards needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_upgrade_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.upgrade_content;
      AppCompatTextView upgradeContent = (AppCompatTextView) rootView.findViewById(id);
      if (upgradeContent == null) {
        break missingId;
      }

      id = R.id.upgrade_title;
      AppCompatTextView upgradeTitle = (AppCompatTextView) rootView.findViewById(id);
      if (upgradeTitle == null) {
        break missingId;
      }

      id = R.id.versionchecklib_version_dialog_cancel;
      // The cast throws ClassCastException, not the missing-view error, when a view exists under
      // this id but is not an AppCompatImageView.
      AppCompatImageView versionchecklibVersionDialogCancel = (AppCompatImageView) rootView.findViewById(id);
      if (versionchecklibVersionDialogCancel == null) {
        break missingId;
      }

      id = R.id.versionchecklib_version_dialog_commit;
      AppCompatTextView versionchecklibVersionDialogCommit = (AppCompatTextView) rootView.findViewById(id);
      if (versionchecklibVersionDialogCommit == null) {
        break missingId;
      }

      return new DialogUpgradeLayoutBinding((FrameLayout) rootView, upgradeContent, upgradeTitle,
          versionchecklibVersionDialogCancel, versionchecklibVersionDialogCommit);
    }
    // getResourceName turns the saved id into a readable name such as package:id/upgrade_title for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
