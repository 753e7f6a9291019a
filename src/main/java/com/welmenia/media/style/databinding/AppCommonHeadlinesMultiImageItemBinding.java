/*
 * Binds the multi-image headline layout. It carries the same header, interaction bar, include and
 * nine-image grid as the full headline item, but has no location row, status text, apply area or
 * video player. Callers inflate or supply a root view, and bind resolves every child before the
 * private constructor stores them. A child that cannot be found ends bind with a
 * NullPointerException naming its id, and nothing is returned.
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
import com.welmenia.media.ninegridview.NineGridView;
import com.welmenia.media.style.R;

public final class AppCommonHeadlinesMultiImageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View componentDivider;

  /**
   * This field is a nested binding rather than a view, created from the view at item_include.
   */
  @NonNull
  public final AppCommonItemInclude1Binding itemInclude;

  /**
   * liAll is not looked up. It is the root view itself, so it always matches what getRoot returns.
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
  public final NineGridView nineGridView;

  @NonNull
  public final SpannableTextView tvContent;

  /**
   * The constructor is only reachable through bind, which guarantees that every argument is
   * non-null before it is called.
   */
  private AppCommonHeadlinesMultiImageItemBinding(@NonNull LinearLayout rootView,
      @NonNull View componentDivider, @NonNull AppCommonItemInclude1Binding itemInclude,
      @NonNull LinearLayout liAll, @NonNull LinearLayout llInclude,
      @NonNull AppCommonItemInclude7Binding mediaHeader,
      @NonNull RelativeLayout mediaHeaderRoot, @NonNull AppCommonItemInclude3Binding mediaInteract,
      @NonNull FrameLayout mediaInteractRoot, @NonNull NineGridView nineGridView,
      @NonNull SpannableTextView tvContent) {
    this.rootView = rootView;
    this.componentDivider = componentDivider;
    this.itemInclude = itemInclude;
    this.liAll = liAll;
    this.llInclude = llInclude;
    this.mediaHeader = mediaHeader;
    this.mediaHeaderRoot = mediaHeaderRoot;
    this.mediaInteract = mediaInteract;
    this.mediaInteractRoot = mediaInteractRoot;
    this.nineGridView = nineGridView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCommonHeadlinesMultiImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false attach give a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonHeadlinesMultiImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here. Attaching happens
    // separately and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.app_common_headlines_multi_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonHeadlinesMultiImageItemBinding bind(@NonNull View rootView) {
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
      // Each include is bound at once after its lookup, so an error inside a nested bind stops the
      // walk before ll_include or any later id is checked.
      AppCommonItemInclude1Binding binditemInclude = AppCommonItemInclude1Binding.bind(itemInclude);

      // If the root is not a LinearLayout, this cast throws a ClassCastException instead of the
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

      id = R.id.nineGridView;
      NineGridView nineGridView = rootView.findViewById(id);
      if (nineGridView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      SpannableTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // rootView and liAll receive the same object; the arguments follow the constructor's
      // parameter order.
      return new AppCommonHeadlinesMultiImageItemBinding((LinearLayout) rootView, componentDivider,
          binditemInclude, liAll, llInclude, bindmediaHeader, mediaHeaderRoot, bindmediaInteract,
          mediaInteractRoot, nineGridView, tvContent);
    }
    // id keeps the last value assigned before the break. For example, a layout lacking only
    // nineGridView reports R.id.nineGridView's name, even though everything checked before it was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
