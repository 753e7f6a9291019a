/*
 * Holds typed references to the views of the news_item_apply layout, a LinearLayout root whose
 * descendants include an avatar, name, time and status texts, a spannable content text, a single
 * rounded image, a nine-grid view, a video player, a location row and a follow row with a Lottie
 * animation and a count. Both inflate overloads inflate the layout detached and pass the root to
 * bind. bind looks up fifteen views by ID, takes the root itself for one field, and builds the
 * binding through the private constructor. If any lookup fails, bind throws naming that view.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welmenia.media.expandabletextview.SpannableTextView;
import com.welmenia.media.imageview.CircleImageView;
import com.welmenia.media.imageview.RoundCornerImageView;
import com.welmenia.media.news.R;
import com.welmenia.media.ninegridview.NineGridView;
import com.welmenia.media.style.widget.gsyvideo.player.EmptyVideoPlayer;

/**
 * Created only through bind; each public field is final and refers to a view from the bound tree.
 */
public final class NewsItemApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View componentDivider;

  @NonNull
  public final LottieAnimationView ivFollow;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final RoundCornerImageView ivOnePic;

  /**
   * Holds the root itself, not a child found by ID, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout liAll;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final NineGridView nineGridView;

  @NonNull
  public final ConstraintLayout rootApply;

  @NonNull
  public final LinearLayoutCompat rootLocation;

  @NonNull
  public final SpannableTextView tvContent;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final EmptyVideoPlayer videoPlayer;

  /**
   * Arguments are positional and several share a type, such as the three TextView and two
   * AppCompatTextView ones, so their order must match the call in bind.
   */
  private NewsItemApplyBinding(@NonNull LinearLayout rootView, @NonNull View componentDivider,
      @NonNull LottieAnimationView ivFollow, @NonNull CircleImageView ivHead,
      @NonNull RoundCornerImageView ivOnePic, @NonNull LinearLayout liAll,
      @NonNull LinearLayout llFollow, @NonNull NineGridView nineGridView,
      @NonNull ConstraintLayout rootApply, @NonNull LinearLayoutCompat rootLocation,
      @NonNull SpannableTextView tvContent, @NonNull TextView tvFollowNum,
      @NonNull AppCompatTextView tvLocation, @NonNull TextView tvName,
      @NonNull AppCompatTextView tvStatus, @NonNull TextView tvTime,
      @NonNull EmptyVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.componentDivider = componentDivider;
    this.ivFollow = ivFollow;
    this.ivHead = ivHead;
    this.ivOnePic = ivOnePic;
    this.liAll = liAll;
    this.llFollow = llFollow;
    this.nineGridView = nineGridView;
    this.rootApply = rootApply;
    this.rootLocation = rootLocation;
    this.tvContent = tvContent;
    this.tvFollowNum = tvFollowNum;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent.
   */
  @NonNull
  public static NewsItemApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lets the inflater build layout params for the root; attaching is done here
   * with addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static NewsItemApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A child found under a matching ID but of another class than its local throws
   * ClassCastException rather than breaking out.
   */
  @NonNull
  public static NewsItemApplyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id is updated before each lookup so that a break leaves it naming the failed view; lookups
    // run in a fixed order, so only the first absent view is reported.
    missingId: {
      id = R.id.component_divider;
      View componentDivider = rootView.findViewById(id);
      if (componentDivider == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      LottieAnimationView ivFollow = rootView.findViewById(id);
      if (ivFollow == null) {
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

      // The root is cast directly instead of searched for, so this step cannot break out, and id
      // is not updated for it. A root that is not a LinearLayout throws ClassCastException here,
      // before the remaining lookups run.
      LinearLayout liAll = (LinearLayout) rootView;

      id = R.id.ll_follow;
      LinearLayout llFollow = rootView.findViewById(id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.nineGridView;
      NineGridView nineGridView = rootView.findViewById(id);
      if (nineGridView == null) {
        break missingId;
      }

      id = R.id.root_apply;
      ConstraintLayout rootApply = rootView.findViewById(id);
      if (rootApply == null) {
        break missingId;
      }

      id = R.id.root_location;
      LinearLayoutCompat rootLocation = rootView.findViewById(id);
      if (rootLocation == null) {
        break missingId;
      }

      id = R.id.tv_content;
      SpannableTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_follow_num;
      TextView tvFollowNum = rootView.findViewById(id);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tv_location;
      AppCompatTextView tvLocation = rootView.findViewById(id);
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

      id = R.id.video_player;
      EmptyVideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The same root was already cast to LinearLayout for liAll, so this cast cannot fail at this
      // point.
      return new NewsItemApplyBinding((LinearLayout) rootView, componentDivider, ivFollow, ivHead,
          ivOnePic, liAll, llFollow, nineGridView, rootApply, rootLocation, tvContent, tvFollowNum,
          tvLocation, tvName, tvStatus, tvTime, videoPlayer);
    }
    // For example, if video_player is absent, the fourteen lookups before it succeed, id is left
    // at R.id.video_player, and the message ends with a name of the form package:id/video_player.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
