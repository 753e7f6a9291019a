/*
 * Binds the platform_apply_commit layout, whose LinearLayout root carries an anonymous
 * SwitchButton, phone, title and content edit fields, an ImagePreview, several image and text
 * views, two RelativeLayouts and an included title bar. inflate hands the inflated root to bind,
 * which resolves twenty children by ID in a fixed order and stops at the first missing one. The
 * included title bar is found as a plain View and wrapped by PlatformTitleDetailBinding.bind, so
 * titleBar is a nested binding rather than a view. The root itself is stored twice: privately for
 * getRoot and publicly as rootView.
 */
package com.welmenia.media.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.platform.R;
import com.welmenia.media.platform.ui.view.ImagePreview;
import com.welmenia.media.widget.SwitchButton;

public final class PlatformApplyCommitBinding implements ViewBinding {
  /**
   * Holds the layout root returned by getRoot; the trailing underscore keeps it apart from the
   * public rootView field, which bind sets to the same object.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final SwitchButton anonymous;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatEditText etTitle;

  @NonNull
  public final ImagePreview imagePreview;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView ivEnter;

  @NonNull
  public final AppCompatImageView ivTopic;

  @NonNull
  public final RelativeLayout reApply;

  @NonNull
  public final RelativeLayout reTopic;

  /**
   * Points to the same LinearLayout as rootView_; bind takes it from the cast root, not from a
   * lookup, so this field cannot be the cause of a missing-view error.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * A binding for the included title bar rather than a View, so its child views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final PlatformTitleDetailBinding titleBar;

  @NonNull
  public final TextView titleLengthView;

  @NonNull
  public final LinearLayoutCompat titleRoot;

  @NonNull
  public final TextView tvApartment;

  @NonNull
  public final AppCompatEditText tvContent;

  @NonNull
  public final AppCompatTextView tvInstitution;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTopic;

  private PlatformApplyCommitBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton anonymous, @NonNull AppCompatEditText etPhone,
      @NonNull AppCompatEditText etTitle, @NonNull ImagePreview imagePreview,
      @NonNull AppCompatImageView ivClear, @NonNull AppCompatImageView ivEnter,
      @NonNull AppCompatImageView ivTopic, @NonNull RelativeLayout reApply,
      @NonNull RelativeLayout reTopic, @NonNull LinearLayout rootView2,
      @NonNull PlatformTitleDetailBinding titleBar, @NonNull TextView titleLengthView,
      @NonNull LinearLayoutCompat titleRoot, @NonNull TextView tvApartment,
      @NonNull AppCompatEditText tvContent, @NonNull AppCompatTextView tvInstitution,
      @NonNull TextView tvLength, @NonNull AppCompatTextView tvLocation, @NonNull TextView tvPhone,
      @NonNull TextView tvRule, @NonNull TextView tvTopic) {
    // bind passes the same object as rootView and rootView2, so both root fields end up referring
    // to one view.
    this.rootView_ = rootView;
    this.anonymous = anonymous;
    this.etPhone = etPhone;
    this.etTitle = etTitle;
    this.imagePreview = imagePreview;
    this.ivClear = ivClear;
    this.ivEnter = ivEnter;
    this.ivTopic = ivTopic;
    this.reApply = reApply;
    this.reTopic = reTopic;
    this.rootView = rootView2;
    this.titleBar = titleBar;
    this.titleLengthView = titleLengthView;
    this.titleRoot = titleRoot;
    this.tvApartment = tvApartment;
    this.tvContent = tvContent;
    this.tvInstitution = tvInstitution;
    this.tvLength = tvLength;
    this.tvLocation = tvLocation;
    this.tvPhone = tvPhone;
    this.tvRule = tvRule;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static PlatformApplyCommitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlatformApplyCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the parent only provides layout parameters; adding it
    // afterwards with addView requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.platform_apply_commit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlatformApplyCommitBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.anonymous;
      SwitchButton anonymous = rootView.findViewById(id);
      if (anonymous == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_title;
      AppCompatEditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      // findViewById's generic return is inferred as ImagePreview here, so a view with this ID of
      // another class would throw ClassCastException at the assignment.
      id = R.id.imagePreview;
      ImagePreview imagePreview = rootView.findViewById(id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      AppCompatImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_enter;
      AppCompatImageView ivEnter = rootView.findViewById(id);
      if (ivEnter == null) {
        break missingId;
      }

      id = R.id.iv_topic;
      AppCompatImageView ivTopic = rootView.findViewById(id);
      if (ivTopic == null) {
        break missingId;
      }

      id = R.id.re_apply;
      RelativeLayout reApply = rootView.findViewById(id);
      if (reApply == null) {
        break missingId;
      }

      id = R.id.re_topic;
      RelativeLayout reTopic = rootView.findViewById(id);
      if (reTopic == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups, so a root that is not a LinearLayout
      // throws ClassCastException even when every later view exists.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.titleBar;
      // Typed as View because the ID marks an included layout; its children are resolved next by
      // the nested binding.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Wrapping the included view in its own binding gives titleBar typed access to the header's
      // children; the outer id is not changed by this call.
      PlatformTitleDetailBinding binding_titleBar = PlatformTitleDetailBinding.bind(titleBar);

      id = R.id.title_length_view;
      TextView titleLengthView = rootView.findViewById(id);
      if (titleLengthView == null) {
        break missingId;
      }

      id = R.id.titleRoot;
      LinearLayoutCompat titleRoot = rootView.findViewById(id);
      if (titleRoot == null) {
        break missingId;
      }

      id = R.id.tv_apartment;
      TextView tvApartment = rootView.findViewById(id);
      if (tvApartment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatEditText tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_institution;
      AppCompatTextView tvInstitution = rootView.findViewById(id);
      if (tvInstitution == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = rootView.findViewById(id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_location;
      AppCompatTextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = rootView.findViewById(id);
      if (tvTopic == null) {
        break missingId;
      }

      // The first and eleventh arguments come from the same root and fill rootView_ and rootView;
      // binding_titleBar is passed where a view would otherwise stand.
      return new PlatformApplyCommitBinding((LinearLayout) rootView, anonymous, etPhone, etTitle,
          imagePreview, ivClear, ivEnter, ivTopic, reApply, reTopic, rootView2, binding_titleBar,
          titleLengthView, titleRoot, tvApartment, tvContent, tvInstitution, tvLength, tvLocation,
          tvPhone, tvRule, tvTopic);
    }
    // id names the last lookup tried; for instance, a layout lacking tv_rule with all earlier
    // views found produces a message ending in package:id/tv_rule.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
