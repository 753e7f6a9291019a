/*
 * Binds custom_amount_view by inflating it straight into a caller-supplied parent and then
 * searching that parent for two AppCompatImageViews, two FrameLayouts and an AppCompatEditText.
 * Because the root is the parent passed in, getRoot() returns that parent, and the binding cannot
 * be made without one. bind requires all five IDs and throws a NullPointerException naming the
 * first one not found.
 */
package com.welmenia.media.basiclib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.basiclib.R;

public final class CustomAmountViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView add;

  @NonNull
  public final FrameLayout addRoot;

  @NonNull
  public final AppCompatEditText amount;

  @NonNull
  public final AppCompatImageView remove;

  @NonNull
  public final FrameLayout removeRoot;

  private CustomAmountViewBinding(@NonNull View rootView, @NonNull AppCompatImageView add,
      @NonNull FrameLayout addRoot, @NonNull AppCompatEditText amount,
      @NonNull AppCompatImageView remove, @NonNull FrameLayout removeRoot) {
    this.rootView = rootView;
    this.add = add;
    this.addRoot = addRoot;
    this.amount = amount;
    this.remove = remove;
    this.removeRoot = removeRoot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAmountViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone is not enforced at runtime; this check fails before any inflation, so a
    // null parent leaves nothing half-built.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent
    // immediately, so no separate addView is needed.
    inflater.inflate(R.layout.custom_amount_view, parent);
    // bind searches the whole parent, so if parent already held a view with one of these IDs,
    // findViewById may return that earlier view instead of the newly inflated one.
    return bind(parent);
  }

  @NonNull
  public static CustomAmountViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the missing view, for
      // example R.id.amount if the edit text is absent.
      id = R.id.add;
      AppCompatImageView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.add_root;
      FrameLayout addRoot = rootView.findViewById(id);
      if (addRoot == null) {
        break missingId;
      }

      id = R.id.amount;
      AppCompatEditText amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.remove;
      AppCompatImageView remove = rootView.findViewById(id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.remove_root;
      FrameLayout removeRoot = rootView.findViewById(id);
      if (removeRoot == null) {
        break missingId;
      }

      // rootView stays typed as View because it is whatever view was passed in, with no cast to a
      // specific layout class.
      return new CustomAmountViewBinding(rootView, add, addRoot, amount, remove, removeRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
