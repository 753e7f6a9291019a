/*
 * Binds the layout center_login_fragment_account to typed references for its text inputs, check
 * boxes, login button, texts and dividers. Both inflate overloads create the root and pass it to
 * bind. bind finds each required child by id in a fixed order and only then calls the private
 * constructor, and a missing child ends in a NullPointerException naming its id. Because bind is
 * the only path to an instance, every field of a returned binding is non-null.
 */
package com.welmenia.media.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.center.R;
import com.welmenia.media.editable.AHideClearEditText;
import com.welmenia.media.editable.ClearEditText;

/**
 * 密码登录
 */
public final class CenterLoginFragmentAccountBinding implements ViewBinding {
  /**
   * Outermost view of the layout, exposed only through getRoot; bind casts the view it receives to
   * LinearLayoutCompat, so the layout's root must be of that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CheckBox agreeCheck;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final CheckBox checkRem;

  @NonNull
  public final TextView content;

  @NonNull
  public final View div1;

  @NonNull
  public final View divider;

  @NonNull
  public final AHideClearEditText etPsaaword;

  @NonNull
  public final ClearEditText loginEtPhone;

  @NonNull
  public final RelativeLayout rePassword;

  @NonNull
  public final LinearLayout reRememberPhone;

  @NonNull
  public final RelativeLayout rlAgree;

  @NonNull
  public final TextView tv86;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvRegister;

  /**
   * Private and reached only from bind after every lookup has returned non-null, which is what
   * keeps each field non-null; it stores the references as given and checks nothing.
   */
  private CenterLoginFragmentAccountBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CheckBox agreeCheck, @NonNull AppCompatButton btnLogin,
      @NonNull CheckBox checkRem, @NonNull TextView content, @NonNull View div1,
      @NonNull View divider, @NonNull AHideClearEditText etPsaaword,
      @NonNull ClearEditText loginEtPhone, @NonNull RelativeLayout rePassword,
      @NonNull LinearLayout reRememberPhone, @NonNull RelativeLayout rlAgree, @NonNull TextView tv86,
      @NonNull TextView tvForget, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.agreeCheck = agreeCheck;
    this.btnLogin = btnLogin;
    this.checkRem = checkRem;
    this.content = content;
    this.div1 = div1;
    this.divider = divider;
    this.etPsaaword = etPsaaword;
    this.loginEtPhone = loginEtPhone;
    this.rePassword = rePassword;
    this.reRememberPhone = reRememberPhone;
    this.rlAgree = rlAgree;
    this.tv86 = tv86;
    this.tvForget = tvForget;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout parameters from the layout file are dropped
   * and the view is left detached.
   */
  @NonNull
  public static CenterLoginFragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so layout parameters can be generated for the root,
   * and attaching is left to the explicit addView. When attachToParent is true, parent must be
   * non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static CenterLoginFragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.center_login_fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the fourteen children in a fixed order, agree_check first and tv_register last. When
   * several are missing, only the first in that order is reported: with btn_login and tv_forget
   * both absent, the block is left while id holds R.id.btn_login, so the message names btn_login.
   */
  @NonNull
  public static CenterLoginFragmentAccountBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.agree_check;
      // findViewById searches the root and all its descendants, so a child may sit at any depth. A
      // view with the right id but another class fails here with a ClassCastException instead of
      // the missing-view message.
      CheckBox agreeCheck = rootView.findViewById(id);
      if (agreeCheck == null) {
        break missingId;
      }

      id = R.id.btn_login;
      AppCompatButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.check_rem;
      CheckBox checkRem = rootView.findViewById(id);
      if (checkRem == null) {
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

      id = R.id.et_psaaword;
      AHideClearEditText etPsaaword = rootView.findViewById(id);
      if (etPsaaword == null) {
        break missingId;
      }

      id = R.id.login_et_phone;
      ClearEditText loginEtPhone = rootView.findViewById(id);
      if (loginEtPhone == null) {
        break missingId;
      }

      id = R.id.re_password;
      RelativeLayout rePassword = rootView.findViewById(id);
      if (rePassword == null) {
        break missingId;
      }

      id = R.id.re_remember_phone;
      LinearLayout reRememberPhone = rootView.findViewById(id);
      if (reRememberPhone == null) {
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

      id = R.id.tv_forget;
      TextView tvForget = rootView.findViewById(id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      return new CenterLoginFragmentAccountBinding((LinearLayoutCompat) rootView, agreeCheck,
          btnLogin, checkRem, content, div1, divider, etPsaaword, loginEtPhone, rePassword,
          reRememberPhone, rlAgree, tv86, tvForget, tvRegister);
    }
    // Each step sets id before its lookup, so id names the one that returned null; getResourceName
    // yields the full name ending in id/ plus the entry, such as id/tv_forget.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
