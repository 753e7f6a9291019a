/*
 * Holds typed references to the views of the main_play_tab_item layout, whose root must be a
 * FrameLayout. The inflate methods build the view tree from the layout resource, attach it to a
 * parent only when asked, and then pass the root to bind. bind looks up the four child views by id
 * and builds the binding only when all of them are found. Otherwise it throws with the resource
 * name of the first missing id.
 */
package com.welmenia.media.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welmenia.media.imageview.CircleImageView;
import com.welmenia.media.main.R;

public final class MainPlayTabItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final LottieAnimationView ivPlaying;

  /**
   * This is a child view looked up by the id rootView. It is not the object returned by getRoot,
   * which is the layout's top-level FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout shadowRoot;

  private MainPlayTabItemBinding(@NonNull FrameLayout root, @NonNull CircleImageView icon,
      @NonNull LottieAnimationView ivPlaying, @NonNull FrameLayout rootView,
      @NonNull FrameLayout shadowRoot) {
    this.root = root;
    this.icon = icon;
    this.ivPlaying = ivPlaying;
    this.rootView = rootView;
    this.shadowRoot = shadowRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainPlayTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the view gets no parent layout params and is not
    // attached, so the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPlayTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, so inflate returns the layout's own root and not the
    // parent. The parent, when given, only supplies layout params. Attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.main_play_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPlayTabItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break out of the labelled block the
    // error message names exactly the view that was not found.
    int id;
    missingId: {
      id = R.id.icon;
      CircleImageView icon = (CircleImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_playing;
      LottieAnimationView ivPlaying = (LottieAnimationView) rootView.findViewById(id);
      if (ivPlaying == null) {
        break missingId;
      }

      id = R.id.rootView;
      FrameLayout rootView_ = (FrameLayout) rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.shadow_root;
      FrameLayout shadowRoot = (FrameLayout) rootView.findViewById(id);
      if (shadowRoot == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout; any other root type
      // throws ClassCastException here.
      return new MainPlayTabItemBinding((FrameLayout) rootView, icon, ivPlaying, rootView_,
          shadowRoot);
    }
    // getResourceName turns the numeric id into its package:type/name form, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
