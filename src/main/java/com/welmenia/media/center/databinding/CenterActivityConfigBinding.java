/*
 * Binds the center_activity_config layout, a ConstraintLayout root with fourteen AppCompatTextView
 * fields and a TitleBar. inflate builds the tree from the layout resource and passes the root to
 * bind. bind looks up the fifteen ids one after another. It either returns a fully populated,
 * immutable binding or throws a NullPointerException carrying the resource name of the first
 * absent id. Fields are public and final, so callers read views directly without further lookups,
 * and getRoot gives the ConstraintLayout.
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

public final class CenterActivityConfigBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as ConstraintLayout; bind casts the incoming root to
   * this class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each AppCompatTextView field requires the view with the matching id to be AppCompatTextView or
   * a subclass; otherwise bind fails on the assignment cast.
   */
  @NonNull
  public final AppCompatTextView appInfo;

  @NonNull
  public final AppCompatTextView device;

  @NonNull
  public final AppCompatTextView deviceCode;

  @NonNull
  public final AppCompatTextView keystoreMd5;

  @NonNull
  public final AppCompatTextView keystoreSha1;

  @NonNull
  public final AppCompatTextView keystoreSha256;

  @NonNull
  public final AppCompatTextView screen;

  @NonNull
  public final AppCompatTextView tenantCode;

  @NonNull
  public final AppCompatTextView textAmap;

  @NonNull
  public final AppCompatTextView textChannel;

  @NonNull
  public final AppCompatTextView textJiguang;

  @NonNull
  public final AppCompatTextView textKeda;

  @NonNull
  public final AppCompatTextView textTrack;

  @NonNull
  public final AppCompatTextView textYouzan;

  /**
   * The only field not typed as AppCompatTextView; bind checks it last.
   */
  @NonNull
  public final TitleBar titleBar;

  /**
   * Private; bind calls it only after confirming every one of the fifteen views exists.
   */
  private CenterActivityConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appInfo, @NonNull AppCompatTextView device,
      @NonNull AppCompatTextView deviceCode, @NonNull AppCompatTextView keystoreMd5,
      @NonNull AppCompatTextView keystoreSha1, @NonNull AppCompatTextView keystoreSha256,
      @NonNull AppCompatTextView screen, @NonNull AppCompatTextView tenantCode,
      @NonNull AppCompatTextView textAmap, @NonNull AppCompatTextView textChannel,
      @NonNull AppCompatTextView textJiguang, @NonNull AppCompatTextView textKeda,
      @NonNull AppCompatTextView textTrack, @NonNull AppCompatTextView textYouzan,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.appInfo = appInfo;
    this.device = device;
    this.deviceCode = deviceCode;
    this.keystoreMd5 = keystoreMd5;
    this.keystoreSha1 = keystoreSha1;
    this.keystoreSha256 = keystoreSha256;
    this.screen = screen;
    this.tenantCode = tenantCode;
    this.textAmap = textAmap;
    this.textChannel = textChannel;
    this.textJiguang = textJiguang;
    this.textKeda = textKeda;
    this.textTrack = textTrack;
    this.textYouzan = textYouzan;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterActivityConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach, leaving placement of getRoot to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterActivityConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to size the root's layout params. The method attaches by hand
    // afterwards, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.center_activity_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of this layout; lookups cover rootView and
   * everything beneath it.
   */
  @NonNull
  public static CenterActivityConfigBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run in the order of the field list. If several views are missing, only the earliest
    // one, for example app_info before device, appears in the exception.
    missingId: {
      id = R.id.app_info;
      // The generic findViewById result is cast on assignment, so a view with the right id but the
      // wrong class throws ClassCastException before the null test.
      AppCompatTextView appInfo = rootView.findViewById(id);
      if (appInfo == null) {
        break missingId;
      }

      id = R.id.device;
      AppCompatTextView device = rootView.findViewById(id);
      if (device == null) {
        break missingId;
      }

      id = R.id.device_code;
      AppCompatTextView deviceCode = rootView.findViewById(id);
      if (deviceCode == null) {
        break missingId;
      }

      id = R.id.keystore_md5;
      AppCompatTextView keystoreMd5 = rootView.findViewById(id);
      if (keystoreMd5 == null) {
        break missingId;
      }

      id = R.id.keystore_sha1;
      AppCompatTextView keystoreSha1 = rootView.findViewById(id);
      if (keystoreSha1 == null) {
        break missingId;
      }

      id = R.id.keystore_sha256;
      AppCompatTextView keystoreSha256 = rootView.findViewById(id);
      if (keystoreSha256 == null) {
        break missingId;
      }

      id = R.id.screen;
      AppCompatTextView screen = rootView.findViewById(id);
      if (screen == null) {
        break missingId;
      }

      id = R.id.tenant_code;
      AppCompatTextView tenantCode = rootView.findViewById(id);
      if (tenantCode == null) {
        break missingId;
      }

      id = R.id.text_amap;
      AppCompatTextView textAmap = rootView.findViewById(id);
      if (textAmap == null) {
        break missingId;
      }

      id = R.id.text_channel;
      AppCompatTextView textChannel = rootView.findViewById(id);
      if (textChannel == null) {
        break missingId;
      }

      id = R.id.text_jiguang;
      AppCompatTextView textJiguang = rootView.findViewById(id);
      if (textJiguang == null) {
        break missingId;
      }

      id = R.id.text_keda;
      AppCompatTextView textKeda = rootView.findViewById(id);
      if (textKeda == null) {
        break missingId;
      }

      id = R.id.text_track;
      AppCompatTextView textTrack = rootView.findViewById(id);
      if (textTrack == null) {
        break missingId;
      }

      id = R.id.text_youzan;
      AppCompatTextView textYouzan = rootView.findViewById(id);
      if (textYouzan == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor below means all fifteen checks passed.
      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root cast happens only here, so a root of the wrong class is reported as
      // ClassCastException after all children are found.
      return new CenterActivityConfigBinding((ConstraintLayout) rootView, appInfo, device,
          deviceCode, keystoreMd5, keystoreSha1, keystoreSha256, screen, tenantCode, textAmap,
          textChannel, textJiguang, textKeda, textTrack, textYouzan, titleBar);
    }
    // Resolves the id captured at the break into its resource entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
