/*
 * Binds a tab item. inflate builds R.layout.main_tab_item, and bind finds the icon, the messages
 * view, an inner FrameLayout with id rootView, a shadow_root FrameLayout and the title, storing
 * them with the outer FrameLayout. Unlike the round tab item, it has no icon_root, and its inner
 * rootView is a FrameLayout rather than a LinearLayoutCompat.
 */
package com.welmenia.media.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.main.R;
import com.welmenia.media.navigation.internal.RoundMessageView;

public final class MainTabItemBinding implements ViewBinding {
  /**
   * The outer view passed to bind and returned by getRoot; it is separate from the rootView field.
   */
  private final FrameLayout root;

  public final AppCompatImageView icon;

  public final RoundMessageView messages;

  public final FrameLayout rootView;

  public final FrameLayout shadowRoot;

  public final TextView title;

  /**
   * Three parameters share the FrameLayout type (root, rootView and shadowRoot), so the compiler
   * cannot catch a swapped argument. bind passes them in exactly this order.
   */
  private MainTabItemBinding(FrameLayout root, AppCompatImageView icon, RoundMessageView messages,
      FrameLayout rootView, FrameLayout shadowRoot, TextView title) {
    this.root = root;
    this.icon = icon;
    this.messages = messages;
    this.rootView = rootView;
    this.shadowRoot = shadowRoot;
    this.title = title;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  public static MainTabItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MainTabItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating detached keeps the returned view as the item root. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.main_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MainTabItemBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.messages;
      RoundMessageView messages = rootView.findViewById(id);
      if (messages == null) {
        break missingId;
      }

      // Named rootView_ to avoid clashing with the parameter. It holds the child with id rootView,
      // which the constructor stores in the rootView field.
      id = R.id.rootView;
      FrameLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.shadow_root;
      FrameLayout shadowRoot = rootView.findViewById(id);
      if (shadowRoot == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new MainTabItemBinding((FrameLayout) rootView, icon, messages, rootView_, shadowRoot,
          title);
    }
    // Reports the first absent view by its package-qualified resource name, for example one ending
    // in :id/shadow_root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
