/*
 * Binds the views of the center_login_set_password_fragment layout, whose root is a
 * RelativeLayout, to nine typed final fields. The inflate overloads build the layout and delegate
 * to bind. bind looks up each required id in a fixed order and creates the object only if every
 * lookup succeeds; otherwise it throws a NullPointerException naming the first id that was not
 * found.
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

public final class CenterLoginSetPasswordFragmentBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to RelativeLayout. getRoot returns this same instance each
   * time.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btNext;

  @NonNull
  public final RelativeLayout rePassword;

  @NonNull
  public final RelativeLayout rePasswordAgain;

  @NonNull
  public final TextView tvAgainTips;

  @NonNull
  public final AHideClearEditText tvFirstPw;

  @NonNull
  public final AHideClearEditText tvSecondPw;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewAgain;

  /**
   * Only bind calls this, after every argument has passed a null check, so each public field is
   * guaranteed to be set.
   */
  private CenterLoginSetPasswordFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btNext, @NonNull RelativeLayout rePassword,
      @NonNull RelativeLayout rePasswordAgain, @NonNull TextView tvAgainTips,
      @NonNull AHideClearEditText tvFirstPw, @NonNull AHideClearEditText tvSecondPw,
      @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull View viewAgain) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.rePassword = rePassword;
    this.rePasswordAgain = rePasswordAgain;
    this.tvAgainTips = tvAgainTips;
    this.tvFirstPw = tvFirstPw;
    this.tvSecondPw = tvSecondPw;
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
  public static CenterLoginSetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result is a detached root without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterLoginSetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that attaching is handled in one place, the addView call
    // below. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.center_login_set_password_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterLoginSetPasswordFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Each failed lookup leaves id pointing at that view and breaks out. For example, if
      // tv_first_pw is missing, the earlier four checks pass, id becomes R.id.tv_first_pw, and
      // that name ends up in the exception.
      id = R.id.bt_next;
      AppCompatButton btNext = rootView.findViewById(id);
      if (btNext == null) {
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

      id = R.id.tv_first_pw;
      // tvFirstPw and tvSecondPw are typed AHideClearEditText, so the views under those ids must
      // be of that class. Any other class causes a ClassCastException here instead of a
      // missing-view error.
      AHideClearEditText tvFirstPw = rootView.findViewById(id);
      if (tvFirstPw == null) {
        break missingId;
      }

      id = R.id.tv_second_pw;
      AHideClearEditText tvSecondPw = rootView.findViewById(id);
      if (tvSecondPw == null) {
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

      return new CenterLoginSetPasswordFragmentBinding((RelativeLayout) rootView, btNext,
          rePassword, rePasswordAgain, tvAgainTips, tvFirstPw, tvSecondPw, tvTips, tvTitle,
          viewAgain);
    }
    // Runs only after a break, so id is never stale. It is resolved to the full resource name so
    // the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
