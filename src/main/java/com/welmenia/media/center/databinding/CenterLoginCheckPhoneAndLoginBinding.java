/*
 * Wraps the center_login_check_phone_and_login layout in a holder with one public field per
 * required child: a next button, phone and code inputs, four RelativeLayout rows, several text
 * views and two plain views. The two inflate overloads create the tree and both finish in bind.
 * bind looks up all fifteen children in a fixed order, stops at the first one missing and throws a
 * NullPointerException carrying that id's resource name. On success it returns a holder whose root
 * and fields are final, set once in the private constructor.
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
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.center.R;
import com.welmenia.media.editable.ClearEditText;

public final class CenterLoginCheckPhoneAndLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout rather
   * than as a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btNext;

  /**
   * Typed as plain View, so bind does no cast and accepts any view class under the div1 id. The
   * same holds for viewAgain.
   */
  @NonNull
  public final View div1;

  /**
   * bind casts this lookup to TextView, so the layout's view under login_btn_code must be a
   * TextView or a subclass.
   */
  @NonNull
  public final TextView loginBtnCode;

  @NonNull
  public final EditText loginEtCode;

  /**
   * The field type is ClearEditText, so bind requires exactly that class or a subclass under
   * login_et_phone.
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

  @NonNull
  public final TextView tv86;

  @NonNull
  public final TextView tvAgainTips;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnableCode;

  @NonNull
  public final View viewAgain;

  private CenterLoginCheckPhoneAndLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btNext, @NonNull View div1, @NonNull TextView loginBtnCode,
      @NonNull EditText loginEtCode, @NonNull ClearEditText loginEtPhone,
      @NonNull RelativeLayout reCode, @NonNull RelativeLayout rePassword,
      @NonNull RelativeLayout rePasswordAgain, @NonNull RelativeLayout rePhone,
      @NonNull TextView tv86, @NonNull TextView tvAgainTips, @NonNull TextView tvTips,
      @NonNull TextView tvTitle, @NonNull TextView tvUnableCode, @NonNull View viewAgain) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.div1 = div1;
    this.loginBtnCode = loginBtnCode;
    this.loginEtCode = loginEtCode;
    this.loginEtPhone = loginEtPhone;
    this.reCode = reCode;
    this.rePassword = rePassword;
    this.rePasswordAgain = rePasswordAgain;
    this.rePhone = rePhone;
    this.tv86 = tv86;
    this.tvAgainTips = tvAgainTips;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvUnableCode = tvUnableCode;
    this.viewAgain = viewAgain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterLoginCheckPhoneAndLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until something
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterLoginCheckPhoneAndLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is added to it below only when
    // attachToParent is true, and true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.center_login_check_phone_and_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterLoginCheckPhoneAndLoginBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the one that is missing.
    int id;
    // Each step stores the id before the lookup and breaks on null, so after a break id is exactly
    // the view that was missing. For example, if tv_tips is absent, the message names tv_tips even
    // when tv_title and later ids are absent too.
    missingId: {
      id = R.id.bt_next;
      AppCompatButton btNext = (AppCompatButton) rootView.findViewById(id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.div1;
      View div1 = rootView.findViewById(id);
      if (div1 == null) {
        break missingId;
      }

      id = R.id.login_btn_code;
      TextView loginBtnCode = (TextView) rootView.findViewById(id);
      if (loginBtnCode == null) {
        break missingId;
      }

      id = R.id.login_et_code;
      EditText loginEtCode = (EditText) rootView.findViewById(id);
      if (loginEtCode == null) {
        break missingId;
      }

      id = R.id.login_et_phone;
      // A view of the wrong class here fails with ClassCastException. Only a view that is absent
      // is reported by name.
      ClearEditText loginEtPhone = (ClearEditText) rootView.findViewById(id);
      if (loginEtPhone == null) {
        break missingId;
      }

      id = R.id.re_code;
      RelativeLayout reCode = (RelativeLayout) rootView.findViewById(id);
      if (reCode == null) {
        break missingId;
      }

      id = R.id.re_password;
      RelativeLayout rePassword = (RelativeLayout) rootView.findViewById(id);
      if (rePassword == null) {
        break missingId;
      }

      id = R.id.re_password_again;
      RelativeLayout rePasswordAgain = (RelativeLayout) rootView.findViewById(id);
      if (rePasswordAgain == null) {
        break missingId;
      }

      id = R.id.re_phone;
      RelativeLayout rePhone = (RelativeLayout) rootView.findViewById(id);
      if (rePhone == null) {
        break missingId;
      }

      id = R.id.tv_86;
      TextView tv86 = (TextView) rootView.findViewById(id);
      if (tv86 == null) {
        break missingId;
      }

      id = R.id.tv_again_tips;
      TextView tvAgainTips = (TextView) rootView.findViewById(id);
      if (tvAgainTips == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unable_code;
      TextView tvUnableCode = (TextView) rootView.findViewById(id);
      if (tvUnableCode == null) {
        break missingId;
      }

      id = R.id.view_again;
      View viewAgain = rootView.findViewById(id);
      if (viewAgain == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. The root cast requires the
      // layout's top view to be a RelativeLayout.
      return new CenterLoginCheckPhoneAndLoginBinding((RelativeLayout) rootView, btNext, div1,
          loginBtnCode, loginEtCode, loginEtPhone, reCode, rePassword, rePasswordAgain, rePhone,
          tv86, tvAgainTips, tvTips, tvTitle, tvUnableCode, viewAgain);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
