/*
 * Binds center_login_interest_fragment, a RelativeLayout holding a next button, a TagFlowLayout, a
 * StateLayout and a count text, to typed references. inflate produces the root, and bind checks
 * the four ids in order. It returns a binding whose fields are all non-null, or throws a
 * NullPointerException for the first id missing.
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

public final class CenterLoginInterestFragmentBinding implements ViewBinding {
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

  private CenterLoginInterestFragmentBinding(@NonNull RelativeLayout rootView,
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
  public static CenterLoginInterestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Only the explicit addView attaches, so parent is needed when attachToParent is true and may be
   * null otherwise.
   */
  @NonNull
  public static CenterLoginInterestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.center_login_interest_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is bt_next, id_flowlayout, stateLayout, tv_interest_num; if stateLayout and
   * tv_interest_num are both absent, the message names stateLayout only.
   */
  @NonNull
  public static CenterLoginInterestFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.bt_next;
      AppCompatButton btNext = rootView.findViewById(id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.id_flowlayout;
      // TagFlowLayout comes from the com.zhy.view.flowlayout library; a view of another class
      // under this id throws ClassCastException here.
      TagFlowLayout idFlowlayout = rootView.findViewById(id);
      if (idFlowlayout == null) {
        break missingId;
      }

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

      // The cast of the root to RelativeLayout runs only once all four views were found.
      return new CenterLoginInterestFragmentBinding((RelativeLayout) rootView, btNext,
          idFlowlayout, stateLayout, tvInterestNum);
    }
    // id still holds the failing lookup's id, which is turned into its full resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
