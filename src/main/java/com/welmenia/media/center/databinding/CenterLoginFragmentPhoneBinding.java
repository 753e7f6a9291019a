/*
 * Binds center_login_fragment_phone to typed references for its phone and code inputs, the code
 * text, agreement check box, login button, register and other texts, and dividers. inflate creates
 * the root and passes it to bind, which finds each of thirteen children by id in a fixed order and
 * then calls the private constructor. The first missing id ends in a NullPointerException naming
 * it. Several ids, such as agree_check, btn_login and login_et_phone, also occur in the account
 * layout, but each lookup is confined to the given root, so a binding only sees views in the tree
 * it was given.
 */
package com.welmenia.media.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.center.R;
import com.welmenia.media.editable.ClearEditText;

/**
 * 短信登录
 */
public final class CenterLoginFragmentPhoneBinding implements ViewBinding {
  /**
   * Reached only through getRoot; bind casts the view it gets to LinearLayoutCompat after all
   * lookups pass, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CheckBox agreeCheck;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final TextView content;

  @NonNull
  public final View div1;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView loginBtnCode;

  @NonNull
  public final AppCompatEditText loginEtCode;

  @NonNull
  public final ClearEditText loginEtPhone;

  @NonNull
  public final RelativeLayout reCode;

  @NonNull
  public final RelativeLayout rlAgree;

  @NonNull
  public final TextView tv86;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvUnableCode;

  /**
   * Private and called only from bind once all thirteen lookups are non-null, which is why every
   * field can be declared non-null; it stores the references and validates nothing.
   */
  private CenterLoginFragmentPhoneBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CheckBox agreeCheck, @NonNull AppCompatButton btnLogin,
      @NonNull TextView content, @NonNull View div1, @NonNull View divider,
      @NonNull AppCompatTextView loginBtnCode, @NonNull AppCompatEditText loginEtCode,
      @NonNull ClearEditText loginEtPhone, @NonNull RelativeLayout reCode,
      @NonNull RelativeLayout rlAgree, @NonNull TextView tv86, @NonNull TextView tvRegister,
      @NonNull TextView tvUnableCode) {
    this.rootView = rootView;
    this.agreeCheck = agreeCheck;
    this.btnLogin = btnLogin;
    this.content = content;
    this.div1 = div1;
    this.divider = divider;
    this.loginBtnCode = loginBtnCode;
    this.loginEtCode = loginEtCode;
    this.loginEtPhone = loginEtPhone;
    this.reCode = reCode;
    this.rlAgree = rlAgree;
    this.tv86 = tv86;
    this.tvRegister = tvRegister;
    this.tvUnableCode = tvUnableCode;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterLoginFragmentPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null or addView throws a NullPointerException;
   * the inflater itself is always told not to attach.
   */
  @NonNull
  public static CenterLoginFragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.center_login_fragment_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run from agree_check to tv_unable_code; with login_et_code and tv_register both
   * missing, id holds R.id.login_et_code when the block is left, so only that id is reported.
   */
  @NonNull
  public static CenterLoginFragmentPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.agree_check;
      CheckBox agreeCheck = rootView.findViewById(id);
      if (agreeCheck == null) {
        break missingId;
      }

      id = R.id.btn_login;
      AppCompatButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.div1;
      View div1 = rootView.findViewById(id);
      if (div1 == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.login_btn_code;
      // The view under login_btn_code must be an AppCompatTextView; another class throws
      // ClassCastException here, not the missing-view message.
      AppCompatTextView loginBtnCode = rootView.findViewById(id);
      if (loginBtnCode == null) {
        break missingId;
      }

      id = R.id.login_et_code;
      AppCompatEditText loginEtCode = rootView.findViewById(id);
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

      id = R.id.rl_agree;
      RelativeLayout rlAgree = rootView.findViewById(id);
      if (rlAgree == null) {
        break missingId;
      }

      id = R.id.tv_86;
      TextView tv86 = rootView.findViewById(id);
      if (tv86 == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_unable_code;
      TextView tvUnableCode = rootView.findViewById(id);
      if (tvUnableCode == null) {
        break missingId;
      }

      return new CenterLoginFragmentPhoneBinding((LinearLayoutCompat) rootView, agreeCheck,
          btnLogin, content, div1, divider, loginBtnCode, loginEtCode, loginEtPhone, reCode,
          rlAgree, tv86, tvRegister, tvUnableCode);
    }
    // id still holds the id whose lookup returned null, since each step assigns it before
    // searching; getResourceName gives the full name ending in id/ plus the entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
