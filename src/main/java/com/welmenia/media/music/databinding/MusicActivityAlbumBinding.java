/*
 * Holds typed, non-null references to the views of the music_activity_album layout, whose root
 * must be a StateLayout. Callers either inflate the layout, optionally attaching it to a parent,
 * or hand an existing root to bind. bind resolves every required child by id in a fixed order and
 * stops at the first lookup that returns null, then reports that id by its resource name in a
 * NullPointerException. The root itself fills two slots, the private root returned by getRoot and
 * the public rootStateLayout. A second StateLayout, stateLayout, is a separate view found by id
 * inside the tree.
 */
package com.welmenia.media.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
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

public final class MusicActivityAlbumBinding implements ViewBinding {
  @NonNull
  private final StateLayout root;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final InteractionView collect;

  @NonNull
  public final InteractionView comment;

  @NonNull
  public final CircleImageView ivAuthor;

  @NonNull
  public final RoundCornerImageView ivCover;

  @NonNull
  public final AppCompatImageView ivPlayAll;

  @NonNull
  public final AppCompatImageView ivTopCover;

  @NonNull
  public final InteractionView like;

  @NonNull
  public final FrameLayout llCover;

  @NonNull
  public final LinearLayoutCompat llPlayAll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This field refers to the same object as root. It is not found by id, and it exists so callers
   * can reach the root under a public field name.
   */
  @NonNull
  public final StateLayout rootStateLayout;

  @NonNull
  public final InteractionView share;

  /**
   * This is a nested StateLayout found by id, so it differs from rootStateLayout and root.
   * Switching its state affects only its own subtree, not the whole screen.
   */
  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvAlbumName;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final SpannableTextView tvIntroduction;

  @NonNull
  public final AppCompatTextView tvOrder;

  @NonNull
  public final AppCompatTextView tvPlayAll;

  @NonNull
  public final AppCompatTextView tvPlayAllText;

  private MusicActivityAlbumBinding(@NonNull StateLayout root, @NonNull AppBarLayout appBarLayout,
      @NonNull InteractionView collect, @NonNull InteractionView comment,
      @NonNull CircleImageView ivAuthor, @NonNull RoundCornerImageView ivCover,
      @NonNull AppCompatImageView ivPlayAll, @NonNull AppCompatImageView ivTopCover,
      @NonNull InteractionView like, @NonNull FrameLayout llCover,
      @NonNull LinearLayoutCompat llPlayAll, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull StateLayout rootStateLayout,
      @NonNull InteractionView share, @NonNull StateLayout stateLayout,
      @NonNull TitleBar titleBar, @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvAlbumName,
      @NonNull AppCompatTextView tvAuthor, @NonNull SpannableTextView tvIntroduction,
      @NonNull AppCompatTextView tvOrder, @NonNull AppCompatTextView tvPlayAll,
      @NonNull AppCompatTextView tvPlayAllText) {
    // No null checks are made here. The constructor is private and reached only from bind, which
    // has already rejected every null lookup.
    this.root = root;
    this.appBarLayout = appBarLayout;
    this.collect = collect;
    this.comment = comment;
    this.ivAuthor = ivAuthor;
    this.ivCover = ivCover;
    this.ivPlayAll = ivPlayAll;
    this.ivTopCover = ivTopCover;
    this.like = like;
    this.llCover = llCover;
    this.llPlayAll = llPlayAll;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rootStateLayout = rootStateLayout;
    this.share = share;
    this.stateLayout = stateLayout;
    this.titleBar = titleBar;
    this.toolbar = toolbar;
    this.tvAlbumName = tvAlbumName;
    this.tvAuthor = tvAuthor;
    this.tvIntroduction = tvIntroduction;
    this.tvOrder = tvOrder;
    this.tvPlayAll = tvPlayAll;
    this.tvPlayAllText = tvPlayAllText;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return root;
  }

  @NonNull
  public static MusicActivityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent and the
    // caller must place it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout root rather than the parent,
    // which bind requires. Attaching happens in the next step, and only when requested.
    View root = inflater.inflate(R.layout.music_activity_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicActivityAlbumBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a lookup fails and breaks out of the block, id still
    // holds the failing view's id for the message below.
    int id;
    missingId: {
      // Lookups run in the same order as the fields are declared. When several views are absent,
      // only the first in that order is reported; for example, with both like and toolbar missing,
      // the message names like.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collect;
      InteractionView collect = (InteractionView) rootView.findViewById(id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.comment;
      InteractionView comment = (InteractionView) rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.iv_author;
      CircleImageView ivAuthor = (CircleImageView) rootView.findViewById(id);
      if (ivAuthor == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundCornerImageView ivCover = (RoundCornerImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_play_all;
      AppCompatImageView ivPlayAll = (AppCompatImageView) rootView.findViewById(id);
      if (ivPlayAll == null) {
        break missingId;
      }

      id = R.id.iv_top_cover;
      AppCompatImageView ivTopCover = (AppCompatImageView) rootView.findViewById(id);
      if (ivTopCover == null) {
        break missingId;
      }

      id = R.id.like;
      InteractionView like = (InteractionView) rootView.findViewById(id);
      if (like == null) {
        break missingId;
      }

      id = R.id.ll_cover;
      FrameLayout llCover = (FrameLayout) rootView.findViewById(id);
      if (llCover == null) {
        break missingId;
      }

      id = R.id.ll_play_all;
      LinearLayoutCompat llPlayAll = (LinearLayoutCompat) rootView.findViewById(id);
      if (llPlayAll == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is taken directly instead of by id, so there is no null check. A root that is not
      // a StateLayout throws ClassCastException here, before the lookups that follow it.
      StateLayout rootStateLayout = (StateLayout) rootView;

      id = R.id.share;
      InteractionView share = (InteractionView) rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      // findViewById searches the root's subtree, so this must resolve to a descendant carrying
      // the stateLayout id for the binding to be built.
      id = R.id.stateLayout;
      StateLayout stateLayout = (StateLayout) rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_album_name;
      AppCompatTextView tvAlbumName = (AppCompatTextView) rootView.findViewById(id);
      if (tvAlbumName == null) {
        break missingId;
      }

      id = R.id.tv_author;
      AppCompatTextView tvAuthor = (AppCompatTextView) rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      SpannableTextView tvIntroduction = (SpannableTextView) rootView.findViewById(id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_order;
      AppCompatTextView tvOrder = (AppCompatTextView) rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_play_all;
      AppCompatTextView tvPlayAll = (AppCompatTextView) rootView.findViewById(id);
      if (tvPlayAll == null) {
        break missingId;
      }

      id = R.id.tv_play_all_text;
      AppCompatTextView tvPlayAllText = (AppCompatTextView) rootView.findViewById(id);
      if (tvPlayAllText == null) {
        break missingId;
      }

      // rootView is cast again for the root parameter and passed a second time as rootStateLayout,
      // so both fields end up referring to the same view.
      return new MusicActivityAlbumBinding((StateLayout) rootView, appBarLayout, collect, comment,
          ivAuthor, ivCover, ivPlayAll, ivTopCover, like, llCover, llPlayAll, recyclerView,
          refreshLayout, rootStateLayout, share, stateLayout, titleBar, toolbar, tvAlbumName,
          tvAuthor, tvIntroduction, tvOrder, tvPlayAll, tvPlayAllText);
    }
    // id still holds the value of the failed lookup. getResourceName turns it into
    // package:type/name form so the exception identifies the missing view by name instead of by
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
