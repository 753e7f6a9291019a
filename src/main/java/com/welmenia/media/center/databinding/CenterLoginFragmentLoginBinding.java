/*
 * Binds center_login_fragment_login, a NestedScrollView holding an icon image and its container, a
 * PageNavigationView, a ViewPager2 and an included section. The include_third child is not kept as
 * a plain view but wrapped by CenterLoginLayoutThirdBinding.bind, so its inner views are reached
 * through includeThird. inflate hands the root to bind, which returns a fully filled instance or
 * throws for the first missing id.
 */
package com.welmenia.media.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welmenia.media.center.R;
import com.welmenia.media.imageview.RoundRectImageView;
import com.welmenia.media.navigation.PageNavigationView;

public final class CenterLoginFragmentLoginBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RoundRectImageView appIconView;

  /**
   * Its getRoot is the view found under include_third.
   */
  @NonNull
  public final CenterLoginLayoutThirdBinding includeThird;

  @NonNull
  public final RelativeLayout rlIcon;

  @NonNull
  public final PageNavigationView tabLayout;

  @NonNull
  public final ViewPager2 vp;

  private CenterLoginFragmentLoginBinding(@NonNull NestedScrollView rootView,
      @NonNull RoundRectImageView appIconView, @NonNull CenterLoginLayoutThirdBinding includeThird,
      @NonNull RelativeLayout rlIcon, @NonNull PageNavigationView tabLayout,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.appIconView = appIconView;
    this.includeThird = includeThird;
    this.rlIcon = rlIcon;
    this.tabLayout = tabLayout;
    this.vp = vp;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterLoginFragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; the inflater never attaches, so only the
   * explicit addView adds the root.
   */
  @NonNull
  public static CenterLoginFragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.center_login_fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterLoginFragmentLoginBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.app_icon_view;
      RoundRectImageView appIconView = rootView.findViewById(id);
      if (appIconView == null) {
        break missingId;
      }

      id = R.id.include_third;
      View includeThird = rootView.findViewById(id);
      if (includeThird == null) {
        break missingId;
      }
      // This inner bind can throw before rl_icon, tabLayout and vp are checked, either for a
      // missing inner child or for an included root that is not a ConstraintLayout. The message
      // then names the inner id, such as third_login, not include_third.
      CenterLoginLayoutThirdBinding binding_includeThird = CenterLoginLayoutThirdBinding.bind(includeThird);

      id = R.id.rl_icon;
      RelativeLayout rlIcon = rootView.findViewById(id);
      if (rlIcon == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      PageNavigationView tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only after every child, the include among them, was
      // found.
      return new CenterLoginFragmentLoginBinding((NestedScrollView) rootView, appIconView,
          binding_includeThird, rlIcon, tabLayout, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
