/*
 * Holds typed references to the views of the music_activity_music_mian layout so callers reach
 * them without repeated lookups. An instance comes from one of the inflate overloads, which
 * inflate the layout and pass its root to bind, or from calling bind on a view tree that is
 * already inflated. bind resolves each required ID in a fixed order, stops at the first one it
 * cannot find and throws, and otherwise hands every found view to the private constructor. The
 * instance keeps no other state, and getRoot exposes the top-level FrameLayout that the other
 * views sit under.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.flexbox.FlexboxLayout;
import com.welmenia.media.imageview.CircleImageView;
import com.welmenia.media.imageview.RoundCornerImageView;
import com.welmenia.media.music.R;
import com.welmenia.media.widget.toolbar.TitleBar;

import eightbitlab.com.blurview.BlurView;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot. Every public field is
 * final and non-null once bind returns, so holders never need null checks on these views.
 */
public final class MusicActivityMusicMianBinding implements ViewBinding {
  /**
   * Reachable only through getRoot. It is cast from the View passed to bind, so the layout's top
   * element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up under R.id.blur_view. Most field names follow their IDs with underscores dropped and
   * the next letter capitalised, so renaming an ID in the layout also means changing the matching
   * lookup in bind.
   */
  @NonNull
  public final BlurView blurView;

  @NonNull
  public final FrameLayout flPlay;

  @NonNull
  public final LinearLayout interactCollect;

  @NonNull
  public final LinearLayout interactComment;

  @NonNull
  public final LinearLayout interactLike;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View interactLine;

  @NonNull
  public final LinearLayout interactPlaylist;

  @NonNull
  public final LinearLayout interactShare;

  @NonNull
  public final CircleImageView ivAuthor;

  @NonNull
  public final AppCompatImageView ivClock;

  /**
   * A LottieAnimationView rather than an image view like its neighbours, so the collect icon can
   * run a Lottie animation instead of a static drawable.
   */
  @NonNull
  public final LottieAnimationView ivCollect;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivPlayingBg;

  @NonNull
  public final AppCompatImageView ivPlaylist;

  @NonNull
  public final AppCompatImageView ivPrev;

  @NonNull
  public final RoundCornerImageView ivSongCover;

  @NonNull
  public final AppCompatImageView ivSpeed;

  @NonNull
  public final LinearLayout llAuthor;

  @NonNull
  public final ConstraintLayout llControl;

  @NonNull
  public final FlexboxLayout llInteraction;

  @NonNull
  public final LinearLayout llProgress;

  /**
   * The only SeekBar here. Any progress listener or max value has to be set by the caller, because
   * this class configures nothing.
   */
  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final FrameLayout tipsClose;

  @NonNull
  public final ConstraintLayout tipsLayout;

  @NonNull
  public final AppCompatTextView tipsTvContent;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvArtist;

  @NonNull
  public final AppCompatTextView tvCollect;

  @NonNull
  public final AppCompatTextView tvComment;

  /**
   * A plain TextView while most other text fields are AppCompatTextView. The declared type has to
   * stay compatible with the class used in the layout, or the assignment in bind fails.
   */
  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final AppCompatTextView tvLike;

  @NonNull
  public final AppCompatTextView tvSongName;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * Only bind calls this. Many neighbouring parameters share a type, such as the run of
   * AppCompatImageView ones, so swapping two arguments in bind's call would still compile but
   * would wire the wrong views.
   */
  private MusicActivityMusicMianBinding(@NonNull FrameLayout rootView, @NonNull BlurView blurView,
      @NonNull FrameLayout flPlay, @NonNull LinearLayout interactCollect,
      @NonNull LinearLayout interactComment, @NonNull LinearLayout interactLike,
      @NonNull View interactLine, @NonNull LinearLayout interactPlaylist,
      @NonNull LinearLayout interactShare, @NonNull CircleImageView ivAuthor,
      @NonNull AppCompatImageView ivClock, @NonNull LottieAnimationView ivCollect,
      @NonNull AppCompatImageView ivLike, @NonNull AppCompatImageView ivNext,
      @NonNull AppCompatImageView ivPlay, @NonNull AppCompatImageView ivPlayingBg,
      @NonNull AppCompatImageView ivPlaylist, @NonNull AppCompatImageView ivPrev,
      @NonNull RoundCornerImageView ivSongCover, @NonNull AppCompatImageView ivSpeed,
      @NonNull LinearLayout llAuthor, @NonNull ConstraintLayout llControl,
      @NonNull FlexboxLayout llInteraction, @NonNull LinearLayout llProgress,
      @NonNull SeekBar sbProgress, @NonNull FrameLayout tipsClose,
      @NonNull ConstraintLayout tipsLayout, @NonNull AppCompatTextView tipsTvContent,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvArtist,
      @NonNull AppCompatTextView tvCollect, @NonNull AppCompatTextView tvComment,
      @NonNull TextView tvCurrentTime, @NonNull AppCompatTextView tvLike,
      @NonNull AppCompatTextView tvSongName, @NonNull TextView tvTotalTime) {
    // The fields are assigned without checks, because bind has already rejected every null before
    // it calls this constructor.
    this.rootView = rootView;
    this.blurView = blurView;
    this.flPlay = flPlay;
    this.interactCollect = interactCollect;
    this.interactComment = interactComment;
    this.interactLike = interactLike;
    this.interactLine = interactLine;
    this.interactPlaylist = interactPlaylist;
    this.interactShare = interactShare;
    this.ivAuthor = ivAuthor;
    this.ivClock = ivClock;
    this.ivCollect = ivCollect;
    this.ivLike = ivLike;
    this.ivNext = ivNext;
    this.ivPlay = ivPlay;
    this.ivPlayingBg = ivPlayingBg;
    this.ivPlaylist = ivPlaylist;
    this.ivPrev = ivPrev;
    this.ivSongCover = ivSongCover;
    this.ivSpeed = ivSpeed;
    this.llAuthor = llAuthor;
    this.llControl = llControl;
    this.llInteraction = llInteraction;
    this.llProgress = llProgress;
    this.sbProgress = sbProgress;
    this.tipsClose = tipsClose;
    this.tipsLayout = tipsLayout;
    this.tipsTvContent = tipsTvContent;
    this.titleBar = titleBar;
    this.tvArtist = tvArtist;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvCurrentTime = tvCurrentTime;
    this.tvLike = tvLike;
    this.tvSongName = tvSongName;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout type rather than View, so callers get the concrete root without
    // casting.
    return rootView;
  }

  /**
   * Passes no parent and false, so the returned root is detached and carries no layout params from
   * a container. The caller must add it to a window or view itself.
   */
  @NonNull
  public static MusicActivityMusicMianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root. When attachToParent is false, parent only supplies layout params during inflation.
   */
  @NonNull
  public static MusicActivityMusicMianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false makes the inflater return the layout's own root
    // rather than the parent, which is what bind needs. Attaching, when requested, is then done by
    // hand.
    View root = inflater.inflate(R.layout.music_activity_music_mian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, bind throws after the root may already have been added to
    // parent. The parent is then left holding the inflated tree.
    return bind(root);
  }

  /**
   * Accepts any view tree that contains these IDs and has a FrameLayout at its top. findViewById
   * checks the root and then its descendants and returns the first match, so duplicate IDs in
   * nested layouts bind whichever match it finds first.
   */
  @NonNull
  public static MusicActivityMusicMianBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup currently being tried, so the failure path after the block can
    // name the one that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path. Reaching the return
    // inside it means every lookup succeeded. For example, if iv_author is absent, the eight
    // earlier lookups succeed, id holds R.id.iv_author at the break, and the exception names that
    // ID.
    missingId: {
      id = R.id.blur_view;
      // The result type is inferred from the variable. A view with this ID whose class does not
      // match throws ClassCastException here instead of producing the missing-ID message.
      BlurView blurView = rootView.findViewById(id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.flPlay;
      FrameLayout flPlay = rootView.findViewById(id);
      if (flPlay == null) {
        break missingId;
      }

      id = R.id.interact_collect;
      LinearLayout interactCollect = rootView.findViewById(id);
      if (interactCollect == null) {
        break missingId;
      }

      id = R.id.interact_comment;
      LinearLayout interactComment = rootView.findViewById(id);
      if (interactComment == null) {
        break missingId;
      }

      id = R.id.interact_like;
      LinearLayout interactLike = rootView.findViewById(id);
      if (interactLike == null) {
        break missingId;
      }

      id = R.id.interact_line;
      View interactLine = rootView.findViewById(id);
      if (interactLine == null) {
        break missingId;
      }

      id = R.id.interact_playlist;
      LinearLayout interactPlaylist = rootView.findViewById(id);
      if (interactPlaylist == null) {
        break missingId;
      }

      id = R.id.interact_share;
      LinearLayout interactShare = rootView.findViewById(id);
      if (interactShare == null) {
        break missingId;
      }

      id = R.id.iv_author;
      CircleImageView ivAuthor = rootView.findViewById(id);
      if (ivAuthor == null) {
        break missingId;
      }

      id = R.id.ivClock;
      AppCompatImageView ivClock = rootView.findViewById(id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      LottieAnimationView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_like;
      AppCompatImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivNext;
      AppCompatImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      AppCompatImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivPlayingBg;
      AppCompatImageView ivPlayingBg = rootView.findViewById(id);
      if (ivPlayingBg == null) {
        break missingId;
      }

      id = R.id.ivPlaylist;
      AppCompatImageView ivPlaylist = rootView.findViewById(id);
      if (ivPlaylist == null) {
        break missingId;
      }

      id = R.id.ivPrev;
      AppCompatImageView ivPrev = rootView.findViewById(id);
      if (ivPrev == null) {
        break missingId;
      }

      // Checks for iv_songCover, a mixed-case ID. Lookups compare resource IDs, not names, so the
      // spelling only has to match the layout file.
      id = R.id.iv_songCover;
      RoundCornerImageView ivSongCover = rootView.findViewById(id);
      if (ivSongCover == null) {
        break missingId;
      }

      id = R.id.ivSpeed;
      AppCompatImageView ivSpeed = rootView.findViewById(id);
      if (ivSpeed == null) {
        break missingId;
      }

      id = R.id.ll_author;
      LinearLayout llAuthor = rootView.findViewById(id);
      if (llAuthor == null) {
        break missingId;
      }

      id = R.id.ll_control;
      ConstraintLayout llControl = rootView.findViewById(id);
      if (llControl == null) {
        break missingId;
      }

      id = R.id.ll_interaction;
      FlexboxLayout llInteraction = rootView.findViewById(id);
      if (llInteraction == null) {
        break missingId;
      }

      id = R.id.llProgress;
      LinearLayout llProgress = rootView.findViewById(id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.sbProgress;
      SeekBar sbProgress = rootView.findViewById(id);
      if (sbProgress == null) {
        break missingId;
      }

      id = R.id.tips_close;
      FrameLayout tipsClose = rootView.findViewById(id);
      if (tipsClose == null) {
        break missingId;
      }

      id = R.id.tips_layout;
      ConstraintLayout tipsLayout = rootView.findViewById(id);
      if (tipsLayout == null) {
        break missingId;
      }

      id = R.id.tips_tv_content;
      AppCompatTextView tipsTvContent = rootView.findViewById(id);
      if (tipsTvContent == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_artist;
      AppCompatTextView tvArtist = rootView.findViewById(id);
      if (tvArtist == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      AppCompatTextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      AppCompatTextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvCurrentTime;
      TextView tvCurrentTime = rootView.findViewById(id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_like;
      AppCompatTextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_songName;
      AppCompatTextView tvSongName = rootView.findViewById(id);
      if (tvSongName == null) {
        break missingId;
      }

      // This is the last required lookup. Adding a view to the binding means a new field, a
      // constructor parameter, a lookup here and a matching argument in the return below.
      id = R.id.tvTotalTime;
      TextView tvTotalTime = rootView.findViewById(id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // The argument order mirrors the constructor's parameter list exactly. The root cast throws
      // ClassCastException if the layout's top element is not a FrameLayout.
      return new MusicActivityMusicMianBinding((FrameLayout) rootView, blurView, flPlay,
          interactCollect, interactComment, interactLike, interactLine, interactPlaylist,
          interactShare, ivAuthor, ivClock, ivCollect, ivLike, ivNext, ivPlay, ivPlayingBg,
          ivPlaylist, ivPrev, ivSongCover, ivSpeed, llAuthor, llControl, llInteraction, llProgress,
          sbProgress, tipsClose, tipsLayout, tipsTvContent, titleBar, tvArtist, tvCollect,
          tvComment, tvCurrentTime, tvLike, tvSongName, tvTotalTime);
    }
    // getResourceName yields the package:id/entry form of the ID that failed, so the message names
    // the exact layout ID rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException carrying that name, and no partly built binding exists,
    // because construction happens only after every lookup succeeds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
