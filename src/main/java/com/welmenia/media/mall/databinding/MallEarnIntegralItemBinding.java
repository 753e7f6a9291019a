/*
 * Binds a layout whose root is a LinearLayoutCompat holding four task views: a title, an intro and
 * a description text, plus an image. inflate builds the view tree and hands it to bind. bind
 * resolves each child by id and builds the holder, or throws an exception naming the first id it
 * could not find.
 */
package com.welmenia.media.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.mall.R;

public final class MallEarnIntegralItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView taskDesc;

  @NonNull
  public final AppCompatImageView taskImage;

  @NonNull
  public final AppCompatTextView taskIntro;

  @NonNull
  public final AppCompatTextView taskTitle;

  private MallEarnIntegralItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView taskDesc, @NonNull AppCompatImageView taskImage,
      @NonNull AppCompatTextView taskIntro, @NonNull AppCompatTextView taskTitle) {
    this.rootView = rootView;
    this.taskDesc = taskDesc;
    this.taskImage = taskImage;
    this.taskIntro = taskIntro;
    this.taskTitle = taskTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MallEarnIntegralItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The item stays detached. The three-argument form with a parent is the one that lets the
    // root's layout attributes become layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallEarnIntegralItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be generated. Attaching is done separately
    // below, which keeps the returned view the layout root that bind expects.
    View root = inflater.inflate(R.layout.mall_earn_integral_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallEarnIntegralItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups go task_desc, task_image, task_intro, task_title, and the first absent view ends
    // the block.
    missingId: {
      id = R.id.task_desc;
      AppCompatTextView taskDesc = (AppCompatTextView) rootView.findViewById(id);
      if (taskDesc == null) {
        break missingId;
      }

      id = R.id.task_image;
      // This view is the only image among the four and must be an AppCompatImageView, or the cast
      // throws ClassCastException.
      AppCompatImageView taskImage = (AppCompatImageView) rootView.findViewById(id);
      if (taskImage == null) {
        break missingId;
      }

      id = R.id.task_intro;
      AppCompatTextView taskIntro = (AppCompatTextView) rootView.findViewById(id);
      if (taskIntro == null) {
        break missingId;
      }

      id = R.id.task_title;
      AppCompatTextView taskTitle = (AppCompatTextView) rootView.findViewById(id);
      if (taskTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a root of another type fails with ClassCastException only
      // after all four children were found.
      return new MallEarnIntegralItemBinding((LinearLayoutCompat) rootView, taskDesc, taskImage,
          taskIntro, taskTitle);
    }
    // id holds the last value assigned before the break. For example, it names task_intro when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
