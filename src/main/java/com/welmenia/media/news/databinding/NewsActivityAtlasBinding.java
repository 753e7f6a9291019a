/*
 * Gives typed access to the views of the news_activity_atlas layout, whose root is a StateLayout.
 * inflate builds the layout and passes it to bind. bind collects nine children by id in a fixed
 * order and treats the root itself as the state layout. The private constructor receives them only
 * when all were found, and getRoot returns the same StateLayout.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welmenia.media.expandabletextview.SpannableTextView;
import com.welmenia.media.news.R;
import com.welmenia.media.style.widget.bottomToolView.BottomToolView;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.welmenia.media.widget.toolbar.TitleBar;

public final class NewsActivityAtlasBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final AppCompatTextView atlasIndicator;

  @NonNull
  public final SpannableTextView atlasMessage;

  @NonNull
  public final AppCompatTextView atlasTitle;

  @NonNull
  public final ConstraintLayout bottomRoot;

  @NonNull
  public final BottomToolView rlBottom;

  /**
   * This holds the same object as rootView, because the layout's state layout is its root rather
   * than a child.
   */
  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvReadCount;

  @NonNull
  public final AppCompatTextView tvResponsibility;

  @NonNull
  public final ViewPager2 viewer;

  private NewsActivityAtlasBinding(@NonNull StateLayout rootView,
      @NonNull AppCompatTextView atlasIndicator, @NonNull SpannableTextView atlasMessage,
      @NonNull AppCompatTextView atlasTitle, @NonNull ConstraintLayout bottomRoot,
      @NonNull BottomToolView rlBottom, @NonNull StateLayout stateLayout,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvReadCount,
      @NonNull AppCompatTextView tvResponsibility, @NonNull ViewPager2 viewer) {
    this.rootView = rootView;
    this.atlasIndicator = atlasIndicator;
    this.atlasMessage = atlasMessage;
    this.atlasTitle = atlasTitle;
    this.bottomRoot = bottomRoot;
    this.rlBottom = rlBottom;
    this.stateLayout = stateLayout;
    this.titleBar = titleBar;
    this.tvReadCount = tvReadCount;
    this.tvResponsibility = tvResponsibility;
    this.viewer = viewer;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsActivityAtlasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsActivityAtlasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so parent only supplies layout params and addView
    // does the attaching. A non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.news_activity_atlas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsActivityAtlasBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // Each failed lookup breaks out with its id still in id. A bottom_root that is missing is
    // therefore reported before a missing viewer, whatever else is absent.
    missingId: {
      id = R.id.atlas_indicator;
      AppCompatTextView atlasIndicator = rootView.findViewById(id);
      if (atlasIndicator == null) {
        break missingId;
      }

      id = R.id.atlas_message;
      SpannableTextView atlasMessage = rootView.findViewById(id);
      if (atlasMessage == null) {
        break missingId;
      }

      id = R.id.atlas_title;
      AppCompatTextView atlasTitle = rootView.findViewById(id);
      if (atlasTitle == null) {
        break missingId;
      }

      id = R.id.bottom_root;
      ConstraintLayout bottomRoot = rootView.findViewById(id);
      if (bottomRoot == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      BottomToolView rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      // No lookup is needed here, since the root is the state layout. The cast happens between
      // lookups, so a root of the wrong type throws ClassCastException before titleBar and the
      // later views are checked.
      StateLayout stateLayout = (StateLayout) rootView;

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_read_count;
      AppCompatTextView tvReadCount = rootView.findViewById(id);
      if (tvReadCount == null) {
        break missingId;
      }

      id = R.id.tv_responsibility;
      AppCompatTextView tvResponsibility = rootView.findViewById(id);
      if (tvResponsibility == null) {
        break missingId;
      }

      id = R.id.viewer;
      ViewPager2 viewer = rootView.findViewById(id);
      if (viewer == null) {
        break missingId;
      }

      // The root is cast a second time here and passed both as rootView and as stateLayout.
      return new NewsActivityAtlasBinding((StateLayout) rootView, atlasIndicator, atlasMessage,
          atlasTitle, bottomRoot, rlBottom, stateLayout, titleBar, tvReadCount, tvResponsibility,
          viewer);
    }
    // The id left by the break is resolved to its resource name so the exception says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
