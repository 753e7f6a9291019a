/*
 * Maps the views of center_activity_update_pwd, whose root is a RelativeLayout, to final fields.
 * Inflation hands the root to bind, which looks up twelve ids in order and throws, naming the
 * first one that is absent. Only a complete set of views reaches the private constructor.
 * loginEtCode is typed as EditText while loginEtPhone is a plain TextView, so this binding exposes
 * only TextView methods for the latter.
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
import com.welmenia.media.widget.toolbar.TitleBar;

public final class CenterActivityUpdatePwdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btNext;

  /**
   * Typed as a plain View, so only the base View API is available without a cast.
   */
  @NonNull
  public final View div1;

  @NonNull
  public final TextView loginBtnCode;

  @NonNull
  public final EditText loginEtCode;

  @NonNull
  public final TextView loginEtPhone;

  @NonNull
  public final RelativeLayout reCode;

  @NonNull
  public final RelativeLayout rePhone;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tv86;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnableCode;

  private CenterActivityUpdatePwdBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btNext, @NonNull View div1, @NonNull TextView loginBtnCode,
      @NonNull EditText loginEtCode, @NonNull TextView loginEtPhone, @NonNull RelativeLayout reCode,
      @NonNull RelativeLayout rePhone, @NonNull TitleBar titleBar, @NonNull TextView tv86,
      @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull TextView tvUnableCode) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.div1 = div1;
    this.loginBtnCode = loginBtnCode;
    this.loginEtCode = loginEtCode;
    this.loginEtPhone = loginEtPhone;
    this.reCode = reCode;
    this.rePhone = rePhone;
    this.titleBar = titleBar;
    this.tv86 = tv86;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvUnableCode = tvUnableCode;
  }

  /**
   * Returns the RelativeLayout that was passed to the constructor.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.center_activity_update_pwd, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterActivityUpdatePwdBinding bind(@NonNull View rootView) {
    int id;
    // The first missing id ends the block. For example, if tv_tips is absent while tv_86 exists,
    // id equals R.id.tv_tips, and tv_title and tv_unable_code are never checked.
    missingId: {
      id = R.id.bt_next;
      AppCompatButton btNext = rootView.findViewById(id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.div1;
      // A View lookup accepts any view under this id. The typed lookups in this method assign to
      // narrower variables, which throws ClassCastException if the view under that id has another
      // type.
      View div1 = rootView.findViewById(id);
      if (div1 == null) {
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
      TextView loginEtPhone = rootView.findViewById(id);
      if (loginEtPhone == null) {
        break missingId;
      }

      id = R.id.re_code;
      RelativeLayout reCode = rootView.findViewById(id);
      if (reCode == null) {
        break missingId;
      }

      id = R.id.re_phone;
      RelativeLayout rePhone = rootView.findViewById(id);
      if (rePhone == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_86;
      TextView tv86 = rootView.findViewById(id);
      if (tv86 == null) {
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

      id = R.id.tv_unable_code;
      TextView tvUnableCode = rootView.findViewById(id);
      if (tvUnableCode == null) {
        break missingId;
      }

      // Throws ClassCastException unless the bound root is a RelativeLayout.
      return new CenterActivityUpdatePwdBinding((RelativeLayout) rootView, btNext, div1,
          loginBtnCode, loginEtCode, loginEtPhone, reCode, rePhone, titleBar, tv86, tvTips, tvTitle,
          tvUnableCode);
    }
    // Builds the message from the resource name of the failed id, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
