/*
 * Binds the news_fragment_topic_no_tab_without_image layout, whose root is a LinearLayoutCompat,
 * to eleven required child views. These are the title views and layout, the back and share images,
 * a button bar, the activity container, and the scroll, refresh, state and recycler views. Either
 * inflate overload inflates the layout detached from any parent and passes the root to bind. bind
 * finds each child by id and returns a binding whose final fields all refer to found views, or
 * throws for the first missing one.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.news.R;
import com.welmenia.media.widget.scrollview.JudgeNestedScrollView;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class NewsFragmentTopicNoTabWithoutImageBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot and typed by casting in bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayoutCompat buttonBarLayout;

  @NonNull
  public final ConstraintLayout flActivity;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final JudgeNestedScrollView scrollView;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final AppCompatTextView titleBarView;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Found through R.id.titleView.
   */
  @NonNull
  public final AppCompatTextView titleView;

  private NewsFragmentTopicNoTabWithoutImageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView back, @NonNull LinearLayoutCompat buttonBarLayout,
      @NonNull ConstraintLayout flActivity, @NonNull AppCompatImageView ivShare,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull JudgeNestedScrollView scrollView, @NonNull StateLayout stateLayout,
      @NonNull AppCompatTextView titleBarView, @NonNull LinearLayout titleLayout,
      @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.back = back;
    this.buttonBarLayout = buttonBarLayout;
    this.flActivity = flActivity;
    this.ivShare = ivShare;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.stateLayout = stateLayout;
    this.titleBarView = titleBarView;
    this.titleLayout = titleLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentTopicNoTabWithoutImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root stays detached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentTopicNoTabWithoutImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params because attachToRoot is false. The
    // attachToParent check below does the attaching and requires parent to be non-null.
    View root = inflater.inflate(R.layout.news_fragment_topic_no_tab_without_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentTopicNoTabWithoutImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run from back to titleView. The first null result ends the block early, and the
    // later lookups are skipped.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.buttonBarLayout;
      LinearLayoutCompat buttonBarLayout = rootView.findViewById(id);
      if (buttonBarLayout == null) {
        break missingId;
      }

      id = R.id.fl_activity;
      ConstraintLayout flActivity = rootView.findViewById(id);
      if (flActivity == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      JudgeNestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      StateLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.titleBarView;
      AppCompatTextView titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The constructor only runs after all eleven lookups returned non-null views. The cast
      // throws ClassCastException if the root is not a LinearLayoutCompat.
      return new NewsFragmentTopicNoTabWithoutImageBinding((LinearLayoutCompat) rootView, back,
          buttonBarLayout, flActivity, ivShare, recyclerView, refreshLayout, scrollView,
          stateLayout, titleBarView, titleLayout, titleView);
    }
    // Example: if scrollView is absent, id is R.id.scrollView, and the exception message ends with
    // its resource name, of the form package:id/scrollView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
