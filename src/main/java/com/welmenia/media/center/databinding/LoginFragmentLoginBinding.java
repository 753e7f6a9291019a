/*
 * Inflates the login_fragment_login layout and wraps its NestedScrollView root and five looked-up
 * children in an immutable holder; one of those children is itself a nested binding for an
 * included layout. Callers either use inflate, which builds the view tree and hands it to bind, or
 * call bind on an existing tree, and both paths end in the same lookups. bind fails fast with a
 * NullPointerException naming the first absent id, so a returned instance always has every field
 * set.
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

public final class LoginFragmentLoginBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RoundRectImageView appIconView;

  @NonNull
  public final LoginLayoutThirdBinding includeThird;

  @NonNull
  public final RelativeLayout rlIcon;

  @NonNull
  public final PageNavigationView tabLayout;

  @NonNull
  public final ViewPager2 vp;

  private LoginFragmentLoginBinding(@NonNull NestedScrollView rootView,
      @NonNull RoundRectImageView appIconView, @NonNull LoginLayoutThirdBinding includeThird,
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
  public static LoginFragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching is
    // always false here and is done by addView below, so attachToParent true with a null parent
    // throws.
    View root = inflater.inflate(R.layout.login_fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentLoginBinding bind(@NonNull View rootView) {
    // A missing view is reported by the id that was looked up last.
    int id;
    missingId: {
      id = R.id.app_icon_view;
      RoundRectImageView appIconView = rootView.findViewById(id);
      if (appIconView == null) {
        break missingId;
      }

      id = R.id.include_third;
      // The included view is found by the id on the include tag and then bound by the nested
      // binding. That binding's own lookups can throw with an id from inside the included layout,
      // and the exception passes straight through this method.
      View includeThird = rootView.findViewById(id);
      if (includeThird == null) {
        break missingId;
      }
      LoginLayoutThirdBinding binding_includeThird = LoginLayoutThirdBinding.bind(includeThird);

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

      // The cast assumes the layout's root is a NestedScrollView; binding any other root throws
      // ClassCastException.
      return new LoginFragmentLoginBinding((NestedScrollView) rootView, appIconView,
          binding_includeThird, rlIcon, tabLayout, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
