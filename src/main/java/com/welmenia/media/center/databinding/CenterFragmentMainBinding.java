/*
 * Binds center_fragment_main, a layout rooted in a StateLayout with twenty-four child views
 * exposed as public final fields. Both inflate overloads create or receive the tree and hand it to
 * bind. bind resolves twenty-four ids one after another and takes the root itself as stateLayout.
 * It returns a binding only when every lookup succeeds, so all twenty-six stored references are
 * non-null afterwards. Any absent id ends the lookups at once and becomes a NullPointerException
 * naming that id.
 */
package com.welmenia.media.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.center.R;
import com.welmenia.media.imageview.CircleImageView;
import com.welmenia.media.widget.scrollview.JudgeNestedScrollView;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CenterFragmentMainBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final AppCompatImageView adbBtn;

  @NonNull
  public final AppCompatTextView appointment;

  /**
   * A CircleImageView; bind requires the view found under avatarImageView to be of this type.
   */
  @NonNull
  public final CircleImageView avatarImageView;

  @NonNull
  public final AppCompatTextView comment;

  @NonNull
  public final AppCompatTextView currentIntegralTv;

  @NonNull
  public final AppCompatTextView favorites;

  @NonNull
  public final AppCompatTextView history;

  @NonNull
  public final AppCompatImageView inform;

  @NonNull
  public final AppCompatTextView integralBtn;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final AppCompatImageView ivMall;

  @NonNull
  public final AppCompatImageView ivNews;

  /**
   * A ConstraintLayout found inside the root, distinct from the root itself, which is a
   * StateLayout.
   */
  @NonNull
  public final ConstraintLayout loginRoot;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout rlMy;

  /**
   * Typed as JudgeNestedScrollView, so the layout view with id scrollView must be that class for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final JudgeNestedScrollView scrollView;

  @NonNull
  public final AppCompatImageView settings;

  /**
   * Not found by id; it is the root view, so code that changes this field's view also changes
   * getRoot's view.
   */
  @NonNull
  public final StateLayout stateLayout;

  /**
   * A second CircleImageView, separate from avatarImageView and looked up by its own id.
   */
  @NonNull
  public final CircleImageView titleBarHeader;

  @NonNull
  public final LinearLayoutCompat titleRoot;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final LinearLayoutCompat toolbar;

  @NonNull
  public final AppCompatTextView userNameTextView;

  /**
   * Private; bind calls it only after all twenty-four lookups have passed, and the argument order
   * must match the field list exactly, because several parameters share a type and a swap would
   * still compile.
   */
  private CenterFragmentMainBinding(@NonNull StateLayout rootView,
      @NonNull AppCompatImageView adbBtn, @NonNull AppCompatTextView appointment,
      @NonNull CircleImageView avatarImageView, @NonNull AppCompatTextView comment,
      @NonNull AppCompatTextView currentIntegralTv, @NonNull AppCompatTextView favorites,
      @NonNull AppCompatTextView history, @NonNull AppCompatImageView inform,
      @NonNull AppCompatTextView integralBtn, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivHeader, @NonNull AppCompatImageView ivMall,
      @NonNull AppCompatImageView ivNews, @NonNull ConstraintLayout loginRoot,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ConstraintLayout rlMy, @NonNull JudgeNestedScrollView scrollView,
      @NonNull AppCompatImageView settings, @NonNull StateLayout stateLayout,
      @NonNull CircleImageView titleBarHeader, @NonNull LinearLayoutCompat titleRoot,
      @NonNull AppCompatTextView titleView, @NonNull LinearLayoutCompat toolbar,
      @NonNull AppCompatTextView userNameTextView) {
    this.rootView = rootView;
    this.adbBtn = adbBtn;
    this.appointment = appointment;
    this.avatarImageView = avatarImageView;
    this.comment = comment;
    this.currentIntegralTv = currentIntegralTv;
    this.favorites = favorites;
    this.history = history;
    this.inform = inform;
    this.integralBtn = integralBtn;
    this.ivBack = ivBack;
    this.ivHeader = ivHeader;
    this.ivMall = ivMall;
    this.ivNews = ivNews;
    this.loginRoot = loginRoot;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.rlMy = rlMy;
    this.scrollView = scrollView;
    this.settings = settings;
    this.stateLayout = stateLayout;
    this.titleBarHeader = titleBarHeader;
    this.titleRoot = titleRoot;
    this.titleView = titleView;
    this.toolbar = toolbar;
    this.userNameTextView = userNameTextView;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the StateLayout root, which bind casts
    // twice; returning the parent instead would break those casts.
    View root = inflater.inflate(R.layout.center_fragment_main, parent, false);
    if (attachToParent) {
      // Fails with a null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterFragmentMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.adb_btn;
      // Each findViewById searches rootView and all of its descendants, so views nested inside
      // scrollView or refreshLayout are still found.
      AppCompatImageView adbBtn = rootView.findViewById(id);
      if (adbBtn == null) {
        break missingId;
      }

      // The order of these checks sets which id is reported; if both appointment and history were
      // missing, appointment would be named, because it is checked earlier.
      id = R.id.appointment;
      AppCompatTextView appointment = rootView.findViewById(id);
      if (appointment == null) {
        break missingId;
      }

      id = R.id.avatarImageView;
      CircleImageView avatarImageView = rootView.findViewById(id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.comment;
      AppCompatTextView comment = rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      // A lookup returns the first view in the tree with that id, so a duplicate id in the layout
      // would bind only that first view.
      id = R.id.currentIntegralTv;
      AppCompatTextView currentIntegralTv = rootView.findViewById(id);
      if (currentIntegralTv == null) {
        break missingId;
      }

      id = R.id.favorites;
      AppCompatTextView favorites = rootView.findViewById(id);
      if (favorites == null) {
        break missingId;
      }

      id = R.id.history;
      AppCompatTextView history = rootView.findViewById(id);
      if (history == null) {
        break missingId;
      }

      id = R.id.inform;
      AppCompatImageView inform = rootView.findViewById(id);
      if (inform == null) {
        break missingId;
      }

      id = R.id.integral_btn;
      AppCompatTextView integralBtn = rootView.findViewById(id);
      if (integralBtn == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_header;
      AppCompatImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_mall;
      AppCompatImageView ivMall = rootView.findViewById(id);
      if (ivMall == null) {
        break missingId;
      }

      id = R.id.iv_news;
      AppCompatImageView ivNews = rootView.findViewById(id);
      if (ivNews == null) {
        break missingId;
      }

      // Typed as ConstraintLayout; a different class under this id would fail in the assignment
      // from findViewById, not in the null check.
      id = R.id.loginRoot;
      ConstraintLayout loginRoot = rootView.findViewById(id);
      if (loginRoot == null) {
        break missingId;
      }

      // The id names match those used in CenterFragmentListBinding, but these lookups run against
      // this layout's own tree only.
      id = R.id.recycleView;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_my;
      ConstraintLayout rlMy = rootView.findViewById(id);
      if (rlMy == null) {
        break missingId;
      }

      // The check happens before the root cast below, so a missing scrollView is reported even if
      // the root has the wrong type.
      id = R.id.scrollView;
      JudgeNestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.settings;
      AppCompatImageView settings = rootView.findViewById(id);
      if (settings == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for; the cast throws ClassCastException if
      // the layout's root is not a StateLayout, and no id is reported in that case.
      StateLayout stateLayout = (StateLayout) rootView;

      // Lookups continue after the cast; a missing titleBarHeader is still reported through the
      // same break path.
      id = R.id.titleBarHeader;
      CircleImageView titleBarHeader = rootView.findViewById(id);
      if (titleBarHeader == null) {
        break missingId;
      }

      id = R.id.titleRoot;
      LinearLayoutCompat titleRoot = rootView.findViewById(id);
      if (titleRoot == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayoutCompat toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Last of the twenty-four id checks; reaching the constructor means every one of them
      // returned a view.
      id = R.id.userNameTextView;
      AppCompatTextView userNameTextView = rootView.findViewById(id);
      if (userNameTextView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with the root supplied both as
      // rootView and as stateLayout.
      return new CenterFragmentMainBinding((StateLayout) rootView, adbBtn, appointment,
          avatarImageView, comment, currentIntegralTv, favorites, history, inform, integralBtn,
          ivBack, ivHeader, ivMall, ivNews, loginRoot, recycleView, refreshLayout, rlMy, scrollView,
          settings, stateLayout, titleBarHeader, titleRoot, titleView, toolbar, userNameTextView);
    }
    // id holds the most recent value assigned before the break, such as R.id.toolbar if that was
    // the first lookup to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
