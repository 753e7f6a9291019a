/*
 * Binds the app_common_item_include_3 layout, a ConstraintLayout with twelve required children:
 * two LottieAnimationView, two AppCompatImageView, four LinearLayoutCompat, one AppCompatTextView
 * and three TextView. Inflation always goes through bind, which resolves every child by id and
 * stores it in a public final field. getRoot returns the ConstraintLayout. A missing id makes bind
 * throw, so a caller holding a binding can use each field without null checks.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welmenia.media.style.R;

public final class AppCommonItemInclude3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as LottieAnimationView, so the element with id iv_collect must be that type or a
   * subclass. Any other view there makes the assignment from findViewById throw
   * ClassCastException.
   */
  @NonNull
  public final LottieAnimationView ivCollect;

  @NonNull
  public final LottieAnimationView ivLike;

  @NonNull
  public final AppCompatImageView ivMessage;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final LinearLayoutCompat llCollect;

  @NonNull
  public final LinearLayoutCompat llLike;

  @NonNull
  public final LinearLayoutCompat llMessage;

  @NonNull
  public final LinearLayoutCompat llShare;

  /**
   * Typed as AppCompatTextView while the other text fields use TextView, so the view with id
   * tv_collect must be an AppCompatTextView or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvCollect;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView txtShare;

  /**
   * Takes the children in the same order bind finds them, which is alphabetical by id. Adding a
   * view needs a matching parameter, field, assignment and lookup.
   */
  private AppCommonItemInclude3Binding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView ivCollect, @NonNull LottieAnimationView ivLike,
      @NonNull AppCompatImageView ivMessage, @NonNull AppCompatImageView ivShare,
      @NonNull LinearLayoutCompat llCollect, @NonNull LinearLayoutCompat llLike,
      @NonNull LinearLayoutCompat llMessage, @NonNull LinearLayoutCompat llShare,
      @NonNull AppCompatTextView tvCollect, @NonNull TextView tvLikeNum,
      @NonNull TextView tvMessage, @NonNull TextView txtShare) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ivLike = ivLike;
    this.ivMessage = ivMessage;
    this.ivShare = ivShare;
    this.llCollect = llCollect;
    this.llLike = llLike;
    this.llMessage = llMessage;
    this.llShare = llShare;
    this.tvCollect = tvCollect;
    this.tvLikeNum = tvLikeNum;
    this.tvMessage = tvMessage;
    this.txtShare = txtShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCommonItemInclude3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonItemInclude3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is true, so the result is the inflated
    // ConstraintLayout itself. addView below attaches it afterwards.
    View root = inflater.inflate(R.layout.app_common_item_include_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonItemInclude3Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step writes id before searching, so breaking out leaves id at the view that was not
    // found. For example, with iv_collect through ll_share present and tv_collect absent, id ends
    // as R.id.tv_collect.
    missingId: {
      id = R.id.iv_collect;
      LottieAnimationView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_like;
      LottieAnimationView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_message;
      AppCompatImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayoutCompat llCollect = rootView.findViewById(id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayoutCompat llLike = rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayoutCompat llMessage = rootView.findViewById(id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayoutCompat llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      AppCompatTextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.txt_share;
      TextView txtShare = rootView.findViewById(id);
      if (txtShare == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The cast requires the bound view
      // to be a ConstraintLayout.
      return new AppCommonItemInclude3Binding((ConstraintLayout) rootView, ivCollect, ivLike,
          ivMessage, ivShare, llCollect, llLike, llMessage, llShare, tvCollect, tvLikeNum, tvMessage,
          txtShare);
    }
    // getResourceName turns the int id into its full resource name, so the exception reads as the
    // id's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
