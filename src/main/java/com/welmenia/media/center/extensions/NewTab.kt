/*
 * Builds the custom two-tab bar for phone check and account check, each tab a NormalTab titled
 * from a string resource; tabs are added in list order, so the phone tab comes first.
 */
package com.welmenia.media.center.extensions

import android.content.Context
import com.welmenia.media.center.R
import com.welmenia.media.extensions.toText
import com.welmenia.media.navigation.NavigationController
import com.welmenia.media.navigation.PageNavigationView
import com.welmenia.media.navigation.item.BaseTabItem

fun PageNavigationView.buildTab(): NavigationController {
    val customTab = custom()
    val tabs = listOf(
        R.string.txt_phone_check.toText(),
        R.string.txt_account_check.toText()
    )
    tabs.forEach {
        val tabItem = context.getNetTab(it)
        customTab.addItem(tabItem)
    }
    return customTab.build()
}

/**
 * Returns the NormalTab typed as BaseTabItem so the custom builder's addItem accepts it.
 */
fun Context.getNetTab(title: String): BaseTabItem {
    val tabItem = NormalTab(this)
    tabItem.setTitle(title)
    return tabItem
}
