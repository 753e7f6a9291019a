/*
 * Binds the views of the center_login_reset_password layout to nine typed final fields, with a
 * RelativeLayout as the root. Either inflate overload ends in bind, which checks each id in turn
 * and builds the object only when none is missing. Otherwise bind throws a NullPointerException
 * naming the first absent id.
 */
package com.welmenia.media.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.center.R;
import com.welmenia.media.editable.AHideClearEditText;

public final class CenterLoginResetPasswordBinding implements ViewBinding {
  /**
   * Set only from the view passed to bind, after it is cast to RelativeLayout. A layout whose root
   * is another class fails that cast.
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
  public final TextView tvAgainTips;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewAgain;

  /**
   * Reached only from bind, after every argument has passed its null check, so all fields are
   * non-null.
   */
  private CenterLoginResetPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btNext, @NonNull AHideClearEditText etPsaaword,
      @NonNull AHideClearEditText etRepsaaword, @NonNull RelativeLayout rePassword,
      @NonNull RelativeLayout rePasswordAgain, @NonNull TextView tvAgainTips,
      @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull View viewAgain) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.etPsaaword = etPsaaword;
    this.etRepsaaword = etRepsaaword;
    this.rePassword = rePassword;
    this.rePasswordAgain = rePasswordAgain;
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
  public static CenterLoginResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching. The returned root
    // has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterLoginResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching. The parent, if any, only shapes the
    // layout params, and addView attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.center_login_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterLoginResetPasswordBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The order of these checks decides which id is reported. If both et_psaaword and tv_tips
      // are missing, the break happens at et_psaaword and tv_tips is never looked up.
      id = R.id.bt_next;
      AppCompatButton btNext = rootView.findViewById(id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.et_psaaword;
      // The view under et_psaaword must be an AHideClearEditText or a subclass of it. Any other
      // class throws a ClassCastException at this assignment, not the NullPointerException below.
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

      return new CenterLoginResetPasswordBinding((RelativeLayout) rootView, btNext, etPsaaword,
          etRepsaaword, rePassword, rePasswordAgain, tvAgainTips, tvTips, tvTitle, viewAgain);
    }
    // Reached only through a break, so id is the first lookup that returned null. It is converted
    // to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
