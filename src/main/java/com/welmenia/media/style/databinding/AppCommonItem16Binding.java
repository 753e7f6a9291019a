/*
 * Binds the views of the app_common_item_16 layout to typed fields so callers can reach them
 * without repeated lookups. Either inflate method builds the view tree and hands its root to bind.
 * bind looks up each required child by id and wraps the hot_root and item_include subtrees in
 * their own AppCommonItem17Binding and AppCommonItemInclude1Binding. It then passes everything to
 * the private constructor. A missing view stops binding with a NullPointerException naming that
 * id, so a returned instance has every field set.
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

public final class AppCommonItem16Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat bootRoot;

  @NonNull
  public final RelativeLayout cvImg;

  @NonNull
  public final View divider;

  /**
   * Holds a nested binding rather than a view; its own fields reach into the hot_root subtree.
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

  /**
   * Refers to the same object as the root returned by getRoot, since bind casts the root itself
   * instead of looking up a child for this field.
   */
  @NonNull
  public final LinearLayoutCompat parentLinearLayout;

  @NonNull
  public final RelativeLayout parentRelative;

  @NonNull
  public final RelativeLayout reType;

  @NonNull
  public final AppCompatTextView tvNewsTitle;

  private AppCommonItem16Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat bootRoot, @NonNull RelativeLayout cvImg, @NonNull View divider,
      @NonNull AppCommonItem17Binding hotRoot, @NonNull AppCommonItemInclude1Binding itemInclude,
      @NonNull AppCompatImageView ivLabel, @NonNull RoundCornerImageView ivNews,
      @NonNull TextView ivVideo, @NonNull LinearLayoutCompat parentLinearLayout,
      @NonNull RelativeLayout parentRelative, @NonNull RelativeLayout reType,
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
    this.parentLinearLayout = parentLinearLayout;
    this.parentRelative = parentRelative;
    this.reType = reType;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCommonItem16Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonItem16Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the call returns the inflated root itself, while a
    // non-null parent still supplies layout params. Attaching is then done by hand, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.app_common_item_16, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonItem16Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every lookup below breaks out of this block on a null result. That skips the return and
    // falls through to the throw with id still set to the view that failed. Lookups run in order,
    // so only the first missing id is reported.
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
      View hotRoot = rootView.findViewById(id);
      if (hotRoot == null) {
        break missingId;
      }
      // Binding the nested layout can itself throw if one of that layout's required views is
      // missing, and then the message names that inner id instead.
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

      // The root must be a LinearLayoutCompat; any other root type fails here with a
      // ClassCastException rather than the missing-view exception.
      LinearLayoutCompat parentLinearLayout = (LinearLayoutCompat) rootView;

      id = R.id.parentRelative;
      RelativeLayout parentRelative = rootView.findViewById(id);
      if (parentRelative == null) {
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

      return new AppCommonItem16Binding((LinearLayoutCompat) rootView, bootRoot, cvImg, divider,
          binding_hotRoot, binding_itemInclude, ivLabel, ivNews, ivVideo, parentLinearLayout,
          parentRelative, reType, tvNewsTitle);
    }
    // Turns the numeric id into its full resource name, so a missing cv_img yields a message
    // ending in id/cv_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
