/*
 * Inflates or wraps the center_activity_modify_user_info layout and holds its NestedScrollView
 * root and eleven required children. These are an AppCompatButton, two RadioButtons, a RadioGroup,
 * a ClearEditText, a RoundCornerImageView, two RelativeLayouts, a TitleBar and two TextViews. Both
 * inflate overloads pass the inflated view to bind. bind resolves every child by id in a fixed
 * order; the first one missing aborts with a NullPointerException carrying its resource name. When
 * all are found, bind casts the root and builds the holder, which exposes the root only through
 * getRoot.
 */
package com.welmenia.media.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.center.R;
import com.welmenia.media.editable.ClearEditText;
import com.welmenia.media.imageview.RoundCornerImageView;
import com.welmenia.media.widget.toolbar.TitleBar;

public final class CenterActivityModifyUserInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btNext;

  @NonNull
  public final RadioButton btn0;

  @NonNull
  public final RadioButton btn1;

  @NonNull
  public final ClearEditText etNikeName;

  @NonNull
  public final RoundCornerImageView ivHead;

  @NonNull
  public final RelativeLayout rePassword;

  @NonNull
  public final RelativeLayout rePicChoose;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAgainTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are filled positionally from bind. Several neighbours share a type, such as btn0
   * and btn1, rePassword and rePicChoose, or tvAgainTips and tvTitle, so reordering one side
   * without the other would swap views silently rather than fail to compile.
   */
  private CenterActivityModifyUserInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btNext, @NonNull RadioButton btn0, @NonNull RadioButton btn1,
      @NonNull ClearEditText etNikeName, @NonNull RoundCornerImageView ivHead,
      @NonNull RelativeLayout rePassword, @NonNull RelativeLayout rePicChoose,
      @NonNull RadioGroup rgSex, @NonNull TitleBar titleBar, @NonNull TextView tvAgainTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.etNikeName = etNikeName;
    this.ivHead = ivHead;
    this.rePassword = rePassword;
    this.rePicChoose = rePicChoose;
    this.rgSex = rgSex;
    this.titleBar = titleBar;
    this.tvAgainTips = tvAgainTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterActivityModifyUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterActivityModifyUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout gets parent only for its layout params, with no attach. The addView below
    // attaches only when attachToParent is true, so that case requires a non-null parent.
    View root = inflater.inflate(R.layout.center_activity_modify_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterActivityModifyUserInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      // The eleven lookups run in the order below, and each failure breaks out at once. A layout
      // missing both btn_1 and tv_title therefore fails on btn_1, and tv_title is never checked.
      id = R.id.bt_next;
      AppCompatButton btNext = rootView.findViewById(id);
      if (btNext == null) {
        break missingId;
      }

      // Both radio buttons are found from the root, not through rgSex. These lookups therefore do
      // not check that the buttons sit inside that group.
      id = R.id.btn_0;
      RadioButton btn0 = rootView.findViewById(id);
      if (btn0 == null) {
        break missingId;
      }

      id = R.id.btn_1;
      RadioButton btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.et_nike_name;
      ClearEditText etNikeName = rootView.findViewById(id);
      if (etNikeName == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundCornerImageView ivHead = rootView.findViewById(id);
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

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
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

      // The NestedScrollView cast happens only here. A root of the wrong type throws
      // ClassCastException only after every child has been found.
      return new CenterActivityModifyUserInfoBinding((NestedScrollView) rootView, btNext, btn0,
          btn1, etNikeName, ivHead, rePassword, rePicChoose, rgSex, titleBar, tvAgainTips, tvTitle);
    }
    // id still holds the failed lookup's id, which getResourceName turns into the full resource
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
