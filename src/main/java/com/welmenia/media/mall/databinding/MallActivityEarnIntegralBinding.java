/*
 * Holds typed references to the nine id-bearing views of the mall_activity_earn_integral layout
 * plus its ConstraintLayout root. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up each id in a fixed order and either constructs the binding with every view found
 * or throws, naming the first id it could not find. All fields are final and set once in the
 * private constructor, so a binding never changes after bind returns it.
 */
package com.welmenia.media.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.imageview.RoundCornerImageView;
import com.welmenia.media.mall.R;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.welmenia.media.widget.toolbar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("unused")
public final class MallActivityEarnIntegralBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns this same instance on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView currentIntegralTv;

  @NonNull
  public final AppCompatTextView currentTv;

  @NonNull
  public final ConstraintLayout integralRoot;

  @NonNull
  public final RoundCornerImageView integralScreenImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView titleRoot;

  /**
   * Private, so bind is the only path to an instance, and bind reaches this call only after every
   * lookup returned non-null.
   */
  private MallActivityEarnIntegralBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView currentIntegralTv, @NonNull AppCompatTextView currentTv,
      @NonNull ConstraintLayout integralRoot, @NonNull RoundCornerImageView integralScreenImage,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StateLayout stateLayout, @NonNull TitleBar titleBar,
      @NonNull AppCompatTextView titleRoot) {
    this.rootView = rootView;
    this.currentIntegralTv = currentIntegralTv;
    this.currentTv = currentTv;
    this.integralRoot = integralRoot;
    this.integralScreenImage = integralScreenImage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
    this.titleBar = titleBar;
    this.titleRoot = titleRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityEarnIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no parent to build layout params from,
    // so they are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityEarnIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and passes parent only to build layout params. Attaching is done
    // separately below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.mall_activity_earn_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityEarnIntegralBinding bind(@NonNull View rootView) {
    // Tracks the id tried most recently, so an early exit from the labeled block still knows which
    // view was absent.
    int id;
    // A failed lookup breaks out of this block, skipping the return and landing on the throw.
    // Because ids are checked in this order, a layout lacking both current_tv and title_root
    // reports only current_tv.
    missingId: {
      id = R.id.current_integral_tv;
      AppCompatTextView currentIntegralTv = rootView.findViewById(id);
      if (currentIntegralTv == null) {
        break missingId;
      }

      id = R.id.current_tv;
      AppCompatTextView currentTv = rootView.findViewById(id);
      if (currentTv == null) {
        break missingId;
      }

      id = R.id.integral_root;
      ConstraintLayout integralRoot = rootView.findViewById(id);
      if (integralRoot == null) {
        break missingId;
      }

      id = R.id.integral_screen_image;
      RoundCornerImageView integralScreenImage = rootView.findViewById(id);
      if (integralScreenImage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      StateLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_root;
      AppCompatTextView titleRoot = rootView.findViewById(id);
      if (titleRoot == null) {
        break missingId;
      }

      // The cast assumes bind was given a ConstraintLayout; any other root type fails here with a
      // ClassCastException rather than the missing-id message.
      return new MallActivityEarnIntegralBinding((ConstraintLayout) rootView, currentIntegralTv,
          currentTv, integralRoot, integralScreenImage, recyclerView, refreshLayout, stateLayout,
          titleBar, titleRoot);
    }
    // getResourceName returns the package:type/entry form, so a missing current_tv yields a
    // message ending in id/current_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
