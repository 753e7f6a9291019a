/*
 * Wraps the platform_report_commit layout: a LinearLayout root holding a nested title bar binding,
 * an editable content field, several text and image views, a switch, an image preview and a
 * relative layout. inflate builds the tree and passes it to bind, which resolves thirteen child
 * ids in a fixed order. The first absent id raises a NullPointerException naming it. The root is
 * stored twice, as root for getRoot and as the public rootView field, and every field is final
 * once construction completes.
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

public final class PlatformReportCommitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final SwitchButton anonymous;

  @NonNull
  public final ImagePreview imagePreview;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView ivEnter;

  @NonNull
  public final AppCompatImageView ivTopic;

  @NonNull
  public final RelativeLayout reTopic;

  /**
   * Same object as root; bind passes the one cast root view to both parameters.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested binding built from the view under R.id.titleBar, not a view itself.
   */
  @NonNull
  public final PlatformTitleDetailBinding titleBar;

  @NonNull
  public final LinearLayoutCompat titleRoot;

  @NonNull
  public final AppCompatEditText tvContent;

  @NonNull
  public final AppCompatTextView tvLength;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final AppCompatTextView tvTopic;

  private PlatformReportCommitBinding(@NonNull LinearLayout root, @NonNull SwitchButton anonymous,
      @NonNull ImagePreview imagePreview, @NonNull AppCompatImageView ivClear,
      @NonNull AppCompatImageView ivEnter, @NonNull AppCompatImageView ivTopic,
      @NonNull RelativeLayout reTopic, @NonNull LinearLayout rootView,
      @NonNull PlatformTitleDetailBinding titleBar, @NonNull LinearLayoutCompat titleRoot,
      @NonNull AppCompatEditText tvContent, @NonNull AppCompatTextView tvLength,
      @NonNull AppCompatTextView tvLocation, @NonNull TextView tvRule,
      @NonNull AppCompatTextView tvTopic) {
    this.root = root;
    this.anonymous = anonymous;
    this.imagePreview = imagePreview;
    this.ivClear = ivClear;
    this.ivEnter = ivEnter;
    this.ivTopic = ivTopic;
    this.reTopic = reTopic;
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.titleRoot = titleRoot;
    this.tvContent = tvContent;
    this.tvLength = tvLength;
    this.tvLocation = tvLocation;
    this.tvRule = tvRule;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PlatformReportCommitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlatformReportCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so bind receives the layout's LinearLayout root. A true attachToParent
    // with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.platform_report_commit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlatformReportCommitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks here with id holding that id. If tv_length is missing, id is
    // R.id.tv_length and tv_location, tv_rule and tv_topic are never searched.
    missingId: {
      id = R.id.anonymous;
      SwitchButton anonymous = rootView.findViewById(id);
      if (anonymous == null) {
        break missingId;
      }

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

      id = R.id.re_topic;
      RelativeLayout reTopic = rootView.findViewById(id);
      if (reTopic == null) {
        break missingId;
      }

      // Cast mid-sequence, so a non-LinearLayout root throws ClassCastException after the first
      // six lookups and before titleBar is resolved.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Exceptions from PlatformTitleDetailBinding.bind are not caught here, so they leave this
      // method directly instead of taking the missingId path.
      PlatformTitleDetailBinding binding_titleBar = PlatformTitleDetailBinding.bind(titleBar);

      id = R.id.titleRoot;
      LinearLayoutCompat titleRoot = rootView.findViewById(id);
      if (titleRoot == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatEditText tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_length;
      AppCompatTextView tvLength = rootView.findViewById(id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_location;
      AppCompatTextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      // Declared as a plain TextView while its neighbours use AppCompat types. The declared type
      // sets the cast applied to the found view, so a view of an incompatible class throws
      // ClassCastException rather than the missing-view error.
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      AppCompatTextView tvTopic = rootView.findViewById(id);
      if (tvTopic == null) {
        break missingId;
      }

      return new PlatformReportCommitBinding((LinearLayout) rootView, anonymous, imagePreview,
          ivClear, ivEnter, ivTopic, reTopic, rootView_, binding_titleBar, titleRoot, tvContent,
          tvLength, tvLocation, tvRule, tvTopic);
    }
    // Reached only by break; getResourceName supplies the full package:type/entry name of the id
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
