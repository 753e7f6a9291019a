/*
 * Holds typed references to the views of the service_item layout, whose root is a RelativeLayout.
 * Both inflate overloads inflate that layout and pass it to bind. bind finds the list, the title
 * container and the two text views by ID and stores them in public final fields. If any of them is
 * missing, bind throws a NullPointerException naming the first ID it could not find.
 */
package com.welmenia.media.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.service.R;

public final class ServiceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewItem;

  @NonNull
  public final LinearLayoutCompat titleLayout;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvOutTitle;

  private ServiceItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewItem, @NonNull LinearLayoutCompat titleLayout,
      @NonNull TextView tvMore, @NonNull TextView tvOutTitle) {
    this.rootView = rootView;
    this.recyclerViewItem = recyclerViewItem;
    this.titleLayout = titleLayout;
    this.tvMore = tvMore;
    this.tvOutTitle = tvOutTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only provides layout parameters. Attaching happens
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemBinding bind(@NonNull View rootView) {
    // id records the ID currently being looked up, so after a break it still points at the missing
    // view.
    int id;
    missingId: {
      id = R.id.recyclerViewItem;
      RecyclerView recyclerViewItem = rootView.findViewById(id);
      if (recyclerViewItem == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayoutCompat titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_out_title;
      TextView tvOutTitle = rootView.findViewById(id);
      if (tvOutTitle == null) {
        break missingId;
      }

      // Everything was found by this point; the root is cast without a lookup, and a root that is
      // not a RelativeLayout throws ClassCastException.
      return new ServiceItemBinding((RelativeLayout) rootView, recyclerViewItem, titleLayout, tvMore,
          tvOutTitle);
    }
    // Reached only through a break, and turns the failing ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
