/*
 * Connects the center_login_edit_userinfo_fragment layout to a holder with fields for a next
 * button, two radio buttons, a radio group, a nickname input, a head image, two RelativeLayout
 * rows and two text views. inflate creates the tree and passes its root to bind. bind finds the
 * ten children in a fixed order and either wraps them with the RelativeLayout root or throws a
 * NullPointerException naming the first missing id.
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

public final class CenterLoginEditUserinfoFragmentBinding implements ViewBinding {
  /**
   * Private. getRoot exposes it with the narrower RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btNext;

  /**
   * bind casts this lookup to AppCompatRadioButton, so a view of another class under btn_0 throws
   * ClassCastException instead of being reported as missing.
   */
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

  /**
   * Looked up on its own. bind does not check that btn0 and btn1 sit inside this group.
   */
  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final TextView tvAgainTips;

  @NonNull
  public final TextView tvTitle;

  private CenterLoginEditUserinfoFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btNext, @NonNull AppCompatRadioButton btn0,
      @NonNull AppCompatRadioButton btn1, @NonNull ClearEditText etNickName,
      @NonNull ImageView ivHead, @NonNull RelativeLayout rePassword,
      @NonNull RelativeLayout rePicChoose, @NonNull RadioGroup rgSex,
      @NonNull TextView tvAgainTips, @NonNull TextView tvTitle) {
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
  public static CenterLoginEditUserinfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterLoginEditUserinfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens below only on request, and
    // true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.center_login_edit_userinfo_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterLoginEditUserinfoFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the one that is missing.
    int id;
    // Lookups stop at the first null. For example, if both btn_1 and iv_head are absent, only
    // btn_1 is named in the exception.
    missingId: {
      id = R.id.bt_next;
      AppCompatButton btNext = (AppCompatButton) rootView.findViewById(id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.btn_0;
      AppCompatRadioButton btn0 = (AppCompatRadioButton) rootView.findViewById(id);
      if (btn0 == null) {
        break missingId;
      }

      id = R.id.btn_1;
      AppCompatRadioButton btn1 = (AppCompatRadioButton) rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.et_nick_name;
      ClearEditText etNickName = (ClearEditText) rootView.findViewById(id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = (ImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.re_password;
      RelativeLayout rePassword = (RelativeLayout) rootView.findViewById(id);
      if (rePassword == null) {
        break missingId;
      }

      id = R.id.re_pic_choose;
      RelativeLayout rePicChoose = (RelativeLayout) rootView.findViewById(id);
      if (rePicChoose == null) {
        break missingId;
      }

      id = R.id.rg_sex;
      RadioGroup rgSex = (RadioGroup) rootView.findViewById(id);
      if (rgSex == null) {
        break missingId;
      }

      id = R.id.tv_again_tips;
      TextView tvAgainTips = (TextView) rootView.findViewById(id);
      if (tvAgainTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all ten children were found. The cast requires the layout's top view to
      // be a RelativeLayout.
      return new CenterLoginEditUserinfoFragmentBinding((RelativeLayout) rootView, btNext, btn0,
          btn1, etNickName, ivHead, rePassword, rePicChoose, rgSex, tvAgainTips, tvTitle);
    }
    // The message is the fixed prefix followed by the id's package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
