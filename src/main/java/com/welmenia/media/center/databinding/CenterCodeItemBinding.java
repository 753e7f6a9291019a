/*
 * Builds typed access to the views of center_code_item, whose root must be a MaterialCardView. The
 * inflate overloads create the view tree and pass it to bind. bind resolves six ids in a fixed
 * order and either returns a fully populated instance or throws naming the first missing id. The
 * fields are assigned once in the private constructor, and bind is the only caller of that
 * constructor.
 */
package com.welmenia.media.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.welmenia.media.center.R;
import com.welmenia.media.imageview.CircleImageView;

public final class CenterCodeItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final AppCompatImageView codeView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ConstraintLayout snapshot;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so a binding exists only after bind has confirmed that all six views were found.
   */
  private CenterCodeItemBinding(@NonNull MaterialCardView rootView, @NonNull CircleImageView avatar,
      @NonNull AppCompatImageView codeView, @NonNull AppCompatImageView imageView,
      @NonNull ConstraintLayout snapshot, @NonNull AppCompatTextView subTitle,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.codeView = codeView;
    this.imageView = imageView;
    this.snapshot = snapshot;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attachToRoot
    // stays false so the returned view is the card itself.
    View root = inflater.inflate(R.layout.center_code_item, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterCodeItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.avatar;
      // Lookups run in the listed order; if both code_view and title were absent, the exception
      // would name code_view, because the first null exits the block.
      CircleImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.code_view;
      AppCompatImageView codeView = rootView.findViewById(id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.snapshot;
      ConstraintLayout snapshot = rootView.findViewById(id);
      if (snapshot == null) {
        break missingId;
      }

      id = R.id.sub_title;
      AppCompatTextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a MaterialCardView, even
      // when every child id was found.
      return new CenterCodeItemBinding((MaterialCardView) rootView, avatar, codeView, imageView,
          snapshot, subTitle, title);
    }
    // The error is raised only after a failed lookup, since the successful path has already
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
