/*
 * Gives typed access to twelve views that the video_activity_video_detail layout must contain
 * under a ConstraintLayout root. These are a HeadVideoPlayer, title and status bars, a
 * SmartRefreshLayout, a comment RecyclerView, two StateLayouts, several text views and a
 * BottomToolView. Callers either inflate the layout, which then delegates to bind, or bind an
 * existing view tree. bind resolves the twelve ids one after another and stops at the first absent
 * view with a NullPointerException carrying its resource name, so a returned binding has every
 * field non-null.
 */
package com.welmenia.media.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.widget.bottomToolView.BottomToolView;
import com.welmenia.media.style.widget.gsyvideo.player.HeadVideoPlayer;
import com.welmenia.media.video.R;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.welmenia.media.widget.toolbar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class VideoActivityVideoDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomToolView bottomView;

  /**
   * The field name comes from the id R.id.comment; it holds the RecyclerView itself.
   */
  @NonNull
  public final RecyclerView comment;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * There are two separate StateLayout instances, one per id: stateLayout here and
   * stateLayoutDiscuss below. Each comes from its own lookup.
   */
  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final StateLayout stateLayoutDiscuss;

  @NonNull
  public final FrameLayout statusBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final TextView tvAllComment;

  @NonNull
  public final AppCompatTextView tvResponsibility;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final HeadVideoPlayer videoPlayer;

  /**
   * Parameters follow the alphabetical field order that bind also uses for its lookups. A new view
   * must go in the same position in the fields, in this signature and in the final call in bind.
   */
  private VideoActivityVideoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomToolView bottomView, @NonNull RecyclerView comment,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull StateLayout stateLayout,
      @NonNull StateLayout stateLayoutDiscuss, @NonNull FrameLayout statusBar,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView titleView,
      @NonNull TextView tvAllComment, @NonNull AppCompatTextView tvResponsibility,
      @NonNull TextView tvTag, @NonNull HeadVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.comment = comment;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
    this.stateLayoutDiscuss = stateLayoutDiscuss;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.titleView = titleView;
    this.tvAllComment = tvAllComment;
    this.tvResponsibility = tvResponsibility;
    this.tvTag = tvTag;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the ConstraintLayout root rather than parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.video_activity_video_detail, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoActivityVideoDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each lookup overwrites id before calling findViewById, so on a break id names the exact view
    // that is missing.
    missingId: {
      id = R.id.bottom_view;
      BottomToolView bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.comment;
      RecyclerView comment = rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      StateLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.stateLayoutDiscuss;
      StateLayout stateLayoutDiscuss = rootView.findViewById(id);
      if (stateLayoutDiscuss == null) {
        break missingId;
      }

      id = R.id.statusBar;
      FrameLayout statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_view;
      AppCompatTextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_all_comment;
      TextView tvAllComment = rootView.findViewById(id);
      if (tvAllComment == null) {
        break missingId;
      }

      id = R.id.tv_responsibility;
      AppCompatTextView tvResponsibility = rootView.findViewById(id);
      if (tvResponsibility == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.video_player;
      HeadVideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth. The cast requires the root itself to be a ConstraintLayout.
      return new VideoActivityVideoDetailBinding((ConstraintLayout) rootView, bottomView, comment,
          refreshLayout, stateLayout, stateLayoutDiscuss, statusBar, titleBar, titleView,
          tvAllComment, tvResponsibility, tvTag, videoPlayer);
    }
    // For example, if only tv_tag is absent, the first ten lookups pass and the message names
    // R.id.tv_tag in package:id/tv_tag form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
