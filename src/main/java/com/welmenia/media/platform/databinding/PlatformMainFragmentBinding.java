/*
 * Binds the main-fragment layout, a LinearLayout root holding a title row, tab layout and
 * ViewPager2, to typed fields. The inflate overloads inflate the layout and pass its root to bind.
 * Bind finds each required child, fails with a NullPointerException naming the first missing id,
 * and otherwise creates the binding. The root is exposed twice: as getRoot's private rootView_ and
 * as the public rootView field, and both hold the same object.
 */
package com.welmenia.media.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welmenia.media.platform.R;
import com.welmenia.media.widget.tablayout.ViewPager2TabLayout;

public final class PlatformMainFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivPublish;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Not found by lookup; bind fills it with the root view cast to LinearLayout, so it always
   * equals getRoot().
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewPager2TabLayout tabLayout;

  @NonNull
  public final LinearLayoutCompat titleRoot;

  @NonNull
  public final ViewPager2 viewPager2;

  private PlatformMainFragmentBinding(@NonNull LinearLayout rootView_, @NonNull View divider,
      @NonNull AppCompatImageView ivPublish, @NonNull ImageView ivSearch,
      @NonNull LinearLayout rootView, @NonNull ViewPager2TabLayout tabLayout,
      @NonNull LinearLayoutCompat titleRoot, @NonNull ViewPager2 viewPager2) {
    this.rootView_ = rootView_;
    this.divider = divider;
    this.ivPublish = ivPublish;
    this.ivSearch = ivSearch;
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleRoot = titleRoot;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static PlatformMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlatformMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the call returns the layout's root and not the parent.
    // Attaching then happens only when asked, and a null parent with attachToParent true throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.platform_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be this layout's LinearLayout for the casts to succeed. The checks run in the
   * order divider, iv_publish, iv_search, tabLayout, titleRoot, viewPager2. If iv_search is
   * absent, the error names iv_search, and tabLayout and the later views are not checked.
   */
  @NonNull
  public static PlatformMainFragmentBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing leaves its id in "id" for the error.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_publish;
      AppCompatImageView ivPublish = rootView.findViewById(id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      // The root itself needs no null check, because rootView is already the non-null argument. A
      // non-LinearLayout root fails here with ClassCastException before tabLayout is looked up.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tabLayout;
      ViewPager2TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleRoot;
      LinearLayoutCompat titleRoot = rootView.findViewById(id);
      if (titleRoot == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast root goes first, to rootView_, and the local rootView_ goes fifth, to the public
      // rootView field; both hold the same view.
      return new PlatformMainFragmentBinding((LinearLayout) rootView, divider, ivPublish, ivSearch,
          rootView_, tabLayout, titleRoot, viewPager2);
    }
    // The id still holds the id of the failed lookup, and getResourceName renders it as
    // "<package>:id/<name>" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
