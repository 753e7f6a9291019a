/*
 * Binds the app_common_item_include_7 layout: a RelativeLayout root with five required children,
 * found by the ids iv_head, rl_header, tv_focus, tv_name and tv_time. Both inflate overloads build
 * the tree and pass it to bind. bind resolves the children in that order, stores them in public
 * final fields and returns the binding, and getRoot gives back the root for attaching. Any missing
 * id stops bind at that point with a NullPointerException naming the id.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.imageview.CircleImageView;
import com.welmenia.media.style.R;
import com.welmenia.media.style.widget.followView.FollowView;

public final class AppCommonItemInclude7Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final FollowView tvFocus;

  /**
   * Declared as TextView, so any TextView subclass placed at tv_name in the layout is accepted.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private AppCommonItemInclude7Binding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull RelativeLayout rlHeader,
      @NonNull FollowView tvFocus, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.rlHeader = rlHeader;
    this.tvFocus = tvFocus;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCommonItemInclude7Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no layout parameters from a container until it is added
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonItemInclude7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the root. attachToParent then decides
    // whether addView runs, which needs a non-null parent.
    View root = inflater.inflate(R.layout.app_common_item_include_7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonItemInclude7Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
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
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // tv_time is the last lookup, so reaching the constructor call needs all five lookups to
      // succeed.
      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new AppCommonItemInclude7Binding((RelativeLayout) rootView, ivHead, rlHeader, tvFocus,
          tvName, tvTime);
    }
    // id holds the id whose lookup returned null. getResourceName expands it to its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
