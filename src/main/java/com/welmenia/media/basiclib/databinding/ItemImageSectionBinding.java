/*
 * Binds the item_image_section layout, a LinearLayout root holding a CircleImageView and a
 * TextView. inflate builds the tree and passes its root to bind, which also exposes the root as
 * liAll, so that field and getRoot() return the same view. Both children are required; bind throws
 * a NullPointerException naming the first one not found.
 */
package com.welmenia.media.basiclib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.basiclib.R;
import com.welmenia.media.imageview.CircleImageView;

public final class ItemImageSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout liAll;

  @NonNull
  public final CircleImageView sectionIv;

  @NonNull
  public final TextView sectionNameTv;

  private ItemImageSectionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout liAll,
      @NonNull CircleImageView sectionIv, @NonNull TextView sectionNameTv) {
    this.rootView = rootView;
    this.liAll = liAll;
    this.sectionIv = sectionIv;
    this.sectionNameTv = sectionNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-specific layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only supplies layout params; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_image_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any ID is checked.
      LinearLayout liAll = (LinearLayout) rootView;

      id = R.id.section_iv;
      // The found view is cast to CircleImageView, so a view with section_iv of another type
      // throws ClassCastException instead of the missing-view error.
      CircleImageView sectionIv = rootView.findViewById(id);
      if (sectionIv == null) {
        break missingId;
      }

      id = R.id.section_name_tv;
      TextView sectionNameTv = rootView.findViewById(id);
      if (sectionNameTv == null) {
        break missingId;
      }

      return new ItemImageSectionBinding((LinearLayout) rootView, liAll, sectionIv, sectionNameTv);
    }
    // id still holds the ID whose lookup failed, and its full resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
