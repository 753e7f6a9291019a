/*
 * Binds the sign-in screen's layout to thirteen typed view references held for the binding's
 * lifetime. The inflate overloads load the layout and hand its FrameLayout root to bind. bind
 * looks up each child id in turn and throws on the first one absent, so a built binding never
 * holds a null field. Callers take getRoot as the screen's content and reach children through the
 * public fields, several of which are widgets from the module's own packages or the
 * SmartRefreshLayout library rather than platform classes.
 */
package com.welmenia.media.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.calendar.CalendarView;
import com.welmenia.media.mall.R;
import com.welmenia.media.widget.scrollview.JudgeNestedScrollView;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.welmenia.media.widget.toolbar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MallActivitySigninBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout csSign;

  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final LinearLayout liCalendar;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final JudgeNestedScrollView scrollView;

  /**
   * Typed as the module's own calendar widget from com.welmenia.media.calendar, not
   * android.widget.CalendarView.
   */
  @NonNull
  public final CalendarView signInCalendar;

  @NonNull
  public final TextView signInDate;

  @NonNull
  public final TextView signScore;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvRuleTile;

  @NonNull
  public final AppCompatTextView tvSigninDay;

  @NonNull
  public final AppCompatTextView tvSigninMall;

  /**
   * Private, so every instance comes from bind, with all thirteen references already checked
   * non-null.
   */
  private MallActivitySigninBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout csSign, @NonNull AppCompatImageView ivHeader,
      @NonNull LinearLayout liCalendar, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull JudgeNestedScrollView scrollView, @NonNull CalendarView signInCalendar,
      @NonNull TextView signInDate, @NonNull TextView signScore, @NonNull StateLayout stateLayout,
      @NonNull TitleBar titleBar, @NonNull TextView tvRuleTile,
      @NonNull AppCompatTextView tvSigninDay, @NonNull AppCompatTextView tvSigninMall) {
    this.rootView = rootView;
    this.csSign = csSign;
    this.ivHeader = ivHeader;
    this.liCalendar = liCalendar;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.signInCalendar = signInCalendar;
    this.signInDate = signInDate;
    this.signScore = signScore;
    this.stateLayout = stateLayout;
    this.titleBar = titleBar;
    this.tvRuleTile = tvRuleTile;
    this.tvSigninDay = tvSigninDay;
    this.tvSigninMall = tvSigninMall;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivitySigninBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout root's layout_ attributes are not turned into layout
    // params; the returned view has none until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivitySigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching happens through addView so that the
    // returned root is always the inflated layout itself; inflating with attach true would instead
    // return the parent.
    View root = inflater.inflate(R.layout.mall_activity_signin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivitySigninBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The thirteen lookups follow this order, so when several ids are missing the thrown message
    // names only the earliest, such as cs_sign ahead of tv_signin_mall.
    missingId: {
      id = R.id.cs_sign;
      ConstraintLayout csSign = rootView.findViewById(id);
      if (csSign == null) {
        break missingId;
      }

      id = R.id.iv_header;
      AppCompatImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.li_calendar;
      LinearLayout liCalendar = rootView.findViewById(id);
      if (liCalendar == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      JudgeNestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sign_in_calendar;
      CalendarView signInCalendar = rootView.findViewById(id);
      if (signInCalendar == null) {
        break missingId;
      }

      id = R.id.sign_in_date;
      TextView signInDate = rootView.findViewById(id);
      if (signInDate == null) {
        break missingId;
      }

      id = R.id.sign_score;
      TextView signScore = rootView.findViewById(id);
      if (signScore == null) {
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

      id = R.id.tv_rule_tile;
      TextView tvRuleTile = rootView.findViewById(id);
      if (tvRuleTile == null) {
        break missingId;
      }

      id = R.id.tv_signin_day;
      AppCompatTextView tvSigninDay = rootView.findViewById(id);
      if (tvSigninDay == null) {
        break missingId;
      }

      id = R.id.tv_signin_mall;
      AppCompatTextView tvSigninMall = rootView.findViewById(id);
      if (tvSigninMall == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast fails with ClassCastException
      // if bind was given a root other than a FrameLayout.
      return new MallActivitySigninBinding((FrameLayout) rootView, csSign, ivHeader, liCalendar,
          refreshLayout, scrollView, signInCalendar, signInDate, signScore, stateLayout, titleBar,
          tvRuleTile, tvSigninDay, tvSigninMall);
    }
    // getResourceName yields the full package:id/entry form, so the message identifies the exact
    // layout id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
