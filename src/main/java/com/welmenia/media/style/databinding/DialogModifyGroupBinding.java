/*
 * Binds the modify-group dialog layout to typed fields. Either inflate call reads
 * R.layout.dialog_modify_group and hands the root to bind, and bind can also be used on a tree
 * inflated elsewhere. bind looks up six child views by ID and calls the private constructor only
 * if all six are present, so every binding that exists holds all six; otherwise bind throws.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.background.view.BLConstraintLayout;
import com.welmenia.media.style.R;

/**
 * 修改分组弹窗
 *
 */
public final class DialogModifyGroupBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final TextView btnSaveGroup;

  @NonNull
  public final AppCompatEditText etGroup;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvGroupTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so bind is the only source of instances and every argument has already passed its
   * null check.
   */
  private DialogModifyGroupBinding(@NonNull BLConstraintLayout rootView,
      @NonNull TextView btnSaveGroup, @NonNull AppCompatEditText etGroup,
      @NonNull AppCompatImageView ivClose, @NonNull TextView tvGroupTitle,
      @NonNull TextView tvTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnSaveGroup = btnSaveGroup;
    this.etGroup = etGroup;
    this.ivClose = ivClose;
    this.tvGroupTitle = tvGroupTitle;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModifyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModifyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it, but attachment is left off
    // here and done by addView below, so one path serves both cases.
    View root = inflater.inflate(R.layout.dialog_modify_group, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; the one-argument inflate passes
      // null with false and never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModifyGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // missing view in this order; for example, if btn_save_group is found but et_group is absent,
    // the exception names et_group.
    missingId: {
      id = R.id.btn_save_group;
      TextView btnSaveGroup = rootView.findViewById(id);
      if (btnSaveGroup == null) {
        break missingId;
      }

      id = R.id.et_group;
      AppCompatEditText etGroup = rootView.findViewById(id);
      if (etGroup == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_group_title;
      TextView tvGroupTitle = rootView.findViewById(id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root must be a BLConstraintLayout, or this cast throws ClassCastException even after
      // all six children were found.
      return new DialogModifyGroupBinding((BLConstraintLayout) rootView, btnSaveGroup, etGroup,
          ivClose, tvGroupTitle, tvTitle, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
