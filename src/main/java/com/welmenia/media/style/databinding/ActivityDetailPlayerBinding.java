/*
 * Holds typed references to the views of the activity_detail_player layout so callers reach them
 * through fields instead of repeated lookups. Both inflate methods build the view tree and pass it
 * to bind. bind finds each required child by id and calls the private constructor only when all
 * are present. bind can also be called directly on a tree that is already inflated, and every
 * field then points into the tree that getRoot returns.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * ViewBinding 视频详情播放 Activity
 */
public final class ActivityDetailPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not found by id: bind casts the root view itself, so this field and getRoot return the same
   * object.
   */
  @NonNull
  public final RelativeLayout activityDetailPlayer;

  @NonNull
  public final StandardGSYVideoPlayer detailPlayer;

  @NonNull
  public final Button openBtn;

  @NonNull
  public final NestedScrollView postDetailNestedScroll;

  private ActivityDetailPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDetailPlayer, @NonNull StandardGSYVideoPlayer detailPlayer,
      @NonNull Button openBtn, @NonNull NestedScrollView postDetailNestedScroll) {
    this.rootView = rootView;
    this.activityDetailPlayer = activityDetailPlayer;
    this.detailPlayer = detailPlayer;
    this.openBtn = openBtn;
    this.postDetailNestedScroll = postDetailNestedScroll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so LayoutInflater uses it only to build layout
    // params for the root. Attaching is done by hand below, which means attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_detail_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Runs before any lookup, so a root that is not a RelativeLayout throws ClassCastException
      // here rather than a missing-view error.
      RelativeLayout activityDetailPlayer = (RelativeLayout) rootView;

      id = R.id.detail_player;
      StandardGSYVideoPlayer detailPlayer = rootView.findViewById(id);
      if (detailPlayer == null) {
        break missingId;
      }

      id = R.id.open_btn;
      Button openBtn = rootView.findViewById(id);
      if (openBtn == null) {
        break missingId;
      }

      id = R.id.post_detail_nested_scroll;
      NestedScrollView postDetailNestedScroll = rootView.findViewById(id);
      if (postDetailNestedScroll == null) {
        break missingId;
      }

      return new ActivityDetailPlayerBinding((RelativeLayout) rootView, activityDetailPlayer,
          detailPlayer, openBtn, postDetailNestedScroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, when id still holds the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
