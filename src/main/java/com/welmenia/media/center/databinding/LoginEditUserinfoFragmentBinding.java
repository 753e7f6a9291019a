/*
 * Binds the login_edit_userinfo_fragment layout. inflate builds the tree and passes it to bind.
 * bind resolves the next button, the two radio buttons and their group, the nickname field, the
 * head image, two containers and two text views, then stores them with the RelativeLayout root in
 * a new instance. Lookups happen once, at bind time, so the public fields can be read repeatedly
 * without searching the tree. A missing required view makes bind throw, so an instance never holds
 * a null field.
 */
package com.welmenia.media.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.center.R;
import com.welmenia.media.editable.ClearEditText;

/**
 * One instance corresponds to one inflated copy of the layout, and none of its fields change after
 * construction.
 */
public final class LoginEditUserinfoFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btNext;

  @NonNull
  public final AppCompatRadioButton btn0;

  @NonNull
  public final AppCompatRadioButton btn1;

  @NonNull
  public final ClearEditText etNickName;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RelativeLayout rePassword;

  @NonNull
  public final RelativeLayout rePicChoose;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final TextView tvAgainTips;

  @NonNull
  public final TextView tvTitle;

  private LoginEditUserinfoFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btNext, @NonNull AppCompatRadioButton btn0,
      @NonNull AppCompatRadioButton btn1, @NonNull ClearEditText etNickName,
      @NonNull ImageView ivHead, @NonNull RelativeLayout rePassword,
      @NonNull RelativeLayout rePicChoose, @NonNull RadioGroup rgSex, @NonNull TextView tvAgainTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.etNickName = etNickName;
    this.ivHead = ivHead;
    this.rePassword = rePassword;
    this.rePicChoose = rePicChoose;
    this.rgSex = rgSex;
    this.tvAgainTips = tvAgainTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginEditUserinfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because addView is called on it. With a null
   * parent, the inflater has no container from which to build layout params for the root.
   */
  @NonNull
  public static LoginEditUserinfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_edit_userinfo_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * btn_0 and btn_1 are searched for from the root, not through rg_sex, because findViewById
   * covers the whole subtree. The order of the checks decides which id the exception reports when
   * several are missing.
   */
  @NonNull
  public static LoginEditUserinfoFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.bt_next;
      AppCompatButton btNext = rootView.findViewById(id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.btn_0;
      AppCompatRadioButton btn0 = rootView.findViewById(id);
      if (btn0 == null) {
        break missingId;
      }

      id = R.id.btn_1;
      AppCompatRadioButton btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.et_nick_name;
      ClearEditText etNickName = rootView.findViewById(id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.re_password;
      RelativeLayout rePassword = rootView.findViewById(id);
      if (rePassword == null) {
        break missingId;
      }

      id = R.id.re_pic_choose;
      RelativeLayout rePicChoose = rootView.findViewById(id);
      if (rePicChoose == null) {
        break missingId;
      }

      id = R.id.rg_sex;
      RadioGroup rgSex = rootView.findViewById(id);
      if (rgSex == null) {
        break missingId;
      }

      id = R.id.tv_again_tips;
      TextView tvAgainTips = rootView.findViewById(id);
      if (tvAgainTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the view passed in is not a RelativeLayout, for example
      // when bind is called on a child rather than on the layout's root.
      return new LoginEditUserinfoFragmentBinding((RelativeLayout) rootView, btNext, btn0, btn1,
          etNickName, ivHead, rePassword, rePicChoose, rgSex, tvAgainTips, tvTitle);
    }
    // Turns the numeric id into its resource name, such as package:id/rg_sex, so the message says
    // which layout entry is absent. getResourceName itself throws Resources.NotFoundException if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
