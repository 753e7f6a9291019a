/*
 * Binds the login_fragment_account layout, whose root is a LinearLayoutCompat. inflate creates the
 * tree and calls bind. bind resolves fourteen required children: two check boxes, the login
 * button, the phone and password fields, containers, dividers and text views. It then builds an
 * immutable holder from them. Lookups are done once, so later reads of the public fields cost
 * nothing. If any child is missing, bind throws a NullPointerException that names the missing id,
 * so a returned object never holds a null field.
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
 * One holder per inflated tree; the references are fixed in the constructor and never reassigned.
 */
public final class LoginFragmentAccountBinding implements ViewBinding {
  /**
   * The root is typed as LinearLayoutCompat, not RelativeLayout as in the other login bindings,
   * and getRoot returns it with that type.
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
   * Private, so the non-null guarantees rest entirely on the checks in bind.
   */
  private LoginFragmentAccountBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CheckBox agreeCheck, @NonNull AppCompatButton btnLogin, @NonNull CheckBox checkRem,
      @NonNull TextView content, @NonNull View div1, @NonNull View divider,
      @NonNull AHideClearEditText etPsaaword, @NonNull ClearEditText loginEtPhone,
      @NonNull RelativeLayout rePassword, @NonNull LinearLayout reRememberPhone,
      @NonNull RelativeLayout rlAgree, @NonNull TextView tv86, @NonNull TextView tvForget,
      @NonNull TextView tvRegister) {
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

  @NonNull
  public static LoginFragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent is required whenever attachToParent is true, since addView is called on it. Inflation
   * itself never attaches, so the root is added at most once, by the addView call here.
   */
  @NonNull
  public static LoginFragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order here is alphabetical by field, not the order of the views on screen. With several
   * ids missing, the error names the earliest in this list. For example, with both agree_check and
   * tv_register absent, it reports agree_check.
   */
  @NonNull
  public static LoginFragmentAccountBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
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

      id = R.id.check_rem;
      CheckBox checkRem = rootView.findViewById(id);
      if (checkRem == null) {
        break missingId;
      }

      // This id comes from the app's own R class, so it is looked up like any other layout child.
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

      // The root must be a LinearLayoutCompat. Any other top view makes this cast throw
      // ClassCastException after all lookups have already succeeded.
      return new LoginFragmentAccountBinding((LinearLayoutCompat) rootView, agreeCheck, btnLogin,
          checkRem, content, div1, divider, etPsaaword, loginEtPhone, rePassword,
          reRememberPhone, rlAgree, tv86, tvForget, tvRegister);
    }
    // Only a break reaches here, so id holds the first id whose lookup returned null. Converting
    // it gives a readable name such as package:id/tv_forget for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
