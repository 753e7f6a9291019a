/*
 * Binds the center_my_comment_item layout, a LinearLayout root with ten required child views: a
 * check box, a rounded image, a LinearLayout, a RelativeLayout and six text views. The inflate
 * overloads create the tree and pass its root to bind, which resolves the children one by one in a
 * fixed order. Only when every lookup succeeds is the binding built, with each field final and
 * non-null. The first lookup that returns null stops the call, and its resource name goes into the
 * thrown exception.
 */
package com.welmenia.media.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.center.R;
import com.welmenia.media.imageview.RoundCornerImageView;

public final class CenterMyCommentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each view field below is found by its own ID inside the root; none is cast from the root
   * itself.
   */
  @NonNull
  public final CheckBox checkRem;

  @NonNull
  public final RoundCornerImageView ivPic;

  @NonNull
  public final LinearLayout liAll;

  @NonNull
  public final RelativeLayout reContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOffLine;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private CenterMyCommentItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkRem,
      @NonNull RoundCornerImageView ivPic, @NonNull LinearLayout liAll,
      @NonNull RelativeLayout reContent, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvOffLine, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkRem = checkRem;
    this.ivPic = ivPic;
    this.liAll = liAll;
    this.reContent = reContent;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvOffLine = tvOffLine;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterMyCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached item; the caller must add getRoot to a container for it to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterMyCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the View returned is the item's root, which bind
    // then searches and casts.
    View root = inflater.inflate(R.layout.center_my_comment_item, parent, false);
    // parent is nullable, but attachToParent true requires a non-null parent, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterMyCommentItemBinding bind(@NonNull View rootView) {
    int id;
    // The IDs are checked in alphabetical order from check_rem to tv_title; if tv_name and tv_time
    // are both missing, tv_name is reported because it comes first.
    missingId: {
      id = R.id.check_rem;
      CheckBox checkRem = rootView.findViewById(id);
      if (checkRem == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      RoundCornerImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      // li_all is looked up by ID like the other views, so a LinearLayout with that ID must exist
      // in the tree; the root counts too, since findViewById also checks the view it is called on.
      id = R.id.li_all;
      LinearLayout liAll = rootView.findViewById(id);
      if (liAll == null) {
        break missingId;
      }

      id = R.id.re_content;
      RelativeLayout reContent = rootView.findViewById(id);
      if (reContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_off_line;
      TextView tvOffLine = rootView.findViewById(id);
      if (tvOffLine == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All ten lookups have passed at this point, so the constructor never receives null; the
      // root cast needs a LinearLayout root element.
      return new CenterMyCommentItemBinding((LinearLayout) rootView, checkRem, ivPic, liAll,
          reContent, tvContent, tvName, tvOffLine, tvStatus, tvTime, tvTitle);
    }
    // id still holds the last ID tried, which is exactly the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
