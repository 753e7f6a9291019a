/*
 * Binds a search screen's view tree: an image view, several text views, two plain dividers, a
 * TagFlowLayout, two RecyclerViews, a nested ConstraintLayout, a LinearLayoutCompat, and a
 * ViewPager2TabLayout next to a ViewPager2. Both inflate overloads end in bind, which looks up
 * fourteen ids in a fixed order and stops at the first that is missing. The view under
 * R.id.titleBar is not kept as a view; it is handed to SearchLayoutBinding.bind, and this holder
 * exposes that nested binding. Every field is final, so the whole tree is resolved once, up front,
 * at bind time.
 */
package com.welmenia.media.news.databinding;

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
import androidx.viewpager2.widget.ViewPager2;

import com.welmenia.media.news.R;
import com.welmenia.media.style.databinding.SearchLayoutBinding;
import com.welmenia.media.widget.tablayout.ViewPager2TabLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class NewsActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView deleteRecordView;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final RecyclerView hotRecyclerView;

  @NonNull
  public final AppCompatTextView hotTitleView;

  @NonNull
  public final AppCompatTextView lastRecordView;

  @NonNull
  public final ConstraintLayout lastSearchRoot;

  @NonNull
  public final AppCompatTextView recommendTitleView;

  @NonNull
  public final RecyclerView recommendWordRecyclerView;

  @NonNull
  public final LinearLayoutCompat searchListRoot;

  @NonNull
  public final ViewPager2TabLayout tabLayout;

  /**
   * Unlike the other fields this is a binding, not a view; it is built from the view found under
   * R.id.titleBar, and the views inside the search bar are reached through its own fields.
   */
  @NonNull
  public final SearchLayoutBinding titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private; every argument has already passed the null checks in bind, including the nested title
   * bar binding.
   */
  private NewsActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView deleteRecordView, @NonNull View divider, @NonNull View divider2,
      @NonNull TagFlowLayout flowLayout, @NonNull RecyclerView hotRecyclerView,
      @NonNull AppCompatTextView hotTitleView, @NonNull AppCompatTextView lastRecordView,
      @NonNull ConstraintLayout lastSearchRoot, @NonNull AppCompatTextView recommendTitleView,
      @NonNull RecyclerView recommendWordRecyclerView,
      @NonNull LinearLayoutCompat searchListRoot, @NonNull ViewPager2TabLayout tabLayout,
      @NonNull SearchLayoutBinding titleBar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.deleteRecordView = deleteRecordView;
    this.divider = divider;
    this.divider2 = divider2;
    this.flowLayout = flowLayout;
    this.hotRecyclerView = hotRecyclerView;
    this.hotTitleView = hotTitleView;
    this.lastRecordView = lastRecordView;
    this.lastSearchRoot = lastSearchRoot;
    this.recommendTitleView = recommendTitleView;
    this.recommendWordRecyclerView = recommendWordRecyclerView;
    this.searchListRoot = searchListRoot;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places getRoot wherever it needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so attachToParent true with a null parent throws
    // there rather than inside the inflater.
    View root = inflater.inflate(R.layout.news_activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsActivitySearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Ids are checked in this order, so when several views are absent only the earliest is
    // reported: missing divider_2 and tabLayout fails naming divider_2.
    missingId: {
      id = R.id.delete_record_view;
      AppCompatImageView deleteRecordView = rootView.findViewById(id);
      if (deleteRecordView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      TagFlowLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.hot_recyclerView;
      RecyclerView hotRecyclerView = rootView.findViewById(id);
      if (hotRecyclerView == null) {
        break missingId;
      }

      id = R.id.hot_title_view;
      AppCompatTextView hotTitleView = rootView.findViewById(id);
      if (hotTitleView == null) {
        break missingId;
      }

      id = R.id.last_record_view;
      AppCompatTextView lastRecordView = rootView.findViewById(id);
      if (lastRecordView == null) {
        break missingId;
      }

      id = R.id.last_search_root;
      ConstraintLayout lastSearchRoot = rootView.findViewById(id);
      if (lastSearchRoot == null) {
        break missingId;
      }

      id = R.id.recommend_title_view;
      AppCompatTextView recommendTitleView = rootView.findViewById(id);
      if (recommendTitleView == null) {
        break missingId;
      }

      id = R.id.recommend_word_recyclerView;
      RecyclerView recommendWordRecyclerView = rootView.findViewById(id);
      if (recommendWordRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_list_root;
      LinearLayoutCompat searchListRoot = rootView.findViewById(id);
      if (searchListRoot == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      ViewPager2TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Taken as plain View because it is passed whole to SearchLayoutBinding.bind rather than
      // stored.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested bind runs before viewPager is checked, so any exception it throws comes ahead
      // of a missing viewPager, and it escapes without going through the message built below.
      SearchLayoutBinding binding_titleBar = SearchLayoutBinding.bind(titleBar);

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new NewsActivitySearchBinding((ConstraintLayout) rootView, deleteRecordView, divider,
          divider2, flowLayout, hotRecyclerView, hotTitleView, lastRecordView, lastSearchRoot,
          recommendTitleView, recommendWordRecyclerView, searchListRoot, tabLayout, binding_titleBar,
          viewPager);
    }
    // Reports the last id tried; since each step assigns id before its lookup, this is always the
    // view that was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
