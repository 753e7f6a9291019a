/*
 * Binds the inflated app_common_item_1 layout by holding typed references to sixteen of its
 * descendant views. Eleven of these are plain views, and five are wrapped in their own binding
 * classes. Either inflate builds the view tree and passes it to bind, or a caller hands an
 * existing tree straight to bind. Bind looks up every required id in a fixed order and builds the
 * instance through the private constructor only when all of them are found. Otherwise it throws a
 * NullPointerException naming the first missing id. Every field is final and set once, so an
 * instance never changes after bind returns it.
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

public final class AppCommonItem1Binding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot. Bind casts the given root to LinearLayout,
   * so a tree with a root of any other class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat bootRoot;

  @NonNull
  public final View componentDivider;

  @NonNull
  public final RelativeLayout cvImg;

  /**
   * Holds a binding rather than a raw view: bind passes the view found under hot_root to
   * AppCommonItem17Binding.bind and keeps the result, so that view's children are reached through
   * this object.
   */
  @NonNull
  public final AppCommonItem17Binding hotRoot;

  /**
   * Binding built by AppCommonItemInclude1Binding.bind from the view under item_include.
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
   * Binding built by AppCommonItemInclude6Binding.bind from the view under media_header. It is
   * distinct from mediaHeaderRoot, which is looked up separately under its own id.
   */
  @NonNull
  public final AppCommonItemInclude6Binding mediaHeader;

  @NonNull
  public final RelativeLayout mediaHeaderRoot;

  /**
   * Binding built by AppCommonItemInclude3Binding.bind from the view under media_interact. It sits
   * alongside the plain mediaInteractRoot field.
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
   * Binding built by AppCommonItem18Binding.bind from the view under video_leading_root.
   */
  @NonNull
  public final AppCommonItem18Binding videoLeadingRoot;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private AppCommonItem1Binding(@NonNull LinearLayout rootView,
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
  public static AppCommonItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot create layout params for the root, so the root's
    // layout_* attributes from the XML are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root rather than
    // the parent. A non-null parent still supplies matching layout params, and the step below does
    // the actual attaching.
    View root = inflater.inflate(R.layout.app_common_item_1, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonItem1Binding bind(@NonNull View rootView) {
    // Keeps the id being looked up so the throw below can name the missing view. For example, if
    // boot_root and component_divider are found but cv_img is not, id still equals R.id.cv_img
    // when control leaves the block.
    int id;
    // Labeled block: each failed lookup breaks out to the throw after it, and only a run in which
    // every lookup succeeds reaches the return inside.
    missingId: {
      id = R.id.boot_root;
      // findViewById searches rootView and its descendants. Its generic result is cast to the
      // declared type on assignment, so an id on a view of another class throws ClassCastException
      // instead of breaking out.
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
      // The included layout's own children are resolved by AppCommonItem17Binding.bind, not by
      // this method.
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

      // Reached only after all sixteen lookups succeed. Arguments must follow the constructor's
      // parameter order, since several share a type and would be swapped silently.
      return new AppCommonItem1Binding((LinearLayout) rootView, bootRoot, componentDivider, cvImg,
          binding_hotRoot, binding_itemInclude, ivLabel, ivNews, ivVideo, binding_mediaHeader,
          mediaHeaderRoot, binding_mediaInteract, mediaInteractRoot, reType, titleRoot,
          tvNewsTitle, binding_videoLeadingRoot);
    }
    // getResourceName converts the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, rather than returning null, means a caller never receives a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
