/*
 * Binds the login_register_fragment layout, collecting a LinearLayoutCompat root and twelve
 * required children into public final fields. inflate creates the tree from the resource and
 * delegates to bind, and bind can also be called on an existing tree. Each lookup is checked
 * straight away, and the first failure leaves the labelled block and throws a NullPointerException
 * that names the id, so no partly filled instance is ever returned. Several ids match those in the
 * phone fragment binding, but here the code field and button are typed as a plain EditText and
 * TextView.
 */
package com.welmenia.media.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.center.R;
import com.welmenia.media.editable.ClearEditText;
import com.welmenia.media.imageview.RoundRectImageView;

public final class LoginRegisterFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CheckBox agreeCheck;

  @NonNull
  public final AppCompatButton btNext;

  @NonNull
  public final TextView content;

  @NonNull
  public final View div1;

  @NonNull
  public final RoundRectImageView ivHead;

  @NonNull
  public final TextView loginBtnCode;

  @NonNull
  public final EditText loginEtCode;

  @NonNull
  public final ClearEditText loginEtPhone;

  @NonNull
  public final RelativeLayout reCode;

  @NonNull
  public final RelativeLayout rlAgree;

  @NonNull
  public final TextView tv86;

  @NonNull
  public final TextView tvUnableCode;

  private LoginRegisterFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CheckBox agreeCheck, @NonNull AppCompatButton btNext, @NonNull TextView content,
      @NonNull View div1, @NonNull RoundRectImageView ivHead, @NonNull TextView loginBtnCode,
      @NonNull EditText loginEtCode, @NonNull ClearEditText loginEtPhone,
      @NonNull RelativeLayout reCode, @NonNull RelativeLayout rlAgree, @NonNull TextView tv86,
      @NonNull TextView tvUnableCode) {
    this.rootView = rootView;
    this.agreeCheck = agreeCheck;
    this.btNext = btNext;
    this.content = content;
    this.div1 = div1;
    this.ivHead = ivHead;
    this.loginBtnCode = loginBtnCode;
    this.loginEtCode = loginEtCode;
    this.loginEtPhone = loginEtPhone;
    this.reCode = reCode;
    this.rlAgree = rlAgree;
    this.tv86 = tv86;
    this.tvUnableCode = tvUnableCode;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginRegisterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout params declared on the root element in XML are dropped until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginRegisterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is inflated with attach false even when attachToParent is true and then
    // added by hand, so bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.login_register_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginRegisterFragmentBinding bind(@NonNull View rootView) {
    // A missing view is reported by the id that was looked up last.
    int id;
    missingId: {
      id = R.id.agree_check;
      CheckBox agreeCheck = rootView.findViewById(id);
      if (agreeCheck == null) {
        break missingId;
      }

      id = R.id.bt_next;
      AppCompatButton btNext = rootView.findViewById(id);
      if (btNext == null) {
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

      id = R.id.iv_head;
      RoundRectImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.login_btn_code;
      // Declared as TextView, so the view in the layout may be any TextView subclass. The generic
      // findViewById result is cast at this assignment and would throw ClassCastException for an
      // unrelated type.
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

      id = R.id.tv_unable_code;
      TextView tvUnableCode = rootView.findViewById(id);
      if (tvUnableCode == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast needs the layout root to be a
      // LinearLayoutCompat.
      return new LoginRegisterFragmentBinding((LinearLayoutCompat) rootView, agreeCheck, btNext,
          content, div1, ivHead, loginBtnCode, loginEtCode, loginEtPhone, reCode, rlAgree, tv86,
          tvUnableCode);
    }
    // Example: with iv_head absent, the checks for agree_check through div1 pass, id becomes
    // R.id.iv_head, the break lands here, and the exception message ends with that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
