/*
 * Binds center_login_layout_third, a ConstraintLayout holding a RecyclerView, a RelativeLayout and
 * a text, to typed references; CenterLoginFragmentLoginBinding builds one of these for its
 * included section. The root is exposed twice, as getRoot and as reBottom, both the same object.
 * bind takes reBottom straight from the root before any id lookup, then checks third_login,
 * third_root and tv_others in that order.
 */
package com.welmenia.media.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.center.R;

public final class CenterLoginLayoutThirdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout reBottom;

  @NonNull
  public final RecyclerView thirdLogin;

  @NonNull
  public final RelativeLayout thirdRoot;

  @NonNull
  public final TextView tvOthers;

  private CenterLoginLayoutThirdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout reBottom, @NonNull RecyclerView thirdLogin,
      @NonNull RelativeLayout thirdRoot, @NonNull TextView tvOthers) {
    this.rootView = rootView;
    this.reBottom = reBottom;
    this.thirdLogin = thirdLogin;
    this.thirdRoot = thirdRoot;
    this.tvOthers = tvOthers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterLoginLayoutThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static CenterLoginLayoutThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.center_login_layout_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterLoginLayoutThirdBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // even when all children are present, ahead of any missing-view message.
      ConstraintLayout reBottom = (ConstraintLayout) rootView;

      id = R.id.third_login;
      RecyclerView thirdLogin = rootView.findViewById(id);
      if (thirdLogin == null) {
        break missingId;
      }

      id = R.id.third_root;
      RelativeLayout thirdRoot = rootView.findViewById(id);
      if (thirdRoot == null) {
        break missingId;
      }

      id = R.id.tv_others;
      TextView tvOthers = rootView.findViewById(id);
      if (tvOthers == null) {
        break missingId;
      }

      return new CenterLoginLayoutThirdBinding((ConstraintLayout) rootView, reBottom, thirdLogin,
          thirdRoot, tvOthers);
    }
    // With third_root and tv_others both absent, id holds R.id.third_root here, so only that name
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
