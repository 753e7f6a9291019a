/*
 * Inflates popup_publish_layout, or wraps an existing view built from it, and exposes its
 * LinearLayoutCompat root and a single RecyclerView. inflate defers to bind, which does the one id
 * lookup and throws, naming the id, when the RecyclerView is absent. Nothing in the holder
 * configures the list; callers set adapters and layout managers on recyclerView themselves.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class PopupPublishLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private PopupPublishLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPublishLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPublishLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so this call returns the layout's own root; parent, when given, only
    // provides layout params until the addView below.
    View root = inflater.inflate(R.layout.popup_publish_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPublishLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // With a single lookup, the exception below can only ever name recycler_view.
      id = R.id.recycler_view;
      // If a view with this id exists but is not a RecyclerView, the assignment from the generic
      // findViewById throws ClassCastException instead of taking the missing branch.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayoutCompat.
      return new PopupPublishLayoutBinding((LinearLayoutCompat) rootView, recyclerView);
    }
    // Resolves the failed id to its resource name so the message identifies the view in the layout
    // file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
