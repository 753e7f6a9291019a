/*
 * Holds typed references to the views of the app_common_item_11 layout, whose root is a
 * LinearLayout, so callers can reach them without repeated lookups. Both inflate overloads inflate
 * that layout and pass the root to bind. bind finds each required child by id and wraps the three
 * included sub-layouts (hot_root, media_header, media_interact) in their own binding objects. It
 * calls the private constructor only when every lookup succeeds, and otherwise throws with the
 * first id it could not find.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.imageview.RoundCornerImageView;
import com.welmenia.media.style.R;

public final class AppCommonItem11Binding implements ViewBinding {
  /**
   * Private and returned through getRoot, so callers get the root typed as LinearLayout instead of
   * a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View componentDivider;

  /**
   * Binding for the layout included under hot_root, built in bind from that view; its inner views
   * are reached through this object, not through fields of this class.
   */
  @NonNull
  public final AppCommonItem17Binding hotRoot;

  @NonNull
  public final RoundCornerImageView ivNews;

  @NonNull
  public final AppCommonItemInclude6Binding mediaHeader;

  @NonNull
  public final RelativeLayout mediaHeaderRoot;

  @NonNull
  public final AppCommonItemInclude3Binding mediaInteract;

  @NonNull
  public final FrameLayout mediaInteractRoot;

  @NonNull
  public final AppCompatTextView tvNewsTitle;

  /**
   * Private, so an instance exists only after bind has found every view non-null.
   */
  private AppCommonItem11Binding(@NonNull LinearLayout rootView,
      @NonNull View componentDivider, @NonNull AppCommonItem17Binding hotRoot,
      @NonNull RoundCornerImageView ivNews, @NonNull AppCommonItemInclude6Binding mediaHeader,
      @NonNull RelativeLayout mediaHeaderRoot,
      @NonNull AppCommonItemInclude3Binding mediaInteract,
      @NonNull FrameLayout mediaInteractRoot, @NonNull AppCompatTextView tvNewsTitle) {
    this.rootView = rootView;
    this.componentDivider = componentDivider;
    this.hotRoot = hotRoot;
    this.ivNews = ivNews;
    this.mediaHeader = mediaHeader;
    this.mediaHeaderRoot = mediaHeaderRoot;
    this.mediaInteract = mediaInteract;
    this.mediaInteractRoot = mediaInteractRoot;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCommonItem11Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonItem11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout params from parent while the
    // branch below does the attaching; parent must be non-null when attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.app_common_item_11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonItem11Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the lookup, so a break leaves id naming the missing
    // view and control skips to the throw after the block; lookups run in field order, so only the
    // first missing id is reported.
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
      // The nested binding is built as soon as its view is found, before the next lookup, so its
      // own checks run before the rest of this layout is searched.
      AppCommonItem17Binding binding_hotRoot = AppCommonItem17Binding.bind(hotRoot);

      id = R.id.iv_news;
      RoundCornerImageView ivNews = rootView.findViewById(id);
      if (ivNews == null) {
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

      id = R.id.tv_news_title;
      AppCompatTextView tvNewsTitle = rootView.findViewById(id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new AppCommonItem11Binding((LinearLayout) rootView, componentDivider, binding_hotRoot,
          ivNews, binding_mediaHeader, mediaHeaderRoot, binding_mediaInteract, mediaInteractRoot,
          tvNewsTitle);
    }
    // getResourceName turns the int id into the full resource name, for example package:id/iv_news
    // when iv_news was missing, so the message names the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
