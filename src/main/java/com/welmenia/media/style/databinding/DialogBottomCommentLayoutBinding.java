/*
 * Binds the dialog_bottom_comment_layout tree to typed references: a commit button, a
 * CommentInputView inside a LinearLayout, a length label and a rule TextView under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind, which resolves each child
 * by id and throws on the first one that is missing. The layout root is exposed twice: privately
 * through getRoot and publicly as the rootView field. Both refer to the same object.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;
import com.welmenia.media.style.widget.CommentInputView;

public final class DialogBottomCommentLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same instance as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView btnCommit;

  @NonNull
  public final CommentInputView input;

  @NonNull
  public final LinearLayout inputRoot;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textLength;

  @NonNull
  public final TextView tvRule;

  private DialogBottomCommentLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatTextView btnCommit, @NonNull CommentInputView input,
      @NonNull LinearLayout inputRoot, @NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textLength, @NonNull TextView tvRule) {
    this.root = root;
    this.btnCommit = btnCommit;
    this.input = input;
    this.inputRoot = inputRoot;
    this.rootView = rootView;
    this.textLength = textLength;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogBottomCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the explicit addView step, while a non-null parent still
    // shapes the layout params.
    View root = inflater.inflate(R.layout.dialog_bottom_comment_layout, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomCommentLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    // Lookups run in constructor argument order; the first null skips to the error path after the
    // block.
    missingId: {
      id = R.id.btn_commit;
      AppCompatTextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.input;
      // CommentInputView must be the declared class of the input id or this assignment throws
      // ClassCastException.
      CommentInputView input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = R.id.input_root;
      LinearLayout inputRoot = rootView.findViewById(id);
      if (inputRoot == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so id still holds input_root here. A root of the wrong type
      // throws ClassCastException instead of the missing-view error.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.text_length;
      // id is updated before the lookup, so if text_length is missing the message names
      // text_length and not input_root.
      AppCompatTextView textLength = rootView.findViewById(id);
      if (textLength == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      // The bind parameter rootView shadows the field name; the field receives rootView1, the same
      // object as the first argument.
      return new DialogBottomCommentLayoutBinding((ConstraintLayout) rootView, btnCommit, input,
          inputRoot, rootView1, textLength, tvRule);
    }
    // Resolves the int id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
