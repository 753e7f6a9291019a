/*
 * Holds typed references to the views of the radio station screen layout, so callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods or passes an existing view tree to bind. Both paths end in bind, which looks up
 * every required view by ID. It stops and throws at the first view it cannot find, and otherwise
 * fills the private constructor. The root of the tree must be a StateLayout, and it is exposed
 * both through getRoot and as rootStateLayout.
 */
package com.welmenia.media.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.welmenia.media.expandabletextview.SpannableTextView;
import com.welmenia.media.imageview.CircleImageView;
import com.welmenia.media.imageview.RoundCornerImageView;
import com.welmenia.media.music.R;
import com.welmenia.media.widget.InteractionView;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.welmenia.media.widget.toolbar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances are created only through bind, so every public field refers to a view that was present
 * when the binding was made. The fields are final and never reassigned, so views replaced in the
 * tree later are not seen here.
 */
public final class MusicActivityRadioStationBinding implements ViewBinding {
  /**
   * The same object as rootStateLayout, since bind passes the cast root for both; getRoot returns
   * it.
   */
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clControl;

  @NonNull
  public final InteractionView collect;

  @NonNull
  public final InteractionView comment;

  @NonNull
  public final FrameLayout flDate;

  @NonNull
  public final RoundCornerImageView ivCover;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatTextView ivTime;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final InteractionView like;

  @NonNull
  public final FrameLayout llCover;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final ConstraintLayout llRadioDetail;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Refers to the root view itself, not to a descendant; stateLayout below is a different
   * StateLayout that is found by ID inside the tree.
   */
  @NonNull
  public final StateLayout rootStateLayout;

  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final InteractionView share;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SpannableTextView tvContent;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final AppCompatTextView tvDatePick;

  @NonNull
  public final AppCompatTextView tvExchange;

  @NonNull
  public final AppCompatTextView tvHeadName;

  @NonNull
  public final AppCompatTextView tvStationName;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final View view;

  @NonNull
  public final View viewTop;

  /**
   * Private so that only bind, after it has found each view, can create an instance; the arguments
   * are stored without further checks.
   */
  private MusicActivityRadioStationBinding(@NonNull StateLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clControl,
      @NonNull InteractionView collect, @NonNull InteractionView comment,
      @NonNull FrameLayout flDate, @NonNull RoundCornerImageView ivCover,
      @NonNull CircleImageView ivHead, @NonNull AppCompatImageView ivPlay,
      @NonNull AppCompatTextView ivTime, @NonNull AppCompatImageView ivTop,
      @NonNull InteractionView like, @NonNull FrameLayout llCover,
      @NonNull LinearLayout llProgress, @NonNull ConstraintLayout llRadioDetail,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StateLayout rootStateLayout, @NonNull SeekBar sbProgress,
      @NonNull InteractionView share, @NonNull StateLayout stateLayout,
      @NonNull TitleBar titleBar, @NonNull Toolbar toolbar, @NonNull SpannableTextView tvContent,
      @NonNull TextView tvCurrentTime, @NonNull AppCompatTextView tvDatePick,
      @NonNull AppCompatTextView tvExchange, @NonNull AppCompatTextView tvHeadName,
      @NonNull AppCompatTextView tvStationName, @NonNull TextView tvTotalTime, @NonNull View view,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clControl = clControl;
    this.collect = collect;
    this.comment = comment;
    this.flDate = flDate;
    this.ivCover = ivCover;
    this.ivHead = ivHead;
    this.ivPlay = ivPlay;
    this.ivTime = ivTime;
    this.ivTop = ivTop;
    this.like = like;
    this.llCover = llCover;
    this.llProgress = llProgress;
    this.llRadioDetail = llRadioDetail;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rootStateLayout = rootStateLayout;
    this.sbProgress = sbProgress;
    this.share = share;
    this.stateLayout = stateLayout;
    this.titleBar = titleBar;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.tvCurrentTime = tvCurrentTime;
    this.tvDatePick = tvDatePick;
    this.tvExchange = tvExchange;
    this.tvHeadName = tvHeadName;
    this.tvStationName = tvStationName;
    this.tvTotalTime = tvTotalTime;
    this.view = view;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicActivityRadioStationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not resolved against
    // any container, and the result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicActivityRadioStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so the inflater uses parent only to build
    // layout params. Attaching by hand below means bind receives the inflated root; when asked to
    // attach, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.music_activity_radio_station, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicActivityRadioStationBinding bind(@NonNull View rootView) {
    // Always holds the ID of the most recent lookup, so after a break it names the view that was
    // missing.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, while full success returns
    // from inside the block, so the code after the block runs only when a view is missing. Lookups
    // run in a fixed order, so only the first missing view is reported; for example, if both
    // cl_control and toolbar are absent, the message names cl_control.
    missingId: {
      id = R.id.app_bar_layout;
      // findViewById searches the root and all its descendants and returns the first match, so if
      // an ID appears more than once in the layout, the binding gets whichever matching view the
      // search reaches first.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl_control;
      ConstraintLayout clControl = rootView.findViewById(id);
      if (clControl == null) {
        break missingId;
      }

      id = R.id.collect;
      InteractionView collect = rootView.findViewById(id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.comment;
      InteractionView comment = rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.fl_date;
      FrameLayout flDate = rootView.findViewById(id);
      if (flDate == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundCornerImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_time;
      AppCompatTextView ivTime = rootView.findViewById(id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.iv_top;
      AppCompatImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.like;
      InteractionView like = rootView.findViewById(id);
      if (like == null) {
        break missingId;
      }

      id = R.id.ll_cover;
      FrameLayout llCover = rootView.findViewById(id);
      if (llCover == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = rootView.findViewById(id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.ll_radio_detail;
      ConstraintLayout llRadioDetail = rootView.findViewById(id);
      if (llRadioDetail == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Casts the root itself instead of looking it up. A root that is not a StateLayout therefore
      // fails here with a ClassCastException, but only after the sixteen lookups above have
      // succeeded; a view missing among those is reported first.
      StateLayout rootStateLayout = (StateLayout) rootView;

      id = R.id.sb_progress;
      SeekBar sbProgress = rootView.findViewById(id);
      if (sbProgress == null) {
        break missingId;
      }

      id = R.id.share;
      InteractionView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      // Found by ID because it is a nested StateLayout, separate from the root that
      // rootStateLayout holds.
      id = R.id.stateLayout;
      StateLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      SpannableTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      TextView tvCurrentTime = rootView.findViewById(id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_date_pick;
      AppCompatTextView tvDatePick = rootView.findViewById(id);
      if (tvDatePick == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      AppCompatTextView tvExchange = rootView.findViewById(id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_head_name;
      AppCompatTextView tvHeadName = rootView.findViewById(id);
      if (tvHeadName == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      AppCompatTextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = rootView.findViewById(id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and rootStateLayout end up as
      // the same object.
      return new MusicActivityRadioStationBinding((StateLayout) rootView, appBarLayout, clControl,
          collect, comment, flDate, ivCover, ivHead, ivPlay, ivTime, ivTop, like, llCover,
          llProgress, llRadioDetail, recyclerView, refreshLayout, rootStateLayout, sbProgress, share,
          stateLayout, titleBar, toolbar, tvContent, tvCurrentTime, tvDatePick, tvExchange,
          tvHeadName, tvStationName, tvTotalTime, view, viewTop);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full name in
    // package:type/entry form, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required view therefore fails at bind time, not later when the field
    // would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
