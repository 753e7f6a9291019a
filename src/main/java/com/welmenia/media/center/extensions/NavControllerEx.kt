/*
 * Navigation helpers that act only when the receiver is a LoginActivity, driving the NavController
 * from its withNav(); for any other Activity the calls do nothing, except that navigate still
 * hides the soft keyboard first.
 */
package com.welmenia.media.center.extensions

import android.app.Activity
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.blankj.utilcode.util.KeyboardUtils
import com.welmenia.media.center.R
import com.welmenia.media.center.ui.activity.LoginActivity

fun Activity.navigate(
    @IdRes resId: Int,
    bundle: Bundle = bundleOf(),
    withAnmi: Boolean = true,
    singleTop: Boolean = false,
    popUp: Boolean = false,
) {
    KeyboardUtils.hideSoftInput(this)
    val withLoginActivity = this as? LoginActivity
    // With popUp set, entries are popped up to and including login_nav_graph; with popUp false the
    // id is -1 and inclusive is false, so no pop-up-to is applied.
    val navOptions = NavOptions.Builder()
        .setEnterAnim(R.anim.activty_enter_anim)
        .setExitAnim(R.anim.activty_exit_anim)
        .setPopEnterAnim(R.anim.pop_enter_anim)
        .setPopExitAnim(R.anim.pop_exit_anim)
        .setLaunchSingleTop(singleTop)
        .setPopUpTo(if (popUp) R.id.login_nav_graph else -1, popUp) // popUp: nothing to go back to
        .build()
    // When withAnmi is false the built options are dropped entirely, so singleTop and popUp have
    // no effect either.
    if (withAnmi) {
        withLoginActivity?.withNav()?.navigate(resId, bundle, navOptions)
    } else {
        withLoginActivity?.withNav()?.navigate(resId, bundle)
    }
}

/**
 * Replaces the current destination: pops the top entry, then navigates to resId with default
 * options and no animation.
 */
fun Activity.popBackTo(@IdRes resId: Int) {
    val loginActivity = this as? LoginActivity
    loginActivity?.withNav()?.popBackStack()
    loginActivity?.withNav()?.navigate(resId)
}


fun Activity.popBack() {
    val loginActivity = this as? LoginActivity
    loginActivity?.withNav()?.popBackStack()
}
