/*
 * Binds the center_bind_phone_fragment layout, whose root is a NestedScrollView, to typed fields.
 * inflate builds the tree and passes its root to bind. bind looks up fifteen child ids in order;
 * at the first missing one it throws a NullPointerException naming it, and otherwise it builds the
 * binding through the private constructor. The root is stored twice, as the private rootView and
 * as the public scroll field, so callers can use the scroll view without getRoot.
 */
package com.welmenia.media.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.center.R;
import com.welmenia.media.editable.ClearEditText;

public final class CenterBindPhoneFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btNext;

  @NonNull
  public final View div1;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TextView loginBtnCode;

  @NonNull
  public final EditText loginEtCode;

  /**
   * Typed as ClearEditText, unlike the plain EditText of loginEtCode, so that class's own methods
   * need no cast.
   */
  @NonNull
  public final ClearEditText loginEtPhone;

  @NonNull
  public final RelativeLayout reCode;

  @NonNull
  public final RelativeLayout rePassword;

  @NonNull
  public final RelativeLayout rePasswordAgain;

  @NonNull
  public final RelativeLayout rePhone;

  /**
   * The same object as rootView; bind casts the root for it instead of looking it up by id.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView tv86;

  @NonNull
  public final TextView tvAgainTips;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUnableCode;

  @NonNull
  public final View viewAgain;

  /**
   * Parameter order must match the call in bind; rootView and scroll receive the same view.
   */
  private CenterBindPhoneFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btNext, @NonNull View div1, @NonNull AppCompatImageView ivBack,
      @NonNull TextView loginBtnCode, @NonNull EditText loginEtCode,
      @NonNull ClearEditText loginEtPhone, @NonNull RelativeLayout reCode,
      @NonNull RelativeLayout rePassword, @NonNull RelativeLayout rePasswordAgain,
      @NonNull RelativeLayout rePhone, @NonNull NestedScrollView scroll, @NonNull TextView tv86,
      @NonNull TextView tvAgainTips, @NonNull TextView tvTips, @NonNull TextView tvUnableCode,
      @NonNull View viewAgain) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.div1 = div1;
    this.ivBack = ivBack;
    this.loginBtnCode = loginBtnCode;
    this.loginEtCode = loginEtCode;
    this.loginEtPhone = loginEtPhone;
    this.reCode = reCode;
    this.rePassword = rePassword;
    this.rePasswordAgain = rePasswordAgain;
    this.rePhone = rePhone;
    this.scroll = scroll;
    this.tv86 = tv86;
    this.tvAgainTips = tvAgainTips;
    this.tvTips = tvTips;
    this.tvUnableCode = tvUnableCode;
    this.viewAgain = viewAgain;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterBindPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterBindPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only to get layout params and attaches below, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.center_bind_phone_fragment, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterBindPhoneFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step updates id before its lookup, so a break leaves id naming the view that was not
    // found. For example, if re_password_again is absent, re_phone and all later ids are never
    // checked.
    missingId: {
      id = R.id.bt_next;
      AppCompatButton btNext = rootView.findViewById(id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.div1;
      View div1 = rootView.findViewById(id);
      if (div1 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.login_btn_code;
      TextView loginBtnCode = rootView.findViewById(id);
      if (loginBtnCode == null) {
        break missingId;
      }

      id = R.id.login_et_code;
      EditText loginEtCode = rootView.findViewById(id);
      if (loginEtCode == null) {
        break missingId;
      }

      id = R.id.login_et_phone;
      ClearEditText loginEtPhone = rootView.findViewById(id);
      if (loginEtPhone == null) {
        break missingId;
      }

      id = R.id.re_code;
      RelativeLayout reCode = rootView.findViewById(id);
      if (reCode == null) {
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

      id = R.id.re_phone;
      RelativeLayout rePhone = rootView.findViewById(id);
      if (rePhone == null) {
        break missingId;
      }

      // There is no lookup here, so this step cannot break out of the block. If the root is not a
      // NestedScrollView, this cast throws ClassCastException before tv_86 and the later ids are
      // checked.
      NestedScrollView scroll = (NestedScrollView) rootView;

      id = R.id.tv_86;
      TextView tv86 = rootView.findViewById(id);
      if (tv86 == null) {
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

      id = R.id.tv_unable_code;
      TextView tvUnableCode = rootView.findViewById(id);
      if (tvUnableCode == null) {
        break missingId;
      }

      id = R.id.view_again;
      View viewAgain = rootView.findViewById(id);
      if (viewAgain == null) {
        break missingId;
      }

      // The first argument and scroll are the same object, the root cast to NestedScrollView.
      return new CenterBindPhoneFragmentBinding((NestedScrollView) rootView, btNext, div1, ivBack,
          loginBtnCode, loginEtCode, loginEtPhone, reCode, rePassword, rePasswordAgain, rePhone,
          scroll, tv86, tvAgainTips, tvTips, tvUnableCode, viewAgain);
    }
    // Turns the failed id into its package:type/entry resource name, for example ending in
    // id/view_again when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
