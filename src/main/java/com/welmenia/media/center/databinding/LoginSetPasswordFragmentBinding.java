/*
 * Gives typed, non-null access to the views of the set-password layout so callers avoid repeated
 * id lookups. Either inflate overload inflates the layout and passes its root to bind, which looks
 * up each required child by id and builds the binding only when all nine are found. Otherwise bind
 * throws and names the first id it could not find. The root view must be a RelativeLayout, because
 * bind casts it.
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

public final class LoginSetPasswordFragmentBinding implements ViewBinding {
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
   * Private, so bind is the only way to get an instance, and every field a caller sees has passed
   * bind's null checks.
   */
  private LoginSetPasswordFragmentBinding(@NonNull RelativeLayout rootView,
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
  public static LoginSetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent is only safe here because attachToParent is false, so the addView call below
    // is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginSetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; the parent, when given, still supplies its layout params.
    View root = inflater.inflate(R.layout.login_set_password_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginSetPasswordFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the id that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return, so the throw below
    // runs only when a view is missing. The lookup order decides which id is reported: if both
    // bt_next and tv_tips are absent, only bt_next is named.
    missingId: {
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

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new LoginSetPasswordFragmentBinding((RelativeLayout) rootView, btNext, rePassword,
          rePasswordAgain, tvAgainTips, tvFirstPw, tvSecondPw, tvTips, tvTitle, viewAgain);
    }
    // Turns the numeric id into its resource name, so the message names the id rather than giving
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
