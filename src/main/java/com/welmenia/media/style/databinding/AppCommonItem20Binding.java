/*
 * Binds the app_common_item_20 layout, a FrameLayout tree with eleven required children: text
 * views, custom image views, a reply container, a nine-grid view and a video player. inflate
 * builds the tree and passes it to bind. bind resolves every child by ID in a fixed order and
 * either returns an instance holding all of them or throws naming the first one it could not find.
 * Fields are final and set once in the private constructor, so an instance always refers to a
 * complete set of views.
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
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.expandabletextview.SpannableTextView;
import com.welmenia.media.imageview.CircleImageView;
import com.welmenia.media.imageview.RoundCornerImageView;
import com.welmenia.media.ninegridview.NineGridView;
import com.welmenia.media.style.R;
import com.welmenia.media.style.widget.gsyvideo.player.EmptyVideoPlayer;

public final class AppCommonItem20Binding implements ViewBinding {
  /**
   * The root stays private and is reached through getRoot, which returns it typed as FrameLayout
   * rather than View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SpannableTextView atlasMessage;

  @NonNull
  public final TextView commentName;

  @NonNull
  public final TextView commentStatus;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final RoundCornerImageView ivOnePic;

  @NonNull
  public final LinearLayout liReply;

  @NonNull
  public final NineGridView nineGridView;

  @NonNull
  public final RelativeLayout reTop;

  @NonNull
  public final TextView tvApplyQuestioning;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final EmptyVideoPlayer videoPlayer;

  private AppCommonItem20Binding(@NonNull FrameLayout rootView,
      @NonNull SpannableTextView atlasMessage, @NonNull TextView commentName,
      @NonNull TextView commentStatus, @NonNull CircleImageView ivHead,
      @NonNull RoundCornerImageView ivOnePic, @NonNull LinearLayout liReply,
      @NonNull NineGridView nineGridView, @NonNull RelativeLayout reTop,
      @NonNull TextView tvApplyQuestioning, @NonNull TextView tvCommentTime,
      @NonNull EmptyVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.atlasMessage = atlasMessage;
    this.commentName = commentName;
    this.commentStatus = commentStatus;
    this.ivHead = ivHead;
    this.ivOnePic = ivOnePic;
    this.liReply = liReply;
    this.nineGridView = nineGridView;
    this.reTop = reTop;
    this.tvApplyQuestioning = tvApplyQuestioning;
    this.tvCommentTime = tvCommentTime;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCommonItem20Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent drops the root's layout_* attributes, because LayoutInflater
    // builds layout params only when a parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonItem20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only for layout params, and attachment is done by hand below. That
    // way bind is handed the item's own root instead of the parent that LayoutInflater would
    // return when attaching.
    View root = inflater.inflate(R.layout.app_common_item_20, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if bind then throws, the incomplete item is already a
      // child of parent; attachToParent true also requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonItem20Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Breaking out of the labelled block skips the constructor call with id still set to the
    // failing ID, which the code after the block relies on to build its message.
    missingId: {
      id = R.id.atlas_message;
      SpannableTextView atlasMessage = rootView.findViewById(id);
      if (atlasMessage == null) {
        break missingId;
      }

      id = R.id.comment_name;
      TextView commentName = rootView.findViewById(id);
      if (commentName == null) {
        break missingId;
      }

      id = R.id.comment_status;
      TextView commentStatus = rootView.findViewById(id);
      if (commentStatus == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_one_pic;
      RoundCornerImageView ivOnePic = rootView.findViewById(id);
      if (ivOnePic == null) {
        break missingId;
      }

      id = R.id.li_reply;
      LinearLayout liReply = rootView.findViewById(id);
      if (liReply == null) {
        break missingId;
      }

      // This ID constant is camel-case, unlike the others, because R.id names mirror the IDs as
      // written in the layout; renaming it there changes the constant needed here.
      id = R.id.nineGridView;
      NineGridView nineGridView = rootView.findViewById(id);
      if (nineGridView == null) {
        break missingId;
      }

      id = R.id.re_top;
      RelativeLayout reTop = rootView.findViewById(id);
      if (reTop == null) {
        break missingId;
      }

      id = R.id.tv_apply_questioning;
      TextView tvApplyQuestioning = rootView.findViewById(id);
      if (tvApplyQuestioning == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView tvCommentTime = rootView.findViewById(id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.video_player;
      EmptyVideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout; findViewById also searches
      // the root itself, but a differently typed root fails here with ClassCastException.
      return new AppCommonItem20Binding((FrameLayout) rootView, atlasMessage, commentName,
          commentStatus, ivHead, ivOnePic, liReply, nineGridView, reTop, tvApplyQuestioning,
          tvCommentTime, videoPlayer);
    }
    // getResourceName gives the package:type/entry form. For example, if only video_player is
    // absent, the ten earlier lookups pass and the message ends with id/video_player.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
