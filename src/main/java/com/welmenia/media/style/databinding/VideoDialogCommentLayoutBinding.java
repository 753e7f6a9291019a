/*
 * Wraps the video_dialog_comment_layout in an object with public final fields for its nine
 * required views, among them a VerticalScrollRecyclerView, a SmartRefreshLayout and a StateLayout.
 * The inflate methods inflate without attaching, add the root to the parent when asked, and pass
 * it to bind. bind resolves each ID in a fixed order and throws NullPointerException naming the
 * first absent one, so every field of a built instance is non-null.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;
import com.welmenia.media.widget.recycleview.VerticalScrollRecyclerView;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the layout file {@code R.layout.video_dialog_comment_layout}.
 */
public final class VideoDialogCommentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final VerticalScrollRecyclerView comment;

  /**
   * Typed as plain View, so any widget class under the divider ID is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayoutCompat inputRoot;

  @NonNull
  public final FrameLayout listRoot;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateLayout stateLayoutDiscuss;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvInputComment;

  private VideoDialogCommentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView close, @NonNull VerticalScrollRecyclerView comment,
      @NonNull View divider, @NonNull LinearLayoutCompat inputRoot, @NonNull FrameLayout listRoot,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull StateLayout stateLayoutDiscuss,
      @NonNull AppCompatTextView tvComment, @NonNull AppCompatTextView tvInputComment) {
    this.rootView = rootView;
    this.close = close;
    this.comment = comment;
    this.divider = divider;
    this.inputRoot = inputRoot;
    this.listRoot = listRoot;
    this.refreshLayout = refreshLayout;
    this.stateLayoutDiscuss = stateLayoutDiscuss;
    this.tvComment = tvComment;
    this.tvInputComment = tvInputComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDialogCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so no layout params are generated for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDialogCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root; the addView below attaches
    // it when asked, and bind then receives that root.
    View root = inflater.inflate(R.layout.video_dialog_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDialogCommentLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Each break leaves this block early and lands on the throw below, skipping the constructor;
    // id then names the lookup that failed.
    missingId: {
      id = R.id.close;
      AppCompatImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.comment;
      // The typed findViewById casts to VerticalScrollRecyclerView, so a view of another class
      // under this ID throws ClassCastException instead of the missing-view error.
      VerticalScrollRecyclerView comment = rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.input_root;
      LinearLayoutCompat inputRoot = rootView.findViewById(id);
      if (inputRoot == null) {
        break missingId;
      }

      id = R.id.list_root;
      FrameLayout listRoot = rootView.findViewById(id);
      if (listRoot == null) {
        break missingId;
      }

      // This ID is spelled refreshLayout, unlike the snake_case IDs around it, so the layout entry
      // must use that exact name.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.stateLayoutDiscuss;
      StateLayout stateLayoutDiscuss = rootView.findViewById(id);
      if (stateLayoutDiscuss == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      AppCompatTextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_input_comment;
      AppCompatTextView tvInputComment = rootView.findViewById(id);
      if (tvInputComment == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root cast to ConstraintLayout throws
      // ClassCastException if the layout's root is another type.
      return new VideoDialogCommentLayoutBinding((ConstraintLayout) rootView, close, comment,
          divider, inputRoot, listRoot, refreshLayout, stateLayoutDiscuss, tvComment,
          tvInputComment);
    }
    // id is the first missing ID in lookup order, for example tv_comment when it and
    // tv_input_comment are both absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
