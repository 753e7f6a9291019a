/*
 * Gives typed access to the four named views of the login_one_key_bottom_layout layout, whose root
 * is a RelativeLayout. Inflation goes through bind, which checks the views in a fixed order and
 * either returns a fully populated instance or throws, naming the first absent id. The
 * RecyclerView is only looked up here; no adapter or content is set on it in this class.
 */
package com.welmenia.media.style.databinding;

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

import com.welmenia.media.style.R;

public final class LoginOneKeyBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout reBottom;

  @NonNull
  public final RecyclerView thirdLogin;

  @NonNull
  public final RelativeLayout thirdRoot;

  @NonNull
  public final TextView tvOthers;

  private LoginOneKeyBottomLayoutBinding(@NonNull RelativeLayout rootView,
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginOneKeyBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginOneKeyBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout root, which is what bind
    // expects. The parent, when given, only supplies layout params. A true attachToParent requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.login_one_key_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginOneKeyBottomLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup skip straight to the error path while id still holds that
    // lookup's id. When every view is present the block returns, and the throw below is never
    // reached.
    missingId: {
      id = R.id.re_bottom;
      ConstraintLayout reBottom = (ConstraintLayout) rootView.findViewById(id);
      if (reBottom == null) {
        break missingId;
      }

      id = R.id.third_login;
      RecyclerView thirdLogin = (RecyclerView) rootView.findViewById(id);
      if (thirdLogin == null) {
        break missingId;
      }

      id = R.id.third_root;
      RelativeLayout thirdRoot = (RelativeLayout) rootView.findViewById(id);
      if (thirdRoot == null) {
        break missingId;
      }

      id = R.id.tv_others;
      TextView tvOthers = (TextView) rootView.findViewById(id);
      if (tvOthers == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a RelativeLayout; otherwise a
      // ClassCastException is thrown here instead of the missing-view error.
      return new LoginOneKeyBottomLayoutBinding((RelativeLayout) rootView, reBottom, thirdLogin,
          thirdRoot, tvOthers);
    }
    // Converts the id of the first absent view into its resource name, e.g. a name ending in
    // id/third_root when re_bottom and third_login were found but third_root was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
