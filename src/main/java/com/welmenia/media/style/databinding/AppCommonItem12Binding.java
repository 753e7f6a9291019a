/*
 * Holds typed references to the thirteen child views of the app_common_item_12 layout, whose root
 * is a LinearLayoutCompat. The inflate overloads inflate the layout and pass its root to bind.
 * bind looks up each id in turn and builds the binding only when all are present; otherwise it
 * throws a NullPointerException that names the first missing id. This layout has no included
 * sub-layouts, so every field is a plain view.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.welmenia.media.expandabletextview.SpannableTextView;
import com.welmenia.media.imageview.RoundCornerImageView;
import com.welmenia.media.style.R;
import com.welmenia.media.widget.tablayout.SlidingTabLayout;

public final class AppCommonItem12Binding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View componentDivider;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayoutCompat headerRoot;

  @NonNull
  public final RoundCornerImageView ivAvatar;

  @NonNull
  public final AppCompatTextView more;

  @NonNull
  public final Space space;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final SpannableTextView tvIntroduce;

  @NonNull
  public final AppCompatTextView tvIntroduceMore;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPosition;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so callers obtain instances only through bind or inflate, after every lookup has
   * returned non-null.
   */
  private AppCommonItem12Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull View componentDivider, @NonNull View divider,
      @NonNull LinearLayoutCompat headerRoot, @NonNull RoundCornerImageView ivAvatar,
      @NonNull AppCompatTextView more, @NonNull Space space, @NonNull SlidingTabLayout tabLayout,
      @NonNull SpannableTextView tvIntroduce, @NonNull AppCompatTextView tvIntroduceMore,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPosition,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.componentDivider = componentDivider;
    this.divider = divider;
    this.headerRoot = headerRoot;
    this.ivAvatar = ivAvatar;
    this.more = more;
    this.space = space;
    this.tabLayout = tabLayout;
    this.tvIntroduce = tvIntroduce;
    this.tvIntroduceMore = tvIntroduceMore;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCommonItem12Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must place getRoot() into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonItem12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater uses parent only for the root's layout params; when
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.app_common_item_12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonItem12Binding bind(@NonNull View rootView) {
    int id;
    // A break from any null check jumps past the return, and id still holds the id that was just
    // searched; for example, if tv_name is absent, the earlier ten lookups succeed and id equals
    // R.id.tv_name at the throw.
    missingId: {
      id = R.id.component_divider;
      View componentDivider = rootView.findViewById(id);
      if (componentDivider == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header_root;
      LinearLayoutCompat headerRoot = rootView.findViewById(id);
      if (headerRoot == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundCornerImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.more;
      AppCompatTextView more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      // The Space view is still a required id here, so deleting it from the layout makes bind
      // throw even though it draws nothing.
      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      SpannableTextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_introduce_more;
      AppCompatTextView tvIntroduceMore = rootView.findViewById(id);
      if (tvIntroduceMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      AppCompatTextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; a different root type fails
      // with a ClassCastException rather than the missing-id error.
      return new AppCommonItem12Binding((LinearLayoutCompat) rootView, componentDivider, divider,
          headerRoot, ivAvatar, more, space, tabLayout, tvIntroduce, tvIntroduceMore, tvName,
          tvPosition, viewPager);
    }
    // getResourceName resolves the int id to its full name, such as package:id/tv_name, so the
    // exception text points to the entry missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
