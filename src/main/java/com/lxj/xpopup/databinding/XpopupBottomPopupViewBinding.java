/*
 * Wraps a layout whose root is a SmartDragLayout and binds that same root as bottomPopupContainer,
 * so the two fields never differ. bind performs no id lookup; it rejects a null view, casts it and
 * builds the binding.
 */
package com.lxj.xpopup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.R;
import com.lxj.xpopup.widget.SmartDragLayout;

public final class XpopupBottomPopupViewBinding implements ViewBinding {
  @NonNull
  private final SmartDragLayout rootView;

  @NonNull
  public final SmartDragLayout bottomPopupContainer;

  private XpopupBottomPopupViewBinding(@NonNull SmartDragLayout rootView,
      @NonNull SmartDragLayout bottomPopupContainer) {
    this.rootView = rootView;
    this.bottomPopupContainer = bottomPopupContainer;
  }

  @Override
  @NonNull
  public SmartDragLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupBottomPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without parent-generated layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupBottomPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the layout root that bind casts; addView
    // follows only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout._xpopup_bottom_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupBottomPopupViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SmartDragLayout bottomPopupContainer = (SmartDragLayout) rootView;

    return new XpopupBottomPopupViewBinding((SmartDragLayout) rootView, bottomPopupContainer);
  }
}
