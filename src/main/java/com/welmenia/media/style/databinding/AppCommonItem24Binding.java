/*
 * Binds the app_common_item_24 layout, whose RelativeLayout root holds an icon, two marquee rows,
 * two dot views, a divider and a further RelativeLayout. inflate creates the tree and passes it to
 * bind. bind resolves the seven child views by id in the order the fields are declared and throws
 * on the first one that is absent.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.imageview.RoundCornerImageView;
import com.welmenia.media.style.R;
import com.welmenia.media.widget.MarqueeLayout;

public final class AppCommonItem24Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View componentDivider;

  @NonNull
  public final RoundCornerImageView ivIcon;

  @NonNull
  public final MarqueeLayout marquee1;

  @NonNull
  public final MarqueeLayout marquee2;

  @NonNull
  public final RelativeLayout reAll;

  @NonNull
  public final View viewDot1;

  @NonNull
  public final View viewDot2;

  private AppCommonItem24Binding(@NonNull RelativeLayout rootView,
      @NonNull View componentDivider, @NonNull RoundCornerImageView ivIcon,
      @NonNull MarqueeLayout marquee1, @NonNull MarqueeLayout marquee2,
      @NonNull RelativeLayout reAll, @NonNull View viewDot1, @NonNull View viewDot2) {
    this.rootView = rootView;
    this.componentDivider = componentDivider;
    this.ivIcon = ivIcon;
    this.marquee1 = marquee1;
    this.marquee2 = marquee2;
    this.reAll = reAll;
    this.viewDot1 = viewDot1;
    this.viewDot2 = viewDot2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCommonItem24Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the returned root stays detached even when a parent is given; in
   * that case the parent only shapes the root's layout params during inflation.
   */
  @NonNull
  public static AppCommonItem24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the new root; true would return the
    // parent instead, and the cast in bind would act on the wrong view.
    View root = inflater.inflate(R.layout.app_common_item_24, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonItem24Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that when a break leaves the block it still names
    // the view that was missing.
    int id;
    missingId: {
      id = R.id.component_divider;
      View componentDivider = rootView.findViewById(id);
      if (componentDivider == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      RoundCornerImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.marquee_1;
      MarqueeLayout marquee1 = rootView.findViewById(id);
      if (marquee1 == null) {
        break missingId;
      }

      id = R.id.marquee_2;
      MarqueeLayout marquee2 = rootView.findViewById(id);
      if (marquee2 == null) {
        break missingId;
      }

      id = R.id.re_all;
      RelativeLayout reAll = rootView.findViewById(id);
      if (reAll == null) {
        break missingId;
      }

      id = R.id.view_dot1;
      View viewDot1 = rootView.findViewById(id);
      if (viewDot1 == null) {
        break missingId;
      }

      id = R.id.view_dot2;
      View viewDot2 = rootView.findViewById(id);
      if (viewDot2 == null) {
        break missingId;
      }

      // The root itself is cast rather than searched for, so the layout's top view must be a
      // RelativeLayout or this throws ClassCastException.
      return new AppCommonItem24Binding((RelativeLayout) rootView, componentDivider, ivIcon,
          marquee1, marquee2, reAll, viewDot1, viewDot2);
    }
    // Reached only through a break; every missing view produces the same NullPointerException,
    // with the failed id turned into its package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
