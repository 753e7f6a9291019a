/*
 * Binds the app_common_item_include_1 layout, whose LinearLayout root holds eight required
 * TextViews. Either inflate overload builds the tree from that layout and passes it to bind. bind
 * finds each TextView by id in a fixed order and stores it in a public final field, and getRoot
 * returns the root. If any id is absent, bind stops at that id and throws, so a returned binding
 * never has an empty field.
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

public final class AppCommonItemInclude1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDoup;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTop;

  /**
   * Private, so instances come only from bind, after all eight lookups have succeeded.
   */
  private AppCommonItemInclude1Binding(@NonNull LinearLayout rootView, @NonNull TextView tvAd,
      @NonNull TextView tvAuthor, @NonNull TextView tvComment, @NonNull TextView tvDoup,
      @NonNull TextView tvRead, @NonNull TextView tvShare, @NonNull TextView tvTime,
      @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.tvAd = tvAd;
    this.tvAuthor = tvAuthor;
    this.tvComment = tvComment;
    this.tvDoup = tvDoup;
    this.tvRead = tvRead;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCommonItemInclude1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonItemInclude1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout parameters from it while
    // still returning the inflated root itself. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.app_common_item_include_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonItemInclude1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run from tv_ad to tv_top, and each one assigns id before searching so the failure
      // path knows which id was not found.
      id = R.id.tv_ad;
      TextView tvAd = rootView.findViewById(id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_doup;
      TextView tvDoup = rootView.findViewById(id);
      if (tvDoup == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = rootView.findViewById(id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      // The cast needs the view passed to bind to be a LinearLayout. Any other root type throws
      // ClassCastException here even after all lookups succeed.
      return new AppCommonItemInclude1Binding((LinearLayout) rootView, tvAd, tvAuthor, tvComment,
          tvDoup, tvRead, tvShare, tvTime, tvTop);
    }
    // getResourceName gives the full package:type/entry name of the missing id, so the message
    // shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
