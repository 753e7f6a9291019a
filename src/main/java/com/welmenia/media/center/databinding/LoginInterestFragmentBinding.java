/*
 * Wraps the login_interest_fragment layout: a RelativeLayout root and four required children,
 * including a TagFlowLayout and a StateLayout from outside the platform. inflate turns the layout
 * resource into a tree and passes its root to bind. bind looks up each child by id in a fixed
 * order and either returns a fully populated holder or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.welmenia.media.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.center.R;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class LoginInterestFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btNext;

  @NonNull
  public final TagFlowLayout idFlowlayout;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView tvInterestNum;

  private LoginInterestFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btNext, @NonNull TagFlowLayout idFlowlayout,
      @NonNull StateLayout stateLayout, @NonNull TextView tvInterestNum) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.idFlowlayout = idFlowlayout;
    this.stateLayout = stateLayout;
    this.tvInterestNum = tvInterestNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginInterestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginInterestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params
    // while this method keeps control of addView; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.login_interest_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginInterestFragmentBinding bind(@NonNull View rootView) {
    // A missing view is reported by the id that was looked up last.
    int id;
    missingId: {
      id = R.id.bt_next;
      AppCompatButton btNext = rootView.findViewById(id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.id_flowlayout;
      TagFlowLayout idFlowlayout = rootView.findViewById(id);
      if (idFlowlayout == null) {
        break missingId;
      }

      // Unlike the snake_case ids, this one is camelCase in the layout, so renaming it there means
      // changing R.id.stateLayout here as well.
      id = R.id.stateLayout;
      StateLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tv_interest_num;
      TextView tvInterestNum = rootView.findViewById(id);
      if (tvInterestNum == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; otherwise a ClassCastException
      // replaces the usual missing-view error.
      return new LoginInterestFragmentBinding((RelativeLayout) rootView, btNext, idFlowlayout,
          stateLayout, tvInterestNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
