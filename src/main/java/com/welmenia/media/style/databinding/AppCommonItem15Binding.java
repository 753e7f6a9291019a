/*
 * Holds typed references to the app_common_item_15 layout, whose ConstraintLayout root contains an
 * avatar, two text views, a constraint barrier and a follow view. The inflate overloads inflate
 * the layout and pass the root to bind. bind checks all five ids in order and builds the binding
 * only if every view is found. Otherwise it throws a NullPointerException naming the first id that
 * is missing.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.imageview.CircleImageView;
import com.welmenia.media.style.R;
import com.welmenia.media.style.widget.followView.FollowView;

public final class AppCommonItem15Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  /**
   * The Barrier is a constraint helper, not a visible view, but its id is still required, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final FollowView tvFollow;

  private AppCommonItem15Binding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull Barrier barrier, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView subTitle, @NonNull FollowView tvFollow) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.barrier = barrier;
    this.name = name;
    this.subTitle = subTitle;
    this.tvFollow = tvFollow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCommonItem15Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonItem15Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, parent only supplies layout params; when attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.app_common_item_15, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonItem15Binding bind(@NonNull View rootView) {
    int id;
    // Each check stores its id before searching, so a break leaves id naming the absent view; if
    // only sub_title is missing, the first three lookups pass and R.id.sub_title is the id
    // reported.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sub_title;
      AppCompatTextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      FollowView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails with
      // a ClassCastException.
      return new AppCommonItem15Binding((ConstraintLayout) rootView, avatar, barrier, name,
          subTitle, tvFollow);
    }
    // getResourceName turns the int id into a name such as package:id/sub_title for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
