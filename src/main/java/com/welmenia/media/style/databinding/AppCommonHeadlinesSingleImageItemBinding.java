/*
 * Binds the single-image headline layout. A rounded image stands where the multi-image variant has
 * its nine-image grid, and the header, interaction bar, include and content text are shared with
 * that variant. inflate creates the view tree and delegates to bind, which resolves every required
 * child in order and wraps each included sub-layout in its own binding. The first child that is
 * not found aborts bind with a NullPointerException naming that id.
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
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.expandabletextview.SpannableTextView;
import com.welmenia.media.imageview.RoundCornerImageView;
import com.welmenia.media.style.R;

public final class AppCommonHeadlinesSingleImageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View componentDivider;

  /**
   * This field holds the nested binding made from the view at item_include, not the include view
   * itself.
   */
  @NonNull
  public final AppCommonItemInclude1Binding itemInclude;

  @NonNull
  public final RoundCornerImageView ivImage;

  /**
   * liAll refers to the root LinearLayout, the same object stored in rootView.
   */
  @NonNull
  public final LinearLayout liAll;

  @NonNull
  public final LinearLayout llInclude;

  @NonNull
  public final AppCommonItemInclude7Binding mediaHeader;

  @NonNull
  public final RelativeLayout mediaHeaderRoot;

  @NonNull
  public final AppCommonItemInclude3Binding mediaInteract;

  @NonNull
  public final FrameLayout mediaInteractRoot;

  @NonNull
  public final SpannableTextView tvContent;

  /**
   * The constructor is private, so bind is the sole creator of instances, and bind passes only
   * views it has already checked.
   */
  private AppCommonHeadlinesSingleImageItemBinding(@NonNull LinearLayout rootView,
      @NonNull View componentDivider, @NonNull AppCommonItemInclude1Binding itemInclude,
      @NonNull RoundCornerImageView ivImage, @NonNull LinearLayout liAll,
      @NonNull LinearLayout llInclude, @NonNull AppCommonItemInclude7Binding mediaHeader,
      @NonNull RelativeLayout mediaHeaderRoot, @NonNull AppCommonItemInclude3Binding mediaInteract,
      @NonNull FrameLayout mediaInteractRoot, @NonNull SpannableTextView tvContent) {
    this.rootView = rootView;
    this.componentDivider = componentDivider;
    this.itemInclude = itemInclude;
    this.ivImage = ivImage;
    this.liAll = liAll;
    this.llInclude = llInclude;
    this.mediaHeader = mediaHeader;
    this.mediaHeaderRoot = mediaHeaderRoot;
    this.mediaInteract = mediaInteract;
    this.mediaInteractRoot = mediaInteractRoot;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCommonHeadlinesSingleImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach produce a standalone root that carries no parent-generated
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonHeadlinesSingleImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation. When attachToParent is true, the root
    // is added manually, so the parent must not be null.
    View root = inflater.inflate(R.layout.app_common_headlines_single_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonHeadlinesSingleImageItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.component_divider;
      View componentDivider = rootView.findViewById(id);
      if (componentDivider == null) {
        break missingId;
      }

      id = R.id.item_include;
      View itemInclude = rootView.findViewById(id);
      if (itemInclude == null) {
        break missingId;
      }
      // The nested bind runs as soon as item_include is found. Any error it raises therefore comes
      // before iv_image or later ids are checked.
      AppCommonItemInclude1Binding binditemInclude = AppCommonItemInclude1Binding.bind(itemInclude);

      // iv_image is checked before the root cast, so a missing image is reported even when the
      // root has the wrong type.
      id = R.id.iv_image;
      RoundCornerImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here rather than the
      // missing-view exception.
      LinearLayout liAll = (LinearLayout) rootView;

      id = R.id.ll_include;
      LinearLayout llInclude = rootView.findViewById(id);
      if (llInclude == null) {
        break missingId;
      }

      id = R.id.media_header;
      View mediaHeader = rootView.findViewById(id);
      if (mediaHeader == null) {
        break missingId;
      }
      AppCommonItemInclude7Binding bindmediaHeader = AppCommonItemInclude7Binding.bind(mediaHeader);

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
      AppCommonItemInclude3Binding bindmediaInteract = AppCommonItemInclude3Binding.bind(mediaInteract);

      id = R.id.media_interact_root;
      FrameLayout mediaInteractRoot = rootView.findViewById(id);
      if (mediaInteractRoot == null) {
        break missingId;
      }

      id = R.id.tv_content;
      SpannableTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // rootView and liAll both get the root object, and ivImage sits between itemInclude and
      // liAll to match the constructor's parameter order.
      return new AppCommonHeadlinesSingleImageItemBinding((LinearLayout) rootView, componentDivider,
          binditemInclude, ivImage, liAll, llInclude, bindmediaHeader, mediaHeaderRoot,
          bindmediaInteract, mediaInteractRoot, tvContent);
    }
    // With iv_image and tv_content both missing, id is R.id.iv_image when the loop breaks, so only
    // that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
