/*
 * Binds the view tree of R.layout.popup_live_layout to six final fields, each found by one id
 * lookup. Its root is a LinearLayoutCompat and its views use AppCompat types, so bind's casts
 * require those exact classes or their subclasses. Both inflate overloads end in bind, which alone
 * reaches the private constructor. A missing id throws a NullPointerException naming it.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class PopupLiveLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout collectRoot;

  @NonNull
  public final AppCompatImageView ivCollect;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final ConstraintLayout shareRoot;

  @NonNull
  public final AppCompatTextView tvCollect;

  @NonNull
  public final AppCompatTextView tvShare;

  /**
   * Only bind calls this, so every argument is non-null and already cast.
   */
  private PopupLiveLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout collectRoot, @NonNull AppCompatImageView ivCollect,
      @NonNull AppCompatImageView ivShare, @NonNull ConstraintLayout shareRoot,
      @NonNull AppCompatTextView tvCollect, @NonNull AppCompatTextView tvShare) {
    this.rootView = rootView;
    this.collectRoot = collectRoot;
    this.ivCollect = ivCollect;
    this.ivShare = ivShare;
    this.shareRoot = shareRoot;
    this.tvCollect = tvCollect;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so that inflate returns the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.popup_live_layout, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up six ids in the subtree of rootView. A plain ImageView or TextView under one of these
   * ids fails its AppCompat cast with ClassCastException, even though it is found.
   */
  @NonNull
  public static PopupLiveLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.collect_root;
      ConstraintLayout collectRoot = (ConstraintLayout) rootView.findViewById(id);
      if (collectRoot == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      AppCompatImageView ivCollect = (AppCompatImageView) rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = (AppCompatImageView) rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.share_root;
      ConstraintLayout shareRoot = (ConstraintLayout) rootView.findViewById(id);
      if (shareRoot == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      AppCompatTextView tvCollect = (AppCompatTextView) rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_share;
      AppCompatTextView tvShare = (AppCompatTextView) rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // Reached only after all six lookups returned a view.
      return new PopupLiveLayoutBinding((LinearLayoutCompat) rootView, collectRoot, ivCollect,
          ivShare, shareRoot, tvCollect, tvShare);
    }
    // getResourceName gives the full resource name of the first absent id, and throws
    // Resources.NotFoundException if these resources do not know it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
