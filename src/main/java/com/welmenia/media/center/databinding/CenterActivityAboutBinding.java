/*
 * Binds the about screen layout: a title bar, an icon block, several text views, three
 * ConstraintLayout rows each paired with a plain divider view, a LinearLayoutCompat row and two
 * AppCompat image views. bind looks up twenty children in alphabetical order of their field names
 * and throws with the resource name of the first one it cannot find. When several IDs are missing,
 * only the earliest in that order is reported. The root LinearLayout is stored both as the private
 * rootView_ returned by getRoot and as the public rootView field.
 */
package com.welmenia.media.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.center.R;
import com.welmenia.media.imageview.RoundRectImageView;
import com.welmenia.media.widget.toolbar.TitleBar;

public final class CenterActivityAboutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same object here as it passes to the public rootView
   * field, so either reference reaches the root.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ConstraintLayout agreementRoot;

  @NonNull
  public final ConstraintLayout applyReportAgreementRoot;

  @NonNull
  public final AppCompatTextView company;

  /**
   * The three divider fields are typed as plain View, so any view class at their IDs satisfies the
   * lookup and no narrowing cast can fail for them.
   */
  @NonNull
  public final View dividerAgreement;

  @NonNull
  public final View dividerApplyReport;

  @NonNull
  public final View dividerPrivacyPolicy;

  @NonNull
  public final RelativeLayout iconRoot;

  @NonNull
  public final RoundRectImageView iconView;

  @NonNull
  public final AppCompatImageView ivGo;

  @NonNull
  public final AppCompatImageView ivLogoAttribution;

  @NonNull
  public final AppCompatTextView licenseNumber;

  @NonNull
  public final ConstraintLayout privacyPolicyRoot;

  @NonNull
  public final AppCompatTextView programLicenseNumber;

  @NonNull
  public final LinearLayoutCompat protocolRoot;

  /**
   * Not looked up by ID: bind fills it by casting the root it was given, so it is the same view as
   * getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvAgreement;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPrivacyPolicy;

  @NonNull
  public final AppCompatTextView tvReport;

  @NonNull
  public final AppCompatTextView tvVersion;

  /**
   * The constructor is private and only bind calls it, after every lookup has succeeded, so all
   * fields are non-null on any instance.
   */
  private CenterActivityAboutBinding(@NonNull LinearLayout rootView_,
      @NonNull ConstraintLayout agreementRoot,
      @NonNull ConstraintLayout applyReportAgreementRoot, @NonNull AppCompatTextView company,
      @NonNull View dividerAgreement, @NonNull View dividerApplyReport,
      @NonNull View dividerPrivacyPolicy, @NonNull RelativeLayout iconRoot,
      @NonNull RoundRectImageView iconView, @NonNull AppCompatImageView ivGo,
      @NonNull AppCompatImageView ivLogoAttribution, @NonNull AppCompatTextView licenseNumber,
      @NonNull ConstraintLayout privacyPolicyRoot,
      @NonNull AppCompatTextView programLicenseNumber,
      @NonNull LinearLayoutCompat protocolRoot, @NonNull LinearLayout rootView,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvAgreement,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPrivacyPolicy,
      @NonNull AppCompatTextView tvReport, @NonNull AppCompatTextView tvVersion) {
    this.rootView_ = rootView_;
    this.agreementRoot = agreementRoot;
    this.applyReportAgreementRoot = applyReportAgreementRoot;
    this.company = company;
    this.dividerAgreement = dividerAgreement;
    this.dividerApplyReport = dividerApplyReport;
    this.dividerPrivacyPolicy = dividerPrivacyPolicy;
    this.iconRoot = iconRoot;
    this.iconView = iconView;
    this.ivGo = ivGo;
    this.ivLogoAttribution = ivLogoAttribution;
    this.licenseNumber = licenseNumber;
    this.privacyPolicyRoot = privacyPolicyRoot;
    this.programLicenseNumber = programLicenseNumber;
    this.protocolRoot = protocolRoot;
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvAgreement = tvAgreement;
    this.tvName = tvName;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvReport = tvReport;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static CenterActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attachToRoot false so the inflater can build matching layout
    // params; the view is added only if attachToParent asks for it.
    View root = inflater.inflate(R.layout.center_activity_about, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterActivityAboutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups run alphabetically by field name, so if both company and tv_version are absent,
      // the search stops at company (the third lookup) and tv_version is reported only after
      // company is restored.
      id = R.id.agreement_root;
      ConstraintLayout agreementRoot = rootView.findViewById(id);
      if (agreementRoot == null) {
        break missingId;
      }

      id = R.id.apply_report_agreement_root;
      ConstraintLayout applyReportAgreementRoot = rootView.findViewById(id);
      if (applyReportAgreementRoot == null) {
        break missingId;
      }

      id = R.id.company;
      AppCompatTextView company = rootView.findViewById(id);
      if (company == null) {
        break missingId;
      }

      id = R.id.divider_agreement;
      View dividerAgreement = rootView.findViewById(id);
      if (dividerAgreement == null) {
        break missingId;
      }

      id = R.id.divider_apply_report;
      View dividerApplyReport = rootView.findViewById(id);
      if (dividerApplyReport == null) {
        break missingId;
      }

      id = R.id.divider_privacy_policy;
      View dividerPrivacyPolicy = rootView.findViewById(id);
      if (dividerPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.icon_root;
      RelativeLayout iconRoot = rootView.findViewById(id);
      if (iconRoot == null) {
        break missingId;
      }

      id = R.id.icon_view;
      // The generic findViewById result is cast to RoundRectImageView when it is assigned; a view
      // of a different class at icon_view throws ClassCastException instead of the missing-view
      // exception.
      RoundRectImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.iv_go;
      AppCompatImageView ivGo = rootView.findViewById(id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.iv_logo_attribution;
      AppCompatImageView ivLogoAttribution = rootView.findViewById(id);
      if (ivLogoAttribution == null) {
        break missingId;
      }

      id = R.id.licenseNumber;
      AppCompatTextView licenseNumber = rootView.findViewById(id);
      if (licenseNumber == null) {
        break missingId;
      }

      id = R.id.privacy_policy_root;
      ConstraintLayout privacyPolicyRoot = rootView.findViewById(id);
      if (privacyPolicyRoot == null) {
        break missingId;
      }

      id = R.id.program_licenseNumber;
      AppCompatTextView programLicenseNumber = rootView.findViewById(id);
      if (programLicenseNumber == null) {
        break missingId;
      }

      id = R.id.protocol_root;
      LinearLayoutCompat protocolRoot = rootView.findViewById(id);
      if (protocolRoot == null) {
        break missingId;
      }

      // Sits where rootView falls in the alphabetical order; if the root is not a LinearLayout
      // this throws ClassCastException, and titleBar and the text views after it are never
      // searched.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      AppCompatTextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      AppCompatTextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_report;
      AppCompatTextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_version;
      AppCompatTextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // The first argument and rootView_ are the same root view, which is why getRoot and the
      // public rootView field return identical objects.
      return new CenterActivityAboutBinding((LinearLayout) rootView, agreementRoot,
          applyReportAgreementRoot, company, dividerAgreement, dividerApplyReport,
          dividerPrivacyPolicy, iconRoot, iconView, ivGo, ivLogoAttribution, licenseNumber,
          privacyPolicyRoot, programLicenseNumber, protocolRoot, rootView_, titleBar, tvAgreement,
          tvName, tvPrivacyPolicy, tvReport, tvVersion);
    }
    // Reached only through a break, with id holding the ID that failed. getResourceName gives a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
