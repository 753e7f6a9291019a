/*
 * Binds the center_activity_help_detail layout: a TitleBar and two AppCompatTextView fields, one
 * for the question and one for the answer, under a LinearLayout root. inflate creates the tree and
 * calls bind. bind casts the root first and then checks the three child ids in order, throwing a
 * NullPointerException naming the first absent one. As in the help list binding, the root is held
 * both privately for getRoot and in a public rootView field.
 */
package com.welmenia.media.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.center.R;
import com.welmenia.media.widget.toolbar.TitleBar;

public final class CenterActivityHelpDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; it refers to the same view as the public rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvAnswer;

  @NonNull
  public final AppCompatTextView tvQuestion;

  /**
   * The two root parameters receive the same object from bind.
   */
  private CenterActivityHelpDetailBinding(@NonNull LinearLayout rootView1,
      @NonNull LinearLayout rootView2, @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvAnswer,
      @NonNull AppCompatTextView tvQuestion) {
    this.rootView_ = rootView1;
    this.rootView = rootView2;
    this.titleBar = titleBar;
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static CenterActivityHelpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterActivityHelpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.center_activity_help_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterActivityHelpDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing-view check.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      AppCompatTextView tvAnswer = rootView.findViewById(id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_question;
      AppCompatTextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      // Passes the root cast again alongside rootView1, so rootView_ and rootView end up the same
      // instance.
      return new CenterActivityHelpDetailBinding((LinearLayout) rootView, rootView1, titleBar,
          tvAnswer, tvQuestion);
    }
    // Turns the id left by the break, for example tv_answer when both tv_answer and tv_question
    // are absent, into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
