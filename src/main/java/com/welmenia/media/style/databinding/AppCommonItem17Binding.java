/*
 * Binds the four required views of the app_common_item_17 layout, whose root is a
 * ConstraintLayout. Both AppCommonItem16Binding and AppCommonItem16TextBinding call bind on their
 * hot_root subtree, so the ids looked up here must exist inside that subtree as well as in the
 * standalone layout. inflate is the path for using the layout on its own.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class AppCommonItem17Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView gifLabel;

  @NonNull
  public final RelativeLayout reLiveRoot;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvVideoStatus;

  private AppCommonItem17Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView gifLabel, @NonNull RelativeLayout reLiveRoot,
      @NonNull TextView tvHot, @NonNull TextView tvVideoStatus) {
    this.rootView = rootView;
    this.gifLabel = gifLabel;
    this.reLiveRoot = reLiveRoot;
    this.tvHot = tvHot;
    this.tvVideoStatus = tvVideoStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCommonItem17Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonItem17Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView returns the inflated root, not the parent; a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.app_common_item_17, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonItem17Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups stop at the first null and jump to the throw with id still holding that view's id.
    missingId: {
      id = R.id.gif_label;
      AppCompatImageView gifLabel = rootView.findViewById(id);
      if (gifLabel == null) {
        break missingId;
      }

      id = R.id.re_live_root;
      RelativeLayout reLiveRoot = rootView.findViewById(id);
      if (reLiveRoot == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = rootView.findViewById(id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_video_status;
      TextView tvVideoStatus = rootView.findViewById(id);
      if (tvVideoStatus == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AppCommonItem17Binding((ConstraintLayout) rootView, gifLabel, reLiveRoot, tvHot,
          tvVideoStatus);
    }
    // getResourceName turns the failed id into a readable name, so a missing tv_hot gives a
    // message ending in id/tv_hot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
