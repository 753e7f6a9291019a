/*
 * Wraps the center_activity_feedback layout, a LinearLayout root with seven typed child views
 * including the EditText for content and the submit button. Both inflate overloads create the tree
 * and pass its root to bind. bind checks the seven ids in order, throws a NullPointerException
 * naming the first absent one, and otherwise constructs the binding. Nothing is mutable after
 * construction.
 */
package com.welmenia.media.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.center.R;
import com.welmenia.media.widget.toolbar.TitleBar;

public final class CenterActivityFeedbackBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout; bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnFeedback;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Declared as EditText despite the tv prefix, so bind requires the view with tv_content to be an
   * EditText.
   */
  @NonNull
  public final EditText tvContent;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final AppCompatTextView tvMailbox;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvWeb;

  /**
   * Only bind calls this, after each child lookup has returned non-null.
   */
  private CenterActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnFeedback, @NonNull TitleBar titleBar, @NonNull EditText tvContent,
      @NonNull TextView tvLength, @NonNull AppCompatTextView tvMailbox,
      @NonNull AppCompatTextView tvPhone, @NonNull AppCompatTextView tvWeb) {
    this.rootView = rootView;
    this.btnFeedback = btnFeedback;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvLength = tvLength;
    this.tvMailbox = tvMailbox;
    this.tvPhone = tvPhone;
    this.tvWeb = tvWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root stays detached and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below, and attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.center_activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's LinearLayout root; each findViewById searches it and its
   * descendants.
   */
  @NonNull
  public static CenterActivityFeedbackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id always names the lookup being tested, so a break leaves it set to the first missing view.
    // For example, if tv_phone and tv_web are both absent, tv_phone is reported.
    missingId: {
      id = R.id.btn_feedback;
      AppCompatButton btnFeedback = rootView.findViewById(id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      EditText tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = rootView.findViewById(id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_mailbox;
      AppCompatTextView tvMailbox = rootView.findViewById(id);
      if (tvMailbox == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_web;
      AppCompatTextView tvWeb = rootView.findViewById(id);
      if (tvWeb == null) {
        break missingId;
      }

      // The LinearLayout cast is done after every child is found, so a wrong root class surfaces
      // here as ClassCastException.
      return new CenterActivityFeedbackBinding((LinearLayout) rootView, btnFeedback, titleBar,
          tvContent, tvLength, tvMailbox, tvPhone, tvWeb);
    }
    // Maps the numeric id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
