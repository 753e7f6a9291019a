/*
 * Maps the address-editing layout onto eighteen typed view references, including four editable
 * fields, an address picker, a switch and a nested picker container. Either inflate overload
 * produces the FrameLayout root and defers to bind, which resolves each id in a fixed order. A
 * single absent id aborts with a NullPointerException naming it, so a returned binding has every
 * field set. Code driving the screen reads and writes the public fields and attaches getRoot
 * wherever the screen's content goes.
 */
package com.welmenia.media.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.mall.R;
import com.welmenia.media.style.widget.AddressPickerView;
import com.welmenia.media.widget.SwitchButton;

public final class MallAddressBinding implements ViewBinding {
  /**
   * Same class as pickerRoot, but the two are distinct views: this one is the view bind was given,
   * while pickerRoot is found by id beneath it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AddressPickerView apvAddress;

  @NonNull
  public final AppCompatButton btnSave;

  /**
   * A SwitchButton from the module's widget package, not a platform switch.
   */
  @NonNull
  public final SwitchButton defaultView;

  /**
   * First of four AppCompatEditText fields, declared in the same order in which bind looks them
   * up.
   */
  @NonNull
  public final AppCompatEditText etAddress;

  @NonNull
  public final AppCompatEditText etLocation;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatEditText etReceiverName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout pickerRoot;

  /**
   * Unlike the other bindings in this package, titleBar here is a plain LinearLayoutCompat, so
   * TitleBar methods are not available on it.
   */
  @NonNull
  public final LinearLayoutCompat titleBar;

  @NonNull
  public final TextView tvAddress;

  /**
   * The one AppCompatTextView among the text fields; the rest are platform TextViews.
   */
  @NonNull
  public final AppCompatTextView tvContact;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationText;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and fed only by bind, so all eighteen arguments have passed its null checks.
   */
  private MallAddressBinding(@NonNull FrameLayout rootView,
      @NonNull AddressPickerView apvAddress, @NonNull AppCompatButton btnSave,
      @NonNull SwitchButton defaultView, @NonNull AppCompatEditText etAddress,
      @NonNull AppCompatEditText etLocation, @NonNull AppCompatEditText etPhone,
      @NonNull AppCompatEditText etReceiverName, @NonNull ImageView ivBack,
      @NonNull FrameLayout pickerRoot, @NonNull LinearLayoutCompat titleBar,
      @NonNull TextView tvAddress, @NonNull AppCompatTextView tvContact, @NonNull TextView tvDelete,
      @NonNull TextView tvLocation, @NonNull TextView tvLocationText, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.apvAddress = apvAddress;
    this.btnSave = btnSave;
    this.defaultView = defaultView;
    this.etAddress = etAddress;
    this.etLocation = etLocation;
    this.etPhone = etPhone;
    this.etReceiverName = etReceiverName;
    this.ivBack = ivBack;
    this.pickerRoot = pickerRoot;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvContact = tvContact;
    this.tvDelete = tvDelete;
    this.tvLocation = tvLocation;
    this.tvLocationText = tvLocationText;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the root's own layout_ attributes then get no
    // layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach false keeps the return value as the layout's root
    // rather than the parent. bind needs that root to find the children and to cast it, and
    // addView attaches it afterwards.
    View root = inflater.inflate(R.layout.mall_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAddressBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Order matters only for error reporting: if both et_phone and tv_title were absent, the
    // message would name et_phone, the earlier lookup.
    missingId: {
      id = R.id.apvAddress;
      AddressPickerView apvAddress = rootView.findViewById(id);
      if (apvAddress == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.default_view;
      SwitchButton defaultView = rootView.findViewById(id);
      if (defaultView == null) {
        break missingId;
      }

      id = R.id.et_address;
      AppCompatEditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_location;
      AppCompatEditText etLocation = rootView.findViewById(id);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_receiverName;
      AppCompatEditText etReceiverName = rootView.findViewById(id);
      if (etReceiverName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.picker_root;
      FrameLayout pickerRoot = rootView.findViewById(id);
      if (pickerRoot == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Typed as LinearLayoutCompat, so a view with this id of another class fails with
      // ClassCastException at this assignment rather than with the missing-view message.
      LinearLayoutCompat titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      AppCompatTextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_text;
      TextView tvLocationText = rootView.findViewById(id);
      if (tvLocationText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached after all eighteen ids resolved; casting the root requires bind to have been
      // given a FrameLayout.
      return new MallAddressBinding((FrameLayout) rootView, apvAddress, btnSave, defaultView,
          etAddress, etLocation, etPhone, etReceiverName, ivBack, pickerRoot, titleBar, tvAddress,
          tvContact, tvDelete, tvLocation, tvLocationText, tvName, tvPhone, tvTitle);
    }
    // Looks up the entry name only on the failure path, so successful binds never touch Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
