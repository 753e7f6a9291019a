/*
 * Binds the item_left_check layout: a LinearLayout root, exposed both by getRoot and as reAll,
 * with an AppCompatTextView tv_news_name and a plain View view_line_left. inflate builds the
 * layout, and bind looks up the two children in that order, throwing a NullPointerException that
 * names the first ID it cannot find.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class ItemLeftCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root view itself, not a separate child.
   */
  @NonNull
  public final LinearLayout reAll;

  @NonNull
  public final AppCompatTextView tvNewsName;

  @NonNull
  public final View viewLineLeft;

  private ItemLeftCheckBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout reAll,
      @NonNull AppCompatTextView tvNewsName, @NonNull View viewLineLeft) {
    this.rootView = rootView;
    this.reAll = reAll;
    this.tvNewsName = tvNewsName;
    this.viewLineLeft = viewLineLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeftCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeftCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflation so the root, not parent, is returned; addView attaches it
    // when requested.
    View root = inflater.inflate(R.layout.item_left_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeftCheckBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout fails with ClassCastException
      // first.
      LinearLayout reAll = (LinearLayout) rootView;

      id = R.id.tv_news_name;
      AppCompatTextView tvNewsName = rootView.findViewById(id);
      if (tvNewsName == null) {
        break missingId;
      }

      id = R.id.view_line_left;
      // Found as a plain View, so its type in the layout is not checked.
      View viewLineLeft = rootView.findViewById(id);
      if (viewLineLeft == null) {
        break missingId;
      }

      return new ItemLeftCheckBinding((LinearLayout) rootView, reAll, tvNewsName, viewLineLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
