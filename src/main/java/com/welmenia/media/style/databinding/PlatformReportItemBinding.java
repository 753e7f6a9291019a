/*
 * Wraps an inflated platform_report_item layout, whose root must be a LinearLayout, in an object
 * that holds a typed reference to every view a caller needs. Either inflate overload builds the
 * view tree and hands its root to bind. bind looks up 24 child ids in a fixed order, reuses the
 * root itself as liAll, and passes everything to the private constructor in one call. The first id
 * that cannot be found stops binding and throws a NullPointerException naming that id, so a
 * returned binding never has a null field. The fields are final and all point into that one view
 * tree.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welmenia.media.expandabletextview.SpannableTextView;
import com.welmenia.media.imageview.CircleImageView;
import com.welmenia.media.imageview.RoundCornerImageView;
import com.welmenia.media.ninegridview.NineGridView;
import com.welmenia.media.style.R;
import com.welmenia.media.style.widget.followView.FollowView;
import com.welmenia.media.style.widget.gsyvideo.player.EmptyVideoPlayer;

/**
 * Instances come only from bind, because the constructor is private; a view tree can be bound more
 * than once, giving separate objects that share the same views.
 */
public final class PlatformReportItemBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; getRoot returns it, and liAll refers to the
   * same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bootRoot;

  @NonNull
  public final View componentDivider;

  @NonNull
  public final LottieAnimationView ivCollect;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final CircleImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivMessage;

  @NonNull
  public final RoundCornerImageView ivOnePic;

  @NonNull
  public final AppCompatImageView ivShare;

  /**
   * Not found by id: bind assigns the root view itself here, so this field equals rootView and can
   * never cause the missing-view error.
   */
  @NonNull
  public final LinearLayout liAll;

  @NonNull
  public final LinearLayoutCompat llMessage;

  @NonNull
  public final LinearLayoutCompat llShare;

  @NonNull
  public final NineGridView nineGridView;

  @NonNull
  public final RecyclerView rclComment;

  @NonNull
  public final LinearLayoutCompat reLike;

  @NonNull
  public final RelativeLayout reLocation;

  @NonNull
  public final SpannableTextView tvContent;

  @NonNull
  public final FollowView tvFocus;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtShare;

  @NonNull
  public final EmptyVideoPlayer videoPlayer;

  /**
   * Only stores references. All null and type checks happen in bind before this runs, so the
   * parameter order must match the argument order of the call at the end of bind.
   */
  private PlatformReportItemBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bootRoot,
      @NonNull View componentDivider, @NonNull LottieAnimationView ivCollect,
      @NonNull CircleImageView ivHead, @NonNull CircleImageView ivLocation,
      @NonNull AppCompatImageView ivMessage, @NonNull RoundCornerImageView ivOnePic,
      @NonNull AppCompatImageView ivShare, @NonNull LinearLayout liAll,
      @NonNull LinearLayoutCompat llMessage, @NonNull LinearLayoutCompat llShare,
      @NonNull NineGridView nineGridView, @NonNull RecyclerView rclComment,
      @NonNull LinearLayoutCompat reLike, @NonNull RelativeLayout reLocation,
      @NonNull SpannableTextView tvContent, @NonNull FollowView tvFocus,
      @NonNull TextView tvLikeNum, @NonNull TextView tvLocation, @NonNull TextView tvName,
      @NonNull AppCompatTextView tvStatus, @NonNull TextView tvTime, @NonNull TextView txtMessage,
      @NonNull TextView txtShare, @NonNull EmptyVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.bootRoot = bootRoot;
    this.componentDivider = componentDivider;
    this.ivCollect = ivCollect;
    this.ivHead = ivHead;
    this.ivLocation = ivLocation;
    this.ivMessage = ivMessage;
    this.ivOnePic = ivOnePic;
    this.ivShare = ivShare;
    this.liAll = liAll;
    this.llMessage = llMessage;
    this.llShare = llShare;
    this.nineGridView = nineGridView;
    this.rclComment = rclComment;
    this.reLike = reLike;
    this.reLocation = reLocation;
    this.tvContent = tvContent;
    this.tvFocus = tvFocus;
    this.tvLikeNum = tvLikeNum;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.txtMessage = txtMessage;
    this.txtShare = txtShare;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlatformReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater creates no layout params for the root, and nothing is attached;
    // the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlatformReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout's own root rather than the
    // parent, which bind needs; the parent, when given, only supplies layout params for the root.
    View root = inflater.inflate(R.layout.platform_report_item, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since a null parent makes this call throw a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlatformReportItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below; the block itself
    // can only end in the return, so the error code runs only after a break.
    missingId: {
      id = R.id.boot_root;
      // findViewById searches the root and its descendants. Because the checks run in this order,
      // the first absent id in the sequence is the one reported: if both iv_head and tv_name are
      // missing, binding stops at iv_head and tv_name is never looked up.
      RelativeLayout bootRoot = rootView.findViewById(id);
      if (bootRoot == null) {
        break missingId;
      }

      id = R.id.component_divider;
      View componentDivider = rootView.findViewById(id);
      if (componentDivider == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      // The found view is cast to the declared type on assignment, so a view with this id but
      // another class fails with a ClassCastException, not the missing-view error.
      LottieAnimationView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_location;
      CircleImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_message;
      AppCompatImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_one_pic;
      RoundCornerImageView ivOnePic = rootView.findViewById(id);
      if (ivOnePic == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      // A cast without a lookup: a root that is not a LinearLayout fails here with a
      // ClassCastException, and only after the eight lookups above have all succeeded.
      LinearLayout liAll = (LinearLayout) rootView;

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

      id = R.id.nineGridView;
      NineGridView nineGridView = rootView.findViewById(id);
      if (nineGridView == null) {
        break missingId;
      }

      id = R.id.rcl_comment;
      RecyclerView rclComment = rootView.findViewById(id);
      if (rclComment == null) {
        break missingId;
      }

      id = R.id.re_like;
      LinearLayoutCompat reLike = rootView.findViewById(id);
      if (reLike == null) {
        break missingId;
      }

      id = R.id.re_location;
      RelativeLayout reLocation = rootView.findViewById(id);
      if (reLocation == null) {
        break missingId;
      }

      id = R.id.tv_content;
      SpannableTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      FollowView tvFocus = rootView.findViewById(id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView txtMessage = rootView.findViewById(id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txt_share;
      TextView txtShare = rootView.findViewById(id);
      if (txtShare == null) {
        break missingId;
      }

      id = R.id.video_player;
      EmptyVideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null views; the root is cast once more for
      // the rootView field.
      return new PlatformReportItemBinding((LinearLayout) rootView, bootRoot, componentDivider,
          ivCollect, ivHead, ivLocation, ivMessage, ivOnePic, ivShare, liAll, llMessage, llShare,
          nineGridView, rclComment, reLike, reLocation, tvContent, tvFocus, tvLikeNum, tvLocation,
          tvName, tvStatus, tvTime, txtMessage, txtShare, videoPlayer);
    }
    // Each assignment to id comes before its check, so id still holds the failed lookup's id here;
    // getResourceName turns it into the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
