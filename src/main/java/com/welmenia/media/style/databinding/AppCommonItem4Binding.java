/*
 * Maps the views of layout app_common_item_4 onto typed fields for a row showing three news
 * images. Either inflate overload builds the tree and delegates to bind. bind checks sixteen
 * required ids in a fixed order and stops at the first one that is missing. Four of those ids are
 * roots of included layouts and are wrapped in nested binding objects, so their inner views are
 * reached through those objects. The root must be a LinearLayout; a root of any other type fails
 * the final cast.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.imageview.RoundCornerImageView;
import com.welmenia.media.style.R;
import com.welmenia.media.widget.text.TextViewEllipseEndFixed;

public final class AppCommonItem4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View componentDivider;

  @NonNull
  public final AppCommonItem17Binding hotRoot;

  @NonNull
  public final AppCommonItemInclude1Binding itemInclude;

  /**
   * Container holding the image row; the three image views below are looked up separately and can
   * be used without going through this parent.
   */
  @NonNull
  public final LinearLayout itemMoreImgNews;

  @NonNull
  public final AppCompatImageView ivLabel;

  /**
   * First of three images, each one looked up under its own id (iv_news_1 to iv_news_3); a missing
   * one stops bind at that image.
   */
  @NonNull
  public final RoundCornerImageView ivNews1;

  @NonNull
  public final RoundCornerImageView ivNews2;

  @NonNull
  public final RoundCornerImageView ivNews3;

  @NonNull
  public final AppCompatTextView ivVideo;

  @NonNull
  public final AppCommonItemInclude6Binding mediaHeader;

  @NonNull
  public final RelativeLayout mediaHeaderRoot;

  @NonNull
  public final AppCommonItemInclude3Binding mediaInteract;

  @NonNull
  public final FrameLayout mediaInteractRoot;

  @NonNull
  public final RelativeLayout reType;

  /**
   * Title uses the custom TextViewEllipseEndFixed type, so any view found under tv_news_title must
   * be of that class or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextViewEllipseEndFixed tvNewsTitle;

  /**
   * Private and reached only from bind, after every view has been found and every nested binding
   * has been built.
   */
  private AppCommonItem4Binding(@NonNull LinearLayout rootView, @NonNull View componentDivider,
      @NonNull AppCommonItem17Binding hotRoot, @NonNull AppCommonItemInclude1Binding itemInclude,
      @NonNull LinearLayout itemMoreImgNews, @NonNull AppCompatImageView ivLabel,
      @NonNull RoundCornerImageView ivNews1, @NonNull RoundCornerImageView ivNews2,
      @NonNull RoundCornerImageView ivNews3, @NonNull AppCompatTextView ivVideo,
      @NonNull AppCommonItemInclude6Binding mediaHeader, @NonNull RelativeLayout mediaHeaderRoot,
      @NonNull AppCommonItemInclude3Binding mediaInteract, @NonNull FrameLayout mediaInteractRoot,
      @NonNull RelativeLayout reType, @NonNull TextViewEllipseEndFixed tvNewsTitle) {
    this.rootView = rootView;
    this.componentDivider = componentDivider;
    this.hotRoot = hotRoot;
    this.itemInclude = itemInclude;
    this.itemMoreImgNews = itemMoreImgNews;
    this.ivLabel = ivLabel;
    this.ivNews1 = ivNews1;
    this.ivNews2 = ivNews2;
    this.ivNews3 = ivNews3;
    this.ivVideo = ivVideo;
    this.mediaHeader = mediaHeader;
    this.mediaHeaderRoot = mediaHeaderRoot;
    this.mediaInteract = mediaInteract;
    this.mediaInteractRoot = mediaInteractRoot;
    this.reType = reType;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCommonItem4Binding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree; layout params from the XML are not resolved against any parent
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonItem4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; a non-null parent only supplies the layout
    // params type here.
    View root = inflater.inflate(R.layout.app_common_item_4, parent, false);
    if (attachToParent) {
      // Manual attach means parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonItem4Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.component_divider;
      View componentDivider = rootView.findViewById(id);
      if (componentDivider == null) {
        break missingId;
      }

      id = R.id.hot_root;
      View hotRoot = rootView.findViewById(id);
      if (hotRoot == null) {
        break missingId;
      }
      // Built in the middle of the lookups, so an exception thrown by the nested bind skips the
      // later ids and the missing-id message entirely.
      AppCommonItem17Binding binding_hotRoot = AppCommonItem17Binding.bind(hotRoot);

      id = R.id.item_include;
      View itemInclude = rootView.findViewById(id);
      if (itemInclude == null) {
        break missingId;
      }
      // Same pattern: check the include root for null first, then wrap it in its binding.
      AppCommonItemInclude1Binding binding_itemInclude = AppCommonItemInclude1Binding.bind(itemInclude);

      id = R.id.item_more_img_news;
      LinearLayout itemMoreImgNews = rootView.findViewById(id);
      if (itemMoreImgNews == null) {
        break missingId;
      }

      id = R.id.iv_label;
      AppCompatImageView ivLabel = rootView.findViewById(id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.iv_news_1;
      RoundCornerImageView ivNews1 = rootView.findViewById(id);
      if (ivNews1 == null) {
        break missingId;
      }

      id = R.id.iv_news_2;
      RoundCornerImageView ivNews2 = rootView.findViewById(id);
      if (ivNews2 == null) {
        break missingId;
      }

      id = R.id.iv_news_3;
      RoundCornerImageView ivNews3 = rootView.findViewById(id);
      if (ivNews3 == null) {
        break missingId;
      }

      id = R.id.iv_video;
      AppCompatTextView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.media_header;
      View mediaHeader = rootView.findViewById(id);
      if (mediaHeader == null) {
        break missingId;
      }
      AppCommonItemInclude6Binding binding_mediaHeader = AppCommonItemInclude6Binding.bind(mediaHeader);

      id = R.id.media_header_root;
      RelativeLayout mediaHeaderRoot = rootView.findViewById(id);
      if (mediaHeaderRoot == null) {
        break missingId;
      }

      id = R.id.media_interact;
      View mediaInteract = rootView.findViewById(id);
      if (mediaInteract == null) {
        break missingId;
      }
      AppCommonItemInclude3Binding binding_mediaInteract = AppCommonItemInclude3Binding.bind(mediaInteract);

      id = R.id.media_interact_root;
      FrameLayout mediaInteractRoot = rootView.findViewById(id);
      if (mediaInteractRoot == null) {
        break missingId;
      }

      id = R.id.re_type;
      RelativeLayout reType = rootView.findViewById(id);
      if (reType == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      // Reached only after all fifteen earlier ids were found, so a missing title is reported only
      // when it is the first failure.
      TextViewEllipseEndFixed tvNewsTitle = rootView.findViewById(id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      // All arguments are non-null here; the cast throws ClassCastException if rootView is not a
      // LinearLayout.
      return new AppCommonItem4Binding((LinearLayout) rootView, componentDivider, binding_hotRoot,
          binding_itemInclude, itemMoreImgNews, ivLabel, ivNews1, ivNews2, ivNews3, ivVideo,
          binding_mediaHeader, mediaHeaderRoot, binding_mediaInteract, mediaInteractRoot, reType,
          tvNewsTitle);
    }
    // id was last set to the lookup that failed, so getResourceName reports that view's
    // package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
