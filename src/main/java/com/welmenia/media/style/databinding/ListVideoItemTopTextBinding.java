/*
 * Holds typed references to the views of the list_video_item_top_text layout, whose root is a
 * LinearLayout. Either inflate overload builds the view tree and passes it to bind. bind finds
 * each required child by id, wraps the two included layouts in their own binding objects, and
 * hands everything to the private constructor. Every field is final, so one instance stays tied to
 * one inflated tree, and getRoot is the only way to reach the private root.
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

public final class ListVideoItemTopTextBinding implements ViewBinding {
  /**
   * Top of the inflated tree; getRoot returns this same instance, and that is the view callers add
   * to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View componentDivider;

  @NonNull
  public final RoundCornerImageView ivNews;

  /**
   * Binding for the included header layout, built from the view found under media_header, so the
   * header's children are reached through this object.
   */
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

  private ListVideoItemTopTextBinding(@NonNull LinearLayout rootView,
      @NonNull View componentDivider, @NonNull RoundCornerImageView ivNews,
      @NonNull AppCommonItemInclude6Binding mediaHeader, @NonNull RelativeLayout mediaHeaderRoot,
      @NonNull AppCommonItemInclude3Binding mediaInteract,
      @NonNull FrameLayout mediaInteractRoot, @NonNull AppCompatTextView tvNewsTitle) {
    this.rootView = rootView;
    this.componentDivider = componentDivider;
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
  public static ListVideoItemTopTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until someone
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListVideoItemTopTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is left to the step below so that bind receives the layout root rather than the parent. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.list_video_item_top_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListVideoItemTopTextBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, and a missing view breaks out of this block, so
    // after the block id names the first missing view in the order below. For example, a tree that
    // has component_divider but lacks iv_news leaves id at R.id.iv_news.
    missingId: {
      id = R.id.component_divider;
      View componentDivider = rootView.findViewById(id);
      if (componentDivider == null) {
        break missingId;
      }

      id = R.id.iv_news;
      RoundCornerImageView ivNews = (RoundCornerImageView) rootView.findViewById(id);
      if (ivNews == null) {
        break missingId;
      }

      id = R.id.media_header;
      View mediaHeader = rootView.findViewById(id);
      if (mediaHeader == null) {
        break missingId;
      }
      // Binding the include here means any view missing inside the header fails in its own bind
      // before the remaining lookups below run.
      AppCommonItemInclude6Binding binding_mediaHeader = AppCommonItemInclude6Binding.bind(mediaHeader);

      id = R.id.media_header_root;
      RelativeLayout mediaHeaderRoot = (RelativeLayout) rootView.findViewById(id);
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
      FrameLayout mediaInteractRoot = (FrameLayout) rootView.findViewById(id);
      if (mediaInteractRoot == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      AppCompatTextView tvNewsTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout; any other view type
      // fails here with a ClassCastException.
      return new ListVideoItemTopTextBinding((LinearLayout) rootView, componentDivider, ivNews,
          binding_mediaHeader, mediaHeaderRoot, binding_mediaInteract, mediaInteractRoot,
          tvNewsTitle);
    }
    // Reached only when a lookup returned null; the resource name turns the int id into a readable
    // name, such as one ending in id/iv_news, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
