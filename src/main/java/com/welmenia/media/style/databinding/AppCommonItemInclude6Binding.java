/*
 * Binds the app_common_item_include_6 layout, whose RelativeLayout root contains a
 * CircleImageView, a nested RelativeLayout, a FollowView and an AppCompatTextView. inflate builds
 * the tree and calls bind. bind checks iv_head, rl_header, tv_focus and tv_name in that order and
 * either returns a binding holding all four or throws naming the first one absent. getRoot returns
 * the outer RelativeLayout.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.imageview.CircleImageView;
import com.welmenia.media.style.R;
import com.welmenia.media.style.widget.followView.FollowView;

public final class AppCommonItemInclude6Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  /**
   * A RelativeLayout found by id inside the root, separate from the root that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * The view with id tv_focus must be a FollowView or a subclass, or the assignment from
   * findViewById throws ClassCastException.
   */
  @NonNull
  public final FollowView tvFocus;

  @NonNull
  public final AppCompatTextView tvName;

  private AppCommonItemInclude6Binding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull RelativeLayout rlHeader,
      @NonNull FollowView tvFocus, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.rlHeader = rlHeader;
    this.tvFocus = tvFocus;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCommonItemInclude6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonItemInclude6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated RelativeLayout is returned. The parent only supplies
    // layout parameters unless attachToParent asks for addView, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.app_common_item_include_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonItemInclude6Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order of these checks decides which id the exception names when several are missing.
      // For example, with both iv_head and tv_name absent, only iv_head is reported.
      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      FollowView tvFocus = rootView.findViewById(id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast needs the bound view to be a RelativeLayout.
      return new AppCommonItemInclude6Binding((RelativeLayout) rootView, ivHead, rlHeader, tvFocus,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
