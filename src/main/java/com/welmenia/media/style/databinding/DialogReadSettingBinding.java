/*
 * Binds dialog_read_setting, whose root is a LinearLayout, to four TextViews (tvBig, tvNormal,
 * tvSmall, tvTitle) and to readSettingLlMenu. The inflate overloads create the tree and call bind,
 * which checks the four TextView ids in order. bind throws NullPointerException naming the first
 * id it cannot find.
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

public final class DialogReadSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind takes it from the root rather than from an id
   * lookup.
   */
  @NonNull
  public final LinearLayout readSettingLlMenu;

  @NonNull
  public final TextView tvBig;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvSmall;

  @NonNull
  public final TextView tvTitle;

  private DialogReadSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout readSettingLlMenu, @NonNull TextView tvBig, @NonNull TextView tvNormal,
      @NonNull TextView tvSmall, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.readSettingLlMenu = readSettingLlMenu;
    this.tvBig = tvBig;
    this.tvNormal = tvNormal;
    this.tvSmall = tvSmall;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReadSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView below performs any attach, so bind still
    // gets the LinearLayout root.
    View root = inflater.inflate(R.layout.dialog_read_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReadSettingBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // This is the root view itself, cast, not a child found by id. It therefore needs no null
      // check and never triggers the missing-id path. A non-LinearLayout root throws
      // ClassCastException here, before any lookup runs.
      LinearLayout readSettingLlMenu = (LinearLayout) rootView;

      id = R.id.tv_big;
      TextView tvBig = rootView.findViewById(id);
      if (tvBig == null) {
        break missingId;
      }

      id = R.id.tv_normal;
      TextView tvNormal = rootView.findViewById(id);
      if (tvNormal == null) {
        break missingId;
      }

      id = R.id.tv_small;
      TextView tvSmall = rootView.findViewById(id);
      if (tvSmall == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as readSettingLlMenu, so getRoot() and
      // readSettingLlMenu are the same object.
      return new DialogReadSettingBinding((LinearLayout) rootView, readSettingLlMenu, tvBig,
          tvNormal, tvSmall, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
