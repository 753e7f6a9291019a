/*
 * Holds typed references to the views of the news_activity_live layout, whose root is a
 * StateLayout wrapping a toolbar, a head area, a live video player, a tab layout with a
 * ViewPager2, and a bottom area. The bottom area is an included layout bound through
 * NewsFragmentLiveCommentBinding, so its views are reached through the inBottom field rather than
 * directly. Both inflate methods funnel into bind, which finds each view by id, binds the nested
 * layout and builds the instance. The instance keeps only these references.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welmenia.media.imageview.CircleImageView;
import com.welmenia.media.news.R;
import com.welmenia.media.style.widget.followView.FollowView;
import com.welmenia.media.style.widget.gsyvideo.player.LiveVideoPlayer;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.welmenia.media.widget.tablayout.ViewPager2TabLayout;

public final class NewsActivityLiveBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final LinearLayout animRoot;

  @NonNull
  public final FrameLayout bottomRoot;

  /**
   * Binding for the included bottom layout, built from the view whose id is in_bottom rather than
   * from a separate inflation.
   */
  @NonNull
  public final NewsFragmentLiveCommentBinding inBottom;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final RelativeLayout rlHead;

  /**
   * Same object as the root; bind takes it from the root instead of looking up an id, so it can
   * never be the missing view.
   */
  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final FrameLayout statusBar;

  @NonNull
  public final ViewPager2TabLayout tabLayout;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final AppCompatTextView topTitleView;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final FollowView tvFocus;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final LiveVideoPlayer videoPlayer;

  @NonNull
  public final ViewPager2 viewPager2;

  private NewsActivityLiveBinding(@NonNull StateLayout rootView, @NonNull LinearLayout animRoot,
      @NonNull FrameLayout bottomRoot, @NonNull NewsFragmentLiveCommentBinding inBottom,
      @NonNull AppCompatImageView ivBack, @NonNull CircleImageView ivHead,
      @NonNull AppCompatImageView ivMore, @NonNull RelativeLayout rlHead,
      @NonNull StateLayout stateLayout, @NonNull FrameLayout statusBar,
      @NonNull ViewPager2TabLayout tabLayout, @NonNull RelativeLayout toolbar,
      @NonNull AppCompatTextView topTitleView, @NonNull AppCompatTextView tvContent,
      @NonNull FollowView tvFocus, @NonNull AppCompatTextView tvName,
      @NonNull LiveVideoPlayer videoPlayer, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.animRoot = animRoot;
    this.bottomRoot = bottomRoot;
    this.inBottom = inBottom;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivMore = ivMore;
    this.rlHead = rlHead;
    this.stateLayout = stateLayout;
    this.statusBar = statusBar;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.topTitleView = topTitleView;
    this.tvContent = tvContent;
    this.tvFocus = tvFocus;
    this.tvName = tvName;
    this.videoPlayer = videoPlayer;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_activity_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsActivityLiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.anim_root;
      LinearLayout animRoot = rootView.findViewById(id);
      if (animRoot == null) {
        break missingId;
      }

      id = R.id.bottom_root;
      FrameLayout bottomRoot = rootView.findViewById(id);
      if (bottomRoot == null) {
        break missingId;
      }

      id = R.id.in_bottom;
      View inBottom = rootView.findViewById(id);
      if (inBottom == null) {
        break missingId;
      }
      // Binding here rather than at construction means a failure inside the included layout
      // surfaces before iv_back and the later views are checked.
      NewsFragmentLiveCommentBinding binding_inBottom = NewsFragmentLiveCommentBinding.bind(inBottom);

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = rootView.findViewById(id);
      if (rlHead == null) {
        break missingId;
      }

      // If the root is not a StateLayout, this cast throws ClassCastException, and only after the
      // lookups above have passed. No R.id.stateLayout lookup follows, because the root fills that
      // field.
      StateLayout rootView1 = (StateLayout) rootView;

      id = R.id.statusBar;
      FrameLayout statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      ViewPager2TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topTitleView;
      AppCompatTextView topTitleView = rootView.findViewById(id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      FollowView tvFocus = rootView.findViewById(id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.video_player;
      LiveVideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root appears both as getRoot's value and, as
      // rootView1, as stateLayout.
      return new NewsActivityLiveBinding((StateLayout) rootView, animRoot, bottomRoot,
          binding_inBottom, ivBack, ivHead, ivMore, rlHead, rootView1, statusBar, tabLayout,
          toolbar, topTitleView, tvContent, tvFocus, tvName, videoPlayer, viewPager2);
    }
    // Reached only via break; id still holds the id whose lookup returned null, and
    // getResourceName converts it to its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
