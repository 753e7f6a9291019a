/*
 * Binds the center_my_focus_item layout, a LinearLayout root holding a circular head image, a
 * RelativeLayout header, a FollowView and a name text view. Callers inflate through one of the
 * overloads or pass an existing root to bind. bind finds all four children by ID before
 * constructing the binding, so a binding is never created with a field left unset. A missing child
 * raises a NullPointerException that names its resource.
 */
package com.welmenia.media.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.center.R;
import com.welmenia.media.imageview.CircleImageView;
import com.welmenia.media.style.widget.followView.FollowView;

public final class CenterMyFocusItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final FollowView tvFocus;

  @NonNull
  public final AppCompatTextView tvName;

  private CenterMyFocusItemBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivHead,
      @NonNull RelativeLayout rlHeader, @NonNull FollowView tvFocus,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.rlHeader = rlHeader;
    this.tvFocus = tvFocus;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterMyFocusItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root has no container and no layout params
    // from one until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterMyFocusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attach and adding the view afterwards keeps the value passed to bind equal
    // to the LinearLayout root, not the parent.
    View root = inflater.inflate(R.layout.center_my_focus_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterMyFocusItemBinding bind(@NonNull View rootView) {
    int id;
    // Order is iv_head, rl_header, tv_focus, tv_name; with rl_header and tv_name both absent, the
    // exception names rl_header.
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
      // The view under tv_focus must be a FollowView; a different view type under this ID leads to
      // a ClassCastException from the generic findViewById assignment.
      FollowView tvFocus = rootView.findViewById(id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a LinearLayout.
      return new CenterMyFocusItemBinding((LinearLayout) rootView, ivHead, rlHeader, tvFocus,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
