/*
 * Binds the activity_forget_password_reset layout, a RelativeLayout root with a title bar, two
 * AHideClearEditText inputs (etPsaaword and etRepsaaword), the rePassword and rePasswordAgain
 * rows, three TextViews, a plain View and a button, to typed fields. Both inflate overloads pass
 * the new root to bind, which resolves ten children by id in a fixed order and builds the binding
 * only when all are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.editable.AHideClearEditText;
import com.welmenia.media.style.R;
import com.welmenia.media.widget.toolbar.TitleBar;

public final class ActivityForgetPasswordResetBinding implements ViewBinding {
  /**
   * Root given to bind and returned by getRoot, typed RelativeLayout because bind casts the root
   * to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btNext;

  @NonNull
  public final AHideClearEditText etPsaaword;

  @NonNull
  public final AHideClearEditText etRepsaaword;

  @NonNull
  public final RelativeLayout rePassword;

  @NonNull
  public final RelativeLayout rePasswordAgain;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAgainTips;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so any view class carrying the view_again id satisfies bind.
   */
  @NonNull
  public final View viewAgain;

  /**
   * Private; only bind calls it, after all ten lookups have returned non-null views.
   */
  private ActivityForgetPasswordResetBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btNext, @NonNull AHideClearEditText etPsaaword,
      @NonNull AHideClearEditText etRepsaaword, @NonNull RelativeLayout rePassword,
      @NonNull RelativeLayout rePasswordAgain, @NonNull TitleBar titleBar,
      @NonNull TextView tvAgainTips, @NonNull TextView tvTips, @NonNull TextView tvTitle,
      @NonNull View viewAgain) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.etPsaaword = etPsaaword;
    this.etRepsaaword = etRepsaaword;
    this.rePassword = rePassword;
    this.rePasswordAgain = rePasswordAgain;
    this.titleBar = titleBar;
    this.tvAgainTips = tvAgainTips;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.viewAgain = viewAgain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordResetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the layout_ attributes on the root are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root; attaching, when asked, is done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_forget_password_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordResetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id first, so a break leaves it naming the failed lookup: if et_repsaaword is
    // absent, bt_next and et_psaaword are found, id is R.id.et_repsaaword, and the seven later ids
    // are not searched.
    missingId: {
      id = R.id.bt_next;
      AppCompatButton btNext = rootView.findViewById(id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.et_psaaword;
      AHideClearEditText etPsaaword = rootView.findViewById(id);
      if (etPsaaword == null) {
        break missingId;
      }

      id = R.id.et_repsaaword;
      AHideClearEditText etRepsaaword = rootView.findViewById(id);
      if (etRepsaaword == null) {
        break missingId;
      }

      id = R.id.re_password;
      RelativeLayout rePassword = rootView.findViewById(id);
      if (rePassword == null) {
        break missingId;
      }

      id = R.id.re_password_again;
      RelativeLayout rePasswordAgain = rootView.findViewById(id);
      if (rePasswordAgain == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_again_tips;
      TextView tvAgainTips = rootView.findViewById(id);
      if (tvAgainTips == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_again;
      View viewAgain = rootView.findViewById(id);
      if (viewAgain == null) {
        break missingId;
      }

      return new ActivityForgetPasswordResetBinding((RelativeLayout) rootView, btNext, etPsaaword,
          etRepsaaword, rePassword, rePasswordAgain, titleBar, tvAgainTips, tvTips, tvTitle,
          viewAgain);
    }
    // getResourceName gives the full resource name of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
