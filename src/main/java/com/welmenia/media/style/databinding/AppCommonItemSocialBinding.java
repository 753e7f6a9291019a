/*
 * Binds the app_common_item_social layout, which holds text, location, single-image, grid and
 * video views plus an included layout. inflate creates the tree, and bind resolves seventeen id
 * lookups in a fixed order. bind treats the root as liAll and passes the included view to
 * AppCommonItemInclude3Binding.bind. Any missing id stops the chain and raises a
 * NullPointerException carrying that id's resource name, so every view looked up for a returned
 * binding is non-null.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.expandabletextview.SpannableTextView;
import com.welmenia.media.imageview.CircleImageView;
import com.welmenia.media.imageview.RoundCornerImageView;
import com.welmenia.media.ninegridview.NineGridView;
import com.welmenia.media.style.R;
import com.welmenia.media.style.widget.followView.FollowView;
import com.welmenia.media.style.widget.gsyvideo.player.EmptyVideoPlayer;

/**
 * A view Binding of {@link LinearLayout} represented by
 * {@code @layout/app_common_item_social}.
 */
public final class AppCommonItemSocialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clLocation;

  @NonNull
  public final View componentDivider;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final RoundCornerImageView ivOnePic;

  @NonNull
  public final LinearLayout liAll;

  @NonNull
  public final NineGridView nineGridView;

  @NonNull
  public final LinearLayoutCompat rootLocation;

  @NonNull
  public final AppCommonItemInclude3Binding socialInteract;

  @NonNull
  public final FrameLayout socialInteractRoot;

  @NonNull
  public final SpannableTextView tvContent;

  @NonNull
  public final FollowView tvFocus;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final EmptyVideoPlayer videoPlayer;

  private AppCommonItemSocialBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clLocation, @NonNull View componentDivider,
      @NonNull CircleImageView ivHead, @NonNull AppCompatImageView ivLocation,
      @NonNull RoundCornerImageView ivOnePic, @NonNull LinearLayout liAll,
      @NonNull NineGridView nineGridView, @NonNull LinearLayoutCompat rootLocation,
      @NonNull AppCommonItemInclude3Binding socialInteract,
      @NonNull FrameLayout socialInteractRoot, @NonNull SpannableTextView tvContent,
      @NonNull FollowView tvFocus, @NonNull AppCompatTextView tvLocation, @NonNull TextView tvName,
      @NonNull AppCompatTextView tvStatus, @NonNull TextView tvTime,
      @NonNull AppCompatTextView tvTitle, @NonNull EmptyVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.clLocation = clLocation;
    this.componentDivider = componentDivider;
    this.ivHead = ivHead;
    this.ivLocation = ivLocation;
    this.ivOnePic = ivOnePic;
    this.liAll = liAll;
    this.nineGridView = nineGridView;
    this.rootLocation = rootLocation;
    this.socialInteract = socialInteract;
    this.socialInteractRoot = socialInteractRoot;
    this.tvContent = tvContent;
    this.tvFocus = tvFocus;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCommonItemSocialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, the root's layout attributes are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonItemSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only LayoutParams come from the parent here. Attaching is left to addView so the view is
    // attached once, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.app_common_item_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonItemSocialBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this fixed order, and id is set before each one. If, say, iv_head is missing,
    // the first two lookups succeed, id still holds R.id.iv_head at the break, and the message
    // names it.
    missingId: {
      id = R.id.cl_location;
      ConstraintLayout clLocation = rootView.findViewById(id);
      if (clLocation == null) {
        break missingId;
      }

      id = R.id.component_divider;
      View componentDivider = rootView.findViewById(id);
      if (componentDivider == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_location;
      AppCompatImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_one_pic;
      RoundCornerImageView ivOnePic = rootView.findViewById(id);
      if (ivOnePic == null) {
        break missingId;
      }

      // The root doubles as liAll. The cast has no id check, so a root of another type throws
      // ClassCastException here, after the five lookups above have passed.
      LinearLayout liAll = (LinearLayout) rootView;

      id = R.id.nineGridView;
      NineGridView nineGridView = rootView.findViewById(id);
      if (nineGridView == null) {
        break missingId;
      }

      id = R.id.root_location;
      LinearLayoutCompat rootLocation = rootView.findViewById(id);
      if (rootLocation == null) {
        break missingId;
      }

      id = R.id.social_interact;
      // Fetched as a plain View because it is the root of an included layout. It is checked for
      // null before being handed to the nested bind.
      View socialInteract = rootView.findViewById(id);
      if (socialInteract == null) {
        break missingId;
      }
      // The included layout is bound inside the chain, so any failure from this call surfaces
      // before social_interact_root and the later ids are checked.
      AppCommonItemInclude3Binding binding_socialInteract = AppCommonItemInclude3Binding.bind(socialInteract);

      id = R.id.social_interact_root;
      FrameLayout socialInteractRoot = rootView.findViewById(id);
      if (socialInteractRoot == null) {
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

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_player;
      EmptyVideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root is passed twice, once cast as rootView and once as liAll, so both fields name the
      // same view.
      return new AppCommonItemSocialBinding((LinearLayout) rootView, clLocation, componentDivider, ivHead, ivLocation, ivOnePic, liAll, nineGridView, rootLocation, binding_socialInteract, socialInteractRoot, tvContent, tvFocus, tvLocation, tvName, tvStatus, tvTime, tvTitle, videoPlayer);
    }
    // Reached only through a break; id then holds the first missing id, and getResourceName gives
    // its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
