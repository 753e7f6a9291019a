/*
 * Binds the app_common_item_23 layout, whose LinearLayoutCompat root holds eight directly
 * referenced views and two included sub-layouts. bind finds each ID in a fixed order, wrapping the
 * hot_root and item_include roots in their own binding classes. It returns a fully populated
 * instance or throws naming the first absent ID. Both inflate overloads end in bind, so an
 * instance obtained either way has every field set.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class AppCommonItem23Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Found by ID apart from rootView; since findViewById also checks the view it is called on, this
   * can be the root itself if the root carries boot_root.
   */
  @NonNull
  public final LinearLayoutCompat bootRoot;

  @NonNull
  public final RelativeLayout cvImg;

  @NonNull
  public final View divider;

  /**
   * Holds the nested binding built from the hot_root view, not the view itself; reach that view
   * through the nested binding's root.
   */
  @NonNull
  public final AppCommonItem17Binding hotRoot;

  @NonNull
  public final AppCommonItemInclude1Binding itemInclude;

  @NonNull
  public final AppCompatImageView ivLabel;

  @NonNull
  public final RoundCornerImageView ivNews;

  @NonNull
  public final TextView ivVideo;

  @NonNull
  public final RelativeLayout reType;

  @NonNull
  public final AppCompatTextView tvNewsTitle;

  private AppCommonItem23Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat bootRoot, @NonNull RelativeLayout cvImg, @NonNull View divider,
      @NonNull AppCommonItem17Binding hotRoot, @NonNull AppCommonItemInclude1Binding itemInclude,
      @NonNull AppCompatImageView ivLabel, @NonNull RoundCornerImageView ivNews,
      @NonNull TextView ivVideo, @NonNull RelativeLayout reType,
      @NonNull AppCompatTextView tvNewsTitle) {
    this.rootView = rootView;
    this.bootRoot = bootRoot;
    this.cvImg = cvImg;
    this.divider = divider;
    this.hotRoot = hotRoot;
    this.itemInclude = itemInclude;
    this.ivLabel = ivLabel;
    this.ivNews = ivNews;
    this.ivVideo = ivVideo;
    this.reType = reType;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCommonItem23Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonItem23Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; attaching is
    // deferred so bind receives the item root rather than the parent.
    View root = inflater.inflate(R.layout.app_common_item_23, parent, false);
    if (attachToParent) {
      // Attachment precedes bind, so a tree that then fails binding is already added to parent;
      // attachToParent true needs parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonItem23Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.boot_root;
      LinearLayoutCompat bootRoot = rootView.findViewById(id);
      if (bootRoot == null) {
        break missingId;
      }

      id = R.id.cv_img;
      RelativeLayout cvImg = rootView.findViewById(id);
      if (cvImg == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.hot_root;
      // Only the presence of the include root is checked here, so it is found as a plain View
      // before being handed to the nested binding's bind.
      View hotRoot = rootView.findViewById(id);
      if (hotRoot == null) {
        break missingId;
      }
      AppCommonItem17Binding binding_hotRoot = AppCommonItem17Binding.bind(hotRoot);

      id = R.id.item_include;
      View itemInclude = rootView.findViewById(id);
      if (itemInclude == null) {
        break missingId;
      }
      // Nested bindings are created as soon as their roots are found. If a later ID such as
      // iv_label is missing, they are discarded along with everything else.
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

      id = R.id.re_type;
      RelativeLayout reType = rootView.findViewById(id);
      if (reType == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      AppCompatTextView tvNewsTitle = rootView.findViewById(id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      // The layout's top element must be a LinearLayoutCompat, or this cast throws
      // ClassCastException.
      return new AppCommonItem23Binding((LinearLayoutCompat) rootView, bootRoot, cvImg, divider,
          binding_hotRoot, binding_itemInclude, ivLabel, ivNews, ivVideo, reType, tvNewsTitle);
    }
    // A tree lacking both iv_label and re_type reports iv_label, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
