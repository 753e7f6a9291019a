/*
 * Binds app_common_item_comment_10, a LinearLayout-rooted layout with one required child, the
 * TextView under c_content. inflate builds the tree, and bind resolves that child or throws a
 * NullPointerException with its resource name if it is absent.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class AppCommonItemComment10Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cContent;

  /**
   * Refers to the root LinearLayout itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout liSubCommentAll;

  private AppCommonItemComment10Binding(@NonNull LinearLayout rootView, @NonNull TextView cContent,
      @NonNull LinearLayout liSubCommentAll) {
    this.rootView = rootView;
    this.cContent = cContent;
    this.liSubCommentAll = liSubCommentAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCommonItemComment10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonItemComment10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching, when requested, is done by addView below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.app_common_item_comment_10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonItemComment10Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.c_content;
      TextView cContent = rootView.findViewById(id);
      if (cContent == null) {
        break missingId;
      }

      // No lookup here: the root is reused as liSubCommentAll, so only c_content can cause the
      // missing-view error.
      LinearLayout liSubCommentAll = (LinearLayout) rootView;

      return new AppCommonItemComment10Binding((LinearLayout) rootView, cContent, liSubCommentAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
