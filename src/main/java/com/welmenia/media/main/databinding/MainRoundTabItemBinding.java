/*
 * Binds a round tab item. inflate builds R.layout.main_round_tab_item, and bind finds five views
 * under the FrameLayout root: the icon, its icon_root container, the RoundMessageView for
 * messages, an inner LinearLayoutCompat and the title. Two members have root-like names. root is
 * the FrameLayout that getRoot returns, while rootView is a view looked up by the id rootView like
 * the other children.
 */
package com.welmenia.media.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.main.R;
import com.welmenia.media.navigation.internal.RoundMessageView;

public final class MainRoundTabItemBinding implements ViewBinding {
  /**
   * The outer view handed to bind and returned by getRoot; it is separate from the rootView field
   * below.
   */
  private final FrameLayout root;

  public final AppCompatImageView icon;

  public final FrameLayout iconRoot;

  public final RoundMessageView messages;

  /**
   * Found through findViewById with R.id.rootView, so it holds whatever view in the tree carries
   * that id.
   */
  public final LinearLayoutCompat rootView;

  public final TextView title;

  private MainRoundTabItemBinding(FrameLayout root, AppCompatImageView icon, FrameLayout iconRoot,
      RoundMessageView messages, LinearLayoutCompat rootView, TextView title) {
    this.root = root;
    this.icon = icon;
    this.iconRoot = iconRoot;
    this.messages = messages;
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  public static MainRoundTabItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MainRoundTabItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating detached keeps the return value as the item root. Attaching happens only on
    // request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.main_round_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MainRoundTabItemBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_root;
      FrameLayout iconRoot = rootView.findViewById(id);
      if (iconRoot == null) {
        break missingId;
      }

      id = R.id.messages;
      RoundMessageView messages = rootView.findViewById(id);
      if (messages == null) {
        break missingId;
      }

      // The local is named rootView_ because the parameter already uses rootView. It holds the
      // view with that id, while the parameter stays the outer view that is searched and later
      // cast.
      id = R.id.rootView;
      LinearLayoutCompat rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast root goes first, as the getRoot view, and rootView_ goes fifth, as the rootView
      // field. The cast needs the layout's top element to be a FrameLayout.
      return new MainRoundTabItemBinding((FrameLayout) rootView, icon, iconRoot, messages, rootView_, title);
    }
    // Reached only by a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
