/*
 * Binds the tree from R.layout.news_fragment_program, a ConstraintLayout root containing a close
 * icon, a divider, a top FrameLayout, two RecyclerViews, a StateLayout and a channel-name text
 * view, each found by id. bind checks seven ids in a fixed order and throws on the first one
 * missing, naming it. The root is cast rather than looked up, and it is stored in both root and
 * rootView.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.news.R;
import com.welmenia.media.widget.statelayout.StateLayout;

public final class NewsFragmentProgramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView close;

  /**
   * Typed as plain View, so a view of any class under the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flTop;

  /**
   * recycleViewTvLeft and recycleViewTvRight are two distinct lists, told apart only by their ids
   * recycleView_tv_left and recycleView_tv_right.
   */
  @NonNull
  public final RecyclerView recycleViewTvLeft;

  @NonNull
  public final RecyclerView recycleViewTvRight;

  /**
   * Same object as root, taken from the cast in bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final AppCompatTextView tvChannelName;

  private NewsFragmentProgramBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView close, @NonNull View divider, @NonNull FrameLayout flTop,
      @NonNull RecyclerView recycleViewTvLeft, @NonNull RecyclerView recycleViewTvRight,
      @NonNull ConstraintLayout rootView, @NonNull StateLayout stateLayout,
      @NonNull AppCompatTextView tvChannelName) {
    this.root = root;
    this.close = close;
    this.divider = divider;
    this.flTop = flTop;
    this.recycleViewTvLeft = recycleViewTvLeft;
    this.recycleViewTvRight = recycleViewTvRight;
    this.rootView = rootView;
    this.stateLayout = stateLayout;
    this.tvChannelName = tvChannelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static NewsFragmentProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root; when attachment is asked for, it
    // happens on the next lines.
    View root = inflater.inflate(R.layout.news_fragment_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentProgramBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // The order is close, divider, fl_top, the two lists, stateLayout, then tv_channel_name. If
    // both fl_top and tv_channel_name are absent, the message names fl_top.
    missingId: {
      id = R.id.close;
      AppCompatImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.recycleView_tv_left;
      RecyclerView recycleViewTvLeft = rootView.findViewById(id);
      if (recycleViewTvLeft == null) {
        break missingId;
      }

      id = R.id.recycleView_tv_right;
      RecyclerView recycleViewTvRight = rootView.findViewById(id);
      if (recycleViewTvRight == null) {
        break missingId;
      }

      // This cast sits after five lookups, so the ClassCastException for a wrong root type appears
      // only once those five views are found.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.stateLayout;
      StateLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tv_channel_name;
      AppCompatTextView tvChannelName = rootView.findViewById(id);
      if (tvChannelName == null) {
        break missingId;
      }

      return new NewsFragmentProgramBinding((ConstraintLayout) rootView, close, divider, flTop,
          recycleViewTvLeft, recycleViewTvRight, rootView_, stateLayout, tvChannelName);
    }
    // id holds the last value assigned before the break, so it names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
