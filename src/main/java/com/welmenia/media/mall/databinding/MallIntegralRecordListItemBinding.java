/*
 * Binds a record row whose root RelativeLayout shows three texts. The private field root and the
 * public field rootView hold the same RelativeLayout object, and getRoot returns the first.
 * inflate creates the row and passes it to bind, which finds the three texts by id or throws an
 * exception naming the first one absent.
 */
package com.welmenia.media.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.mall.R;

public final class MallIntegralRecordListItemBinding implements ViewBinding {
  /**
   * Backs getRoot; it holds the same instance as the public rootView field.
   */
  @NonNull
  private final RelativeLayout root;

  /**
   * Lets callers reach the root without calling getRoot; it is the same object as root.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  private MallIntegralRecordListItemBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout rootView, @NonNull TextView tvIntegral, @NonNull TextView tvSource,
      @NonNull TextView tvTime) {
    this.root = root;
    this.rootView = rootView;
    this.tvIntegral = tvIntegral;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MallIntegralRecordListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallIntegralRecordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_integral_record_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallIntegralRecordListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup. A root of the wrong type therefore fails with
      // ClassCastException before any missing child could be reported.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.tv_integral;
      // The cast is to TextView, so any TextView subclass carrying this id is accepted.
      TextView tvIntegral = (TextView) rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = (TextView) rootView.findViewById(id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView appears twice in this call, once cast for root and once as rootView_, so both
      // fields end up equal.
      return new MallIntegralRecordListItemBinding((RelativeLayout) rootView, rootView_, tvIntegral,
          tvSource, tvTime);
    }
    // For example, if only tv_time is absent, the two earlier lookups succeed and the message
    // names tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
