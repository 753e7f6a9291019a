/*
 * Binds the views of the news_activity_media_personal_main layout to typed fields. These include a
 * coordinator, an app bar, a sliding tab strip and a ViewPager. Both inflate overloads inflate
 * that layout without letting the inflater attach it, optionally add it to a parent, and pass the
 * root to bind. bind looks up each id in turn and stores the results in a new holder with final
 * fields. It fails fast with a NullPointerException naming the first id it cannot find. The root
 * doubles as the stateLayout field and is what getRoot returns, so it must be a StateLayout.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.welmenia.media.expandabletextview.SpannableTextView;
import com.welmenia.media.imageview.CircleImageView;
import com.welmenia.media.news.R;
import com.welmenia.media.style.widget.followView.FollowView;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.welmenia.media.widget.tablayout.SlidingTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Fields are final and filled only through bind, so a holder stays tied to the one inflated tree
 * it was made from.
 */
public final class NewsActivityMediaPersonalMainBinding implements ViewBinding {
  /**
   * Same reference as stateLayout; this field exists to satisfy getRoot from the ViewBinding
   * interface.
   */
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final CollapsingToolbarLayout collapse;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final AppCompatImageView ivHeaderRe;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayoutCompat llCount;

  @NonNull
  public final LinearLayoutCompat llTitleLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final CircleImageView titleBarHeader;

  @NonNull
  public final AppCompatTextView titleBarView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SpannableTextView tvDescribe;

  @NonNull
  public final AppCompatTextView tvExposureNum;

  @NonNull
  public final AppCompatTextView tvFansNum;

  @NonNull
  public final FollowView tvFollow;

  @NonNull
  public final AppCompatTextView tvIp;

  @NonNull
  public final AppCompatTextView tvLikeNum;

  /**
   * Typed as plain View because bind only requires that some view carries this id; any widget
   * class passes the lookup.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Also plain View, so the divider may be any widget type as long as it has the view_tab_divider
   * id.
   */
  @NonNull
  public final View viewTabDivider;

  /**
   * Reached only from bind once all twenty-seven lookups or casts have succeeded, so no argument
   * is null.
   */
  private NewsActivityMediaPersonalMainBinding(@NonNull StateLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CircleImageView avatar,
      @NonNull CollapsingToolbarLayout collapse, @NonNull CoordinatorLayout coordinator,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivHeader,
      @NonNull AppCompatImageView ivHeaderRe, @NonNull AppCompatImageView ivShare,
      @NonNull LinearLayoutCompat llContent, @NonNull LinearLayoutCompat llCount,
      @NonNull LinearLayoutCompat llTitleLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StateLayout stateLayout, @NonNull SlidingTabLayout tabLayout,
      @NonNull CircleImageView titleBarHeader, @NonNull AppCompatTextView titleBarView,
      @NonNull TextView titleView, @NonNull Toolbar toolbar, @NonNull SpannableTextView tvDescribe,
      @NonNull AppCompatTextView tvExposureNum, @NonNull AppCompatTextView tvFansNum,
      @NonNull FollowView tvFollow, @NonNull AppCompatTextView tvIp,
      @NonNull AppCompatTextView tvLikeNum, @NonNull View view, @NonNull ViewPager viewPager,
      @NonNull View viewTabDivider) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.avatar = avatar;
    this.collapse = collapse;
    this.coordinator = coordinator;
    this.ivBack = ivBack;
    this.ivHeader = ivHeader;
    this.ivHeaderRe = ivHeaderRe;
    this.ivShare = ivShare;
    this.llContent = llContent;
    this.llCount = llCount;
    this.llTitleLayout = llTitleLayout;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
    this.tabLayout = tabLayout;
    this.titleBarHeader = titleBarHeader;
    this.titleBarView = titleBarView;
    this.titleView = titleView;
    this.toolbar = toolbar;
    this.tvDescribe = tvDescribe;
    this.tvExposureNum = tvExposureNum;
    this.tvFansNum = tvFansNum;
    this.tvFollow = tvFollow;
    this.tvIp = tvIp;
    this.tvLikeNum = tvLikeNum;
    this.view = view;
    this.viewPager = viewPager;
    this.viewTabDivider = viewTabDivider;
  }

  /**
   * Hands back the StateLayout root itself, not a copy or wrapper, which is the same object as the
   * stateLayout field.
   */
  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsActivityMediaPersonalMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is left unattached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsActivityMediaPersonalMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root rather than parent; a non-null
    // parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.news_activity_media_personal_main, parent, false);
    // Manual attachment happens only when asked; requesting it requires a non-null parent, because
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root is bound at once, so any missing id surfaces here rather than at
    // first field use.
    return bind(root);
  }

  @NonNull
  public static NewsActivityMediaPersonalMainBinding bind(@NonNull View rootView) {
    // Updated before each lookup; on an early exit it holds exactly the id whose lookup returned
    // null.
    int id;
    // Leaving this labelled block by break is the only route to the exception below; completing it
    // returns the holder.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.avatar;
      // If a view with this id exists but is not a CircleImageView, the assignment throws
      // ClassCastException instead of taking the missing-id path.
      CircleImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.collapse;
      CollapsingToolbarLayout collapse = rootView.findViewById(id);
      if (collapse == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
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

      id = R.id.iv_header_re;
      AppCompatImageView ivHeaderRe = rootView.findViewById(id);
      if (ivHeaderRe == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayoutCompat llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayoutCompat llCount = rootView.findViewById(id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.ll_title_layout;
      LinearLayoutCompat llTitleLayout = rootView.findViewById(id);
      if (llTitleLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is reused as stateLayout without any lookup; a root that is not a StateLayout
      // fails with ClassCastException only after the first twelve lookups succeed.
      StateLayout stateLayout = (StateLayout) rootView;

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBarHeader;
      CircleImageView titleBarHeader = rootView.findViewById(id);
      if (titleBarHeader == null) {
        break missingId;
      }

      id = R.id.titleBarView;
      AppCompatTextView titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      SpannableTextView tvDescribe = rootView.findViewById(id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_exposure_num;
      AppCompatTextView tvExposureNum = rootView.findViewById(id);
      if (tvExposureNum == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      AppCompatTextView tvFansNum = rootView.findViewById(id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      FollowView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_ip;
      AppCompatTextView tvIp = rootView.findViewById(id);
      if (tvIp == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      AppCompatTextView tvLikeNum = rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.view;
      // No class check applies here since the target type is View, so only absence of the id can
      // fail this step.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_tab_divider;
      View viewTabDivider = rootView.findViewById(id);
      if (viewTabDivider == null) {
        break missingId;
      }

      // The root is cast once more for the rootView argument, so getRoot and stateLayout return
      // one instance.
      return new NewsActivityMediaPersonalMainBinding((StateLayout) rootView, appBarLayout, avatar,
          collapse, coordinator, ivBack, ivHeader, ivHeaderRe, ivShare, llContent, llCount,
          llTitleLayout, refreshLayout, stateLayout, tabLayout, titleBarHeader, titleBarView,
          titleView, toolbar, tvDescribe, tvExposureNum, tvFansNum, tvFollow, tvIp, tvLikeNum, view,
          viewPager, viewTabDivider);
    }
    // Example: if view_pager is the first id not found, id equals R.id.view_pager here and
    // getResourceName yields its package:id/view_pager style name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id in lookup order is named, even if later views are also missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
