/*
 * Binds the three text views of the player notice dialog layout, whose root must be a
 * ConstraintLayout. inflate builds the view tree and hands it to bind. bind looks up each view by
 * ID in order and throws, naming the first one missing; otherwise it returns an instance whose
 * fields stay fixed from then on.
 */
package com.welmenia.media.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.music.R;

public final class MusicDialogPlayerNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnSelectNegative;

  @NonNull
  public final AppCompatTextView btnSelectPositive;

  @NonNull
  public final AppCompatTextView txtDialogTip;

  private MusicDialogPlayerNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnSelectNegative, @NonNull AppCompatTextView btnSelectPositive,
      @NonNull AppCompatTextView txtDialogTip) {
    this.rootView = rootView;
    this.btnSelectNegative = btnSelectNegative;
    this.btnSelectPositive = btnSelectPositive;
    this.txtDialogTip = txtDialogTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicDialogPlayerNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicDialogPlayerNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the inflated root, not the parent, is what gets bound. Attaching is
    // done by hand below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.music_dialog_player_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicDialogPlayerNoticeBinding bind(@NonNull View rootView) {
    int id;
    // On any failed lookup, control leaves this block with id still set to that view's ID, which
    // skips the return.
    missingId: {
      id = R.id.btn_selectNegative;
      AppCompatTextView btnSelectNegative = rootView.findViewById(id);
      if (btnSelectNegative == null) {
        break missingId;
      }

      id = R.id.btn_selectPositive;
      AppCompatTextView btnSelectPositive = rootView.findViewById(id);
      if (btnSelectPositive == null) {
        break missingId;
      }

      id = R.id.txt_dialog_tip;
      AppCompatTextView txtDialogTip = rootView.findViewById(id);
      if (txtDialogTip == null) {
        break missingId;
      }

      // The root is cast without a type check, so a root of another type throws ClassCastException
      // here, after all three views were found.
      return new MusicDialogPlayerNoticeBinding((ConstraintLayout) rootView, btnSelectNegative,
          btnSelectPositive, txtDialogTip);
    }
    // Builds the message from the full resource name of the ID that was last looked up, which is
    // the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
