/*
 * Gives typed, final references to the views of the pay-result screen so callers need no further
 * lookups. Both inflate overloads load the layout and pass its root to bind. bind resolves seven
 * child ids in a fixed order and either builds the binding or throws, naming the first id it could
 * not find. Callers use getRoot for the container view and the public fields for its children;
 * none exist before inflate or bind returns.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.mall.R;
import com.welmenia.media.widget.toolbar.TitleBar;

public final class MallActivityPayResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnBack;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayoutCompat messageRoot;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvBackAppHome;

  @NonNull
  public final AppCompatTextView tvExchange;

  @NonNull
  public final AppCompatTextView tvResult;

  /**
   * Private, so every instance comes from bind, which has already confirmed that each argument is
   * non-null.
   */
  private MallActivityPayResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnBack, @NonNull AppCompatImageView ivIcon,
      @NonNull LinearLayoutCompat messageRoot, @NonNull TitleBar titleBar,
      @NonNull AppCompatTextView tvBackAppHome, @NonNull AppCompatTextView tvExchange,
      @NonNull AppCompatTextView tvResult) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivIcon = ivIcon;
    this.messageRoot = messageRoot;
    this.titleBar = titleBar;
    this.tvBackAppHome = tvBackAppHome;
    this.tvExchange = tvExchange;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can still build layout params of the
    // parent's type from the layout's root attributes. The explicit addView then attaches exactly
    // once, and it requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mall_activity_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityPayResultBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups run in this order and stop at the first null, so if btn_back and tv_result were both
    // absent, only btn_back's name reaches the message.
    missingId: {
      id = R.id.btn_back;
      AppCompatTextView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.message_root;
      LinearLayoutCompat messageRoot = rootView.findViewById(id);
      if (messageRoot == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_back_app_home;
      AppCompatTextView tvBackAppHome = rootView.findViewById(id);
      if (tvBackAppHome == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      AppCompatTextView tvExchange = rootView.findViewById(id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_result;
      AppCompatTextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new MallActivityPayResultBinding((ConstraintLayout) rootView, btnBack, ivIcon,
          messageRoot, titleBar, tvBackAppHome, tvExchange, tvResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
