/*
 * Binds the inflated app_common_item_1_other_3 layout to sixteen typed references. Eleven of them
 * are plain views, and five are bindings of included layouts built through their own bind methods.
 * Inflate builds the tree and hands it to bind, which resolves each id in a fixed order. Bind
 * creates the instance only when every lookup succeeds, and otherwise throws a
 * NullPointerException with the missing id's name. All fields are final and assigned once in the
 * private constructor.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.imageview.RoundCornerImageView;
import com.welmenia.media.style.R;

public final class AppCommonItem1Other3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat bootRoot;

  @NonNull
  public final View componentDivider;

  @NonNull
  public final RelativeLayout cvImg;

  /**
   * Stores AppCommonItem17Binding.bind applied to the hot_root view, so that view's children are
   * reached through this binding.
   */
  @NonNull
  public final AppCommonItem17Binding hotRoot;

  /**
   * Result of AppCommonItemInclude1Binding.bind on the item_include view.
   */
  @NonNull
  public final AppCommonItemInclude1Binding itemInclude;

  @NonNull
  public final AppCompatImageView ivLabel;

  @NonNull
  public final RoundCornerImageView ivNews;

  @NonNull
  public final TextView ivVideo;

  /**
   * Result of AppCommonItemInclude6Binding.bind on the media_header view, distinct from the
   * mediaHeaderRoot view.
   */
  @NonNull
  public final AppCommonItemInclude6Binding mediaHeader;

  @NonNull
  public final RelativeLayout mediaHeaderRoot;

  /**
   * Result of AppCommonItemInclude3Binding.bind on the media_interact view, distinct from the
   * mediaInteractRoot view.
   */
  @NonNull
  public final AppCommonItemInclude3Binding mediaInteract;

  @NonNull
  public final FrameLayout mediaInteractRoot;

  @NonNull
  public final RelativeLayout reType;

  @NonNull
  public final FrameLayout titleRoot;

  @NonNull
  public final AppCompatTextView tvNewsTitle;

  /**
   * Result of AppCommonItem18Binding.bind on the video_leading_root view.
   */
  @NonNull
  public final AppCommonItem18Binding videoLeadingRoot;

  /**
   * Private, so the only route to an instance is bind, which rejects any missing view first.
   */
  private AppCommonItem1Other3Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat bootRoot, @NonNull View componentDivider,
      @NonNull RelativeLayout cvImg, @NonNull AppCommonItem17Binding hotRoot,
      @NonNull AppCommonItemInclude1Binding itemInclude, @NonNull AppCompatImageView ivLabel,
      @NonNull RoundCornerImageView ivNews, @NonNull TextView ivVideo,
      @NonNull AppCommonItemInclude6Binding mediaHeader, @NonNull RelativeLayout mediaHeaderRoot,
      @NonNull AppCommonItemInclude3Binding mediaInteract, @NonNull FrameLayout mediaInteractRoot,
      @NonNull RelativeLayout reType, @NonNull FrameLayout titleRoot,
      @NonNull AppCompatTextView tvNewsTitle, @NonNull AppCommonItem18Binding videoLeadingRoot) {
    this.rootView = rootView;
    this.bootRoot = bootRoot;
    this.componentDivider = componentDivider;
    this.cvImg = cvImg;
    this.hotRoot = hotRoot;
    this.itemInclude = itemInclude;
    this.ivLabel = ivLabel;
    this.ivNews = ivNews;
    this.ivVideo = ivVideo;
    this.mediaHeader = mediaHeader;
    this.mediaHeaderRoot = mediaHeaderRoot;
    this.mediaInteract = mediaInteract;
    this.mediaInteractRoot = mediaInteractRoot;
    this.reType = reType;
    this.titleRoot = titleRoot;
    this.tvNewsTitle = tvNewsTitle;
    this.videoLeadingRoot = videoLeadingRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCommonItem1Other3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflater creates no layout params for the root, so its layout_*
    // attributes from the XML are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonItem1Other3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root. A supplied parent still
    // provides compatible layout params, and attaching is left to the next step.
    View root = inflater.inflate(R.layout.app_common_item_1_other_3, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonItem1Other3Binding bind(@NonNull View rootView) {
    // Remembers the id currently being looked up. If, say, iv_label is absent after the earlier
    // lookups pass, id stays R.id.iv_label and the exception names it.
    int id;
    // Each null lookup breaks out of this labeled block to the throw; a complete run returns from
    // inside it instead.
    missingId: {
      id = R.id.boot_root;
      // findViewById searches rootView and its subtree, and its generic result is cast on
      // assignment, so a view of the wrong class throws ClassCastException rather than breaking
      // out.
      LinearLayoutCompat bootRoot = rootView.findViewById(id);
      if (bootRoot == null) {
        break missingId;
      }

      id = R.id.component_divider;
      View componentDivider = rootView.findViewById(id);
      if (componentDivider == null) {
        break missingId;
      }

      id = R.id.cv_img;
      RelativeLayout cvImg = rootView.findViewById(id);
      if (cvImg == null) {
        break missingId;
      }

      id = R.id.hot_root;
      View hotRoot = rootView.findViewById(id);
      if (hotRoot == null) {
        break missingId;
      }
      // The included layout's children are checked by AppCommonItem17Binding.bind, not by this
      // method.
      AppCommonItem17Binding binding_hotRoot = AppCommonItem17Binding.bind(hotRoot);

      id = R.id.item_include;
      View itemInclude = rootView.findViewById(id);
      if (itemInclude == null) {
        break missingId;
      }
      AppCommonItemInclude1Binding binding_itemInclude = AppCommonItemInclude1Binding.bind(itemInclude);

      id = R.id.iv_label;
      AppCompatImageView ivLabel = rootView.findViewById(id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.iv_news;
      RoundCornerImageView ivNews = rootView.findViewById(id);
      if (ivNews == null) {
        break missingId;
      }

      id = R.id.iv_video;
      TextView ivVideo = rootView.findViewById(id);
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

      id = R.id.title_root;
      FrameLayout titleRoot = rootView.findViewById(id);
      if (titleRoot == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      AppCompatTextView tvNewsTitle = rootView.findViewById(id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.video_leading_root;
      View videoLeadingRoot = rootView.findViewById(id);
      if (videoLeadingRoot == null) {
        break missingId;
      }
      AppCommonItem18Binding binding_videoLeadingRoot = AppCommonItem18Binding.bind(videoLeadingRoot);

      // Reached only when all sixteen views were found. The argument order must match the
      // constructor's, because several parameters share a type.
      return new AppCommonItem1Other3Binding((LinearLayout) rootView, bootRoot, componentDivider,
          cvImg, binding_hotRoot, binding_itemInclude, ivLabel, ivNews, ivVideo, binding_mediaHeader,
          mediaHeaderRoot, binding_mediaInteract, mediaInteractRoot, reType, titleRoot,
          tvNewsTitle, binding_videoLeadingRoot);
    }
    // getResourceName yields the id's package:type/entry name, making the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, rather than returning null, keeps partly bound instances from reaching callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
