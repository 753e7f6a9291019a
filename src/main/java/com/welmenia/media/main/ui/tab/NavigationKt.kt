/*
 * Adds one bottom-navigation tab per BottomTabModel to a PageNavigationView through its custom
 * builder and returns the built controller. A column whose jumpContentType is "3" switches the
 * builder to theme adaptation at that position. isAmplified picks the round tab over the plain
 * one, and both tab kinds get the same text colours before build.
 */
@file:JvmName("NavigationKt")

package com.welmenia.media.main.ui.tab

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.navigation.NavigationController
import com.welmenia.media.navigation.PageNavigationView
import com.welmenia.media.navigation.item.BaseTabItem
import com.welmenia.media.style.R
import com.welmenia.media.style.model.BottomTabModel
import com.welmenia.media.theme.SkinTheme

/**
 * 显示自定义导航，会根据传进去的model来生成
 */
fun PageNavigationView.customBuild(
    activity: AppCompatActivity,
    columns: List<BottomTabModel>,
    action: ((column: BottomTabModel, index: Int) -> Unit)? = null
): NavigationController {
    val customBuilder = custom()
    // 先查找是否存在tiktok频道
    val tiktokIndex = columns.indexOfFirst { it.jumpContentType == "3" }
    // indexOfFirst gives -1 when no column matches, and the range excludes it. For types "1", "3",
    // "2" the index is 1, so theme adaptation applies at position 1.
    if (tiktokIndex in 0..<columns.size) {
        // 存在tiktok的话就用新样式，调用一下适配主题方法和全部刷新
        customBuilder.run {
            adaptThemePosition(tiktokIndex)
            enableSelectedRefreshAll()
        }
    }
    columns.forEachIndexed { index, column ->
        // 启用运营位
        if (column.isAmplified) {
            // 是运营位（特殊样式）
            customBuilder.addItem(newRoundItem(activity, column))
        } else {
            customBuilder.addItem(newItem(activity, column))
        }
        // The callback runs once per column, after that column's item is added, and receives its
        // list index.
        action?.invoke(column, index)
    }
    return customBuilder.build()
}

// region Private Functions

private fun newItem(context: Context, column: BottomTabModel): BaseTabItem {
    return TabItem(context).apply {
        initialize(column)
        // A column marked always-selected uses the primary colour as its default text colour too.
        setTextDefaultColor(
            if (column.isAlwaysSelected) SkinTheme.colorPrimary()
            else toColorInt(R.color.app_main_text_color_60)
        )
        setTextCheckedColor(SkinTheme.colorPrimary())
        setTextDarkColor(toColorInt(R.color.color_tiktok_text_color))
    }
}

private fun newRoundItem(context: Context, column: BottomTabModel): BaseTabItem {
    return RoundTabItem(context).apply {
        initialize(column)
        setTextDefaultColor(
            if (column.isAlwaysSelected) SkinTheme.colorPrimary()
            else toColorInt(R.color.app_main_text_color_60)
        )
        setTextCheckedColor(SkinTheme.colorPrimary())
        setTextDarkColor(toColorInt(R.color.color_tiktok_text_color))
    }
}

// endregion
