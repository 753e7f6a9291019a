/*
 * Binds the dialog_ad_column layout to typed view references: a ConstraintLayout root holding a
 * RoundCornerImageView and three AppCompatTextViews. Both inflate overloads end in bind. bind
 * resolves each child by id once and passes them to the private constructor, so callers read the
 * public final fields instead of repeating findViewById. If the layout lacks any of the four ids,
 * bind fails with a NullPointerException that names the first missing resource.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.imageview.RoundCornerImageView;
import com.welmenia.media.style.R;

public final class DialogAdColumnBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView adCancel;

  @NonNull
  public final RoundCornerImageView adImage;

  @NonNull
  public final AppCompatTextView adSure;

  @NonNull
  public final AppCompatTextView adTitle;

  private DialogAdColumnBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView adCancel, @NonNull RoundCornerImageView adImage,
      @NonNull AppCompatTextView adSure, @NonNull AppCompatTextView adTitle) {
    this.rootView = rootView;
    this.adCancel = adCancel;
    this.adImage = adImage;
    this.adSure = adSure;
    this.adTitle = adTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the XML layout params are not resolved against any container and the
    // returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of the parent's type.
    // Attaching is done separately below, so attachToParent true needs a non-null parent or
    // addView throws.
    View root = inflater.inflate(R.layout.dialog_ad_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing id is reported only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogAdColumnBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path; the return inside it
    // is the only normal exit.
    missingId: {
      id = R.id.ad_cancel;
      AppCompatTextView adCancel = rootView.findViewById(id);
      if (adCancel == null) {
        break missingId;
      }

      id = R.id.ad_image;
      RoundCornerImageView adImage = rootView.findViewById(id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.ad_sure;
      AppCompatTextView adSure = rootView.findViewById(id);
      if (adSure == null) {
        break missingId;
      }

      id = R.id.ad_title;
      AppCompatTextView adTitle = rootView.findViewById(id);
      if (adTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view whose type is not
      // ConstraintLayout, such as one of this layout's children.
      return new DialogAdColumnBinding((ConstraintLayout) rootView, adCancel, adImage, adSure,
          adTitle);
    }
    // getResourceName turns the int id into its readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
