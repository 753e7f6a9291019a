/*
 * Holds typed references to the views of the service_item_contact layout: a CircleImageView, a
 * nested RelativeLayout and four text views under a RelativeLayout root. The inflate overloads
 * inflate the layout and delegate to bind. bind looks up each child by ID in a fixed order and
 * builds the binding only once all six are found. Otherwise it throws a NullPointerException
 * naming the first missing ID.
 */
package com.welmenia.media.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.imageview.CircleImageView;
import com.welmenia.media.service.R;

public final class ServiceItemContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivPic;

  @NonNull
  public final RelativeLayout reContact;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  private ServiceItemContactBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivPic, @NonNull RelativeLayout reContact,
      @NonNull TextView tvHead, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.reContact = reContact;
    this.tvHead = tvHead;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so the parent only sets layout parameters. addView
    // attaches it afterwards, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.service_item_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemContactBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID here before searching, so the error path after the labeled block
    // can report exactly which view was absent.
    int id;
    missingId: {
      id = R.id.iv_pic;
      CircleImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      // reContact is a child found by ID, separate from the root RelativeLayout that getRoot
      // returns.
      id = R.id.re_contact;
      RelativeLayout reContact = rootView.findViewById(id);
      if (reContact == null) {
        break missingId;
      }

      id = R.id.tv_head;
      TextView tvHead = rootView.findViewById(id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so a layout whose root is not a
      // RelativeLayout fails here with ClassCastException.
      return new ServiceItemContactBinding((RelativeLayout) rootView, ivPic, reContact, tvHead,
          tvName, tvPhone, tvTitle);
    }
    // Only reached by a break, and it converts the numeric ID to a resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
