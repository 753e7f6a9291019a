/*
 * Gives typed access to the views of the center_activity_settings layout, so callers do not repeat
 * findViewById calls. Both inflate overloads build the view tree and pass its root to bind. bind
 * can also be called on a tree that already exists; it finds each required child by id and passes
 * them all to the private constructor. Every field is final and set once, so a binding keeps
 * pointing at the views it found even if the tree changes later. A missing child makes bind throw,
 * so it never returns a partial binding.
 */
package com.welmenia.media.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.center.R;
import com.welmenia.media.widget.toolbar.TitleBar;

public final class CenterActivitySettingsBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, whose return type narrows the interface's View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields ending in SettingsRoot are typed ConstraintLayout; titleBar is a TitleBar, and every
   * other public field is an AppCompatTextView.
   */
  @NonNull
  public final ConstraintLayout aboutSettingsRoot;

  @NonNull
  public final ConstraintLayout accountSettingsRoot;

  @NonNull
  public final AppCompatTextView bindQQ;

  @NonNull
  public final AppCompatTextView bindWB;

  @NonNull
  public final AppCompatTextView bindWX;

  @NonNull
  public final ConstraintLayout cacheSettingsRoot;

  @NonNull
  public final AppCompatTextView cacheSizeTv;

  @NonNull
  public final AppCompatTextView cancellation;

  @NonNull
  public final ConstraintLayout changePhoneSettingsRoot;

  @NonNull
  public final ConstraintLayout fontSettingsRoot;

  @NonNull
  public final AppCompatTextView logout;

  @NonNull
  public final ConstraintLayout passwordSettingsRoot;

  @NonNull
  public final ConstraintLayout promoteSettingsRoot;

  @NonNull
  public final ConstraintLayout qqSettingsRoot;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvUpdateVersion;

  @NonNull
  public final ConstraintLayout typeSettingsRoot;

  @NonNull
  public final ConstraintLayout updateSettingsRoot;

  @NonNull
  public final ConstraintLayout wbSettingsRoot;

  @NonNull
  public final ConstraintLayout wxSettingsRoot;

  /**
   * Private, so instances come only from bind, after each argument has been found and checked for
   * null; parameter order must match the call in bind.
   */
  private CenterActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aboutSettingsRoot, @NonNull ConstraintLayout accountSettingsRoot,
      @NonNull AppCompatTextView bindQQ, @NonNull AppCompatTextView bindWB,
      @NonNull AppCompatTextView bindWX, @NonNull ConstraintLayout cacheSettingsRoot,
      @NonNull AppCompatTextView cacheSizeTv, @NonNull AppCompatTextView cancellation,
      @NonNull ConstraintLayout changePhoneSettingsRoot, @NonNull ConstraintLayout fontSettingsRoot,
      @NonNull AppCompatTextView logout, @NonNull ConstraintLayout passwordSettingsRoot,
      @NonNull ConstraintLayout promoteSettingsRoot, @NonNull ConstraintLayout qqSettingsRoot,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvUpdateVersion,
      @NonNull ConstraintLayout typeSettingsRoot, @NonNull ConstraintLayout updateSettingsRoot,
      @NonNull ConstraintLayout wbSettingsRoot, @NonNull ConstraintLayout wxSettingsRoot) {
    this.rootView = rootView;
    this.aboutSettingsRoot = aboutSettingsRoot;
    this.accountSettingsRoot = accountSettingsRoot;
    this.bindQQ = bindQQ;
    this.bindWB = bindWB;
    this.bindWX = bindWX;
    this.cacheSettingsRoot = cacheSettingsRoot;
    this.cacheSizeTv = cacheSizeTv;
    this.cancellation = cancellation;
    this.changePhoneSettingsRoot = changePhoneSettingsRoot;
    this.fontSettingsRoot = fontSettingsRoot;
    this.logout = logout;
    this.passwordSettingsRoot = passwordSettingsRoot;
    this.promoteSettingsRoot = promoteSettingsRoot;
    this.qqSettingsRoot = qqSettingsRoot;
    this.titleBar = titleBar;
    this.tvUpdateVersion = tvUpdateVersion;
    this.typeSettingsRoot = typeSettingsRoot;
    this.updateSettingsRoot = updateSettingsRoot;
    this.wbSettingsRoot = wbSettingsRoot;
    this.wxSettingsRoot = wxSettingsRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so the root stays detached and gets no layout
   * params from a parent.
   */
  @NonNull
  public static CenterActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params from it. Passing false
    // makes the inflater return the layout's own root rather than the parent, so bind always
    // receives that root.
    View root = inflater.inflate(R.layout.center_activity_settings, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterActivitySettingsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Lookups run in a fixed order and break out at the first null, so later ids are never checked
    // and only the first missing view is reported. For example, if bindWB is absent, the block
    // exits with id equal to R.id.bindWB and bindWX is never looked up.
    missingId: {
      id = R.id.about_settings_root;
      ConstraintLayout aboutSettingsRoot = rootView.findViewById(id);
      if (aboutSettingsRoot == null) {
        break missingId;
      }

      id = R.id.account_settings_root;
      ConstraintLayout accountSettingsRoot = rootView.findViewById(id);
      if (accountSettingsRoot == null) {
        break missingId;
      }

      id = R.id.bindQQ;
      AppCompatTextView bindQQ = rootView.findViewById(id);
      if (bindQQ == null) {
        break missingId;
      }

      id = R.id.bindWB;
      AppCompatTextView bindWB = rootView.findViewById(id);
      if (bindWB == null) {
        break missingId;
      }

      id = R.id.bindWX;
      AppCompatTextView bindWX = rootView.findViewById(id);
      if (bindWX == null) {
        break missingId;
      }

      id = R.id.cache_settings_root;
      ConstraintLayout cacheSettingsRoot = rootView.findViewById(id);
      if (cacheSettingsRoot == null) {
        break missingId;
      }

      id = R.id.cache_size_tv;
      AppCompatTextView cacheSizeTv = rootView.findViewById(id);
      if (cacheSizeTv == null) {
        break missingId;
      }

      id = R.id.cancellation;
      AppCompatTextView cancellation = rootView.findViewById(id);
      if (cancellation == null) {
        break missingId;
      }

      id = R.id.change_phone_settings_root;
      ConstraintLayout changePhoneSettingsRoot = rootView.findViewById(id);
      if (changePhoneSettingsRoot == null) {
        break missingId;
      }

      id = R.id.font_settings_root;
      ConstraintLayout fontSettingsRoot = rootView.findViewById(id);
      if (fontSettingsRoot == null) {
        break missingId;
      }

      id = R.id.logout;
      AppCompatTextView logout = rootView.findViewById(id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.password_settings_root;
      ConstraintLayout passwordSettingsRoot = rootView.findViewById(id);
      if (passwordSettingsRoot == null) {
        break missingId;
      }

      id = R.id.promote_settings_root;
      ConstraintLayout promoteSettingsRoot = rootView.findViewById(id);
      if (promoteSettingsRoot == null) {
        break missingId;
      }

      id = R.id.qq_settings_root;
      ConstraintLayout qqSettingsRoot = rootView.findViewById(id);
      if (qqSettingsRoot == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_update_version;
      AppCompatTextView tvUpdateVersion = rootView.findViewById(id);
      if (tvUpdateVersion == null) {
        break missingId;
      }

      id = R.id.type_settings_root;
      ConstraintLayout typeSettingsRoot = rootView.findViewById(id);
      if (typeSettingsRoot == null) {
        break missingId;
      }

      id = R.id.update_settings_root;
      ConstraintLayout updateSettingsRoot = rootView.findViewById(id);
      if (updateSettingsRoot == null) {
        break missingId;
      }

      id = R.id.wb_settings_root;
      ConstraintLayout wbSettingsRoot = rootView.findViewById(id);
      if (wbSettingsRoot == null) {
        break missingId;
      }

      id = R.id.wx_settings_root;
      ConstraintLayout wxSettingsRoot = rootView.findViewById(id);
      if (wxSettingsRoot == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here, after
      // all children were found.
      return new CenterActivitySettingsBinding((ConstraintLayout) rootView, aboutSettingsRoot,
          accountSettingsRoot, bindQQ, bindWB, bindWX, cacheSettingsRoot, cacheSizeTv, cancellation,
          changePhoneSettingsRoot, fontSettingsRoot, logout, passwordSettingsRoot,
          promoteSettingsRoot, qqSettingsRoot, titleBar, tvUpdateVersion, typeSettingsRoot,
          updateSettingsRoot, wbSettingsRoot, wxSettingsRoot);
    }
    // getResourceName gives the full package:type/entry name, so the message reads "Missing
    // required view with ID: <package>:id/bindWB" in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
