/*
 * Two accessors implementers fill in: a list of views and one current view.
 */
package com.welmenia.media.utils.Consecutive;

import android.view.View;

import java.util.List;

/**
 * @Description 连续滚动的子滚动器，提供当前滚动视图及参与滚动的视图列表
 */
public interface IConsecutiveScroller {

    List<View> getScrolledViews();

    View getCurrentScrollerView();

}
