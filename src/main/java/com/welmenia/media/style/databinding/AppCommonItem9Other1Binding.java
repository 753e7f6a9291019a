/*
 * Binds app_common_item_9_other_1, a FrameLayout-rooted layout with seven required children looked
 * up by ID, plus frAll, which is the root itself rather than a looked-up child. inflate builds the
 * tree and passes its root to bind. bind fills the final fields in a fixed order or throws a
 * NullPointerException naming the first missing ID.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.imageview.CircleImageView;
import com.welmenia.media.style.R;

public final class AppCommonItem9Other1Binding implements ViewBinding {
  /**
   * The same object as frAll; getRoot returns this field.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView atlasMessage;

  @NonNull
  public final TextView commentName;

  /**
   * Not found by ID: bind casts the root view to FrameLayout and stores it here, so frAll and
   * getRoot refer to one view.
   */
  @NonNull
  public final FrameLayout frAll;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout liReply;

  @NonNull
  public final RelativeLayout reSubAll;

  @NonNull
  public final RelativeLayout reTop;

  @NonNull
  public final TextView tvCommentTime;

  private AppCommonItem9Other1Binding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView atlasMessage, @NonNull TextView commentName,
      @NonNull FrameLayout frAll, @NonNull CircleImageView ivHead,
      @NonNull LinearLayout liReply, @NonNull RelativeLayout reSubAll,
      @NonNull RelativeLayout reTop, @NonNull TextView tvCommentTime) {
    this.rootView = rootView;
    this.atlasMessage = atlasMessage;
    this.commentName = commentName;
    this.frAll = frAll;
    this.ivHead = ivHead;
    this.liReply = liReply;
    this.reSubAll = reSubAll;
    this.reTop = reTop;
    this.tvCommentTime = tvCommentTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCommonItem9Other1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonItem9Other1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach keeps the layout root as the returned view, which bind needs
    // because it treats that view as frAll. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.app_common_item_9_other_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonItem9Other1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.atlas_message;
      AppCompatTextView atlasMessage = rootView.findViewById(id);
      if (atlasMessage == null) {
        break missingId;
      }

      id = R.id.comment_name;
      TextView commentName = rootView.findViewById(id);
      if (commentName == null) {
        break missingId;
      }

      // The root is taken as frAll without a lookup or null check, so this step cannot break out.
      // It throws ClassCastException if the root is not a FrameLayout.
      FrameLayout frAll = (FrameLayout) rootView;

      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.li_reply;
      LinearLayout liReply = rootView.findViewById(id);
      if (liReply == null) {
        break missingId;
      }

      id = R.id.re_sub_all;
      RelativeLayout reSubAll = rootView.findViewById(id);
      if (reSubAll == null) {
        break missingId;
      }

      id = R.id.re_top;
      RelativeLayout reTop = rootView.findViewById(id);
      if (reTop == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView tvCommentTime = rootView.findViewById(id);
      if (tvCommentTime == null) {
        break missingId;
      }

      // rootView is cast again and passed twice, once as the root and once as frAll, so both
      // fields get the same instance.
      return new AppCommonItem9Other1Binding((FrameLayout) rootView, atlasMessage, commentName,
          frAll, ivHead, liReply, reSubAll, reTop, tvCommentTime);
    }
    // id holds whichever of the seven looked-up IDs was last tried; the frAll step never sets it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
