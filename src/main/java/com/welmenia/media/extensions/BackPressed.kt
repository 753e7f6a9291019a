/*
 * Back-navigation extensions for ComponentActivity: trigger a back press, or register a callback
 * whose lambda returns true when it consumed the press and false to let it fall through.
 */
package com.welmenia.media.extensions

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.LifecycleOwner

fun ComponentActivity.onBack() {
    onBackPressedDispatcher.onBackPressed()
}

/**
 * Tied to the owner's lifecycle, so the dispatcher drops the callback once the owner is destroyed.
 */
fun ComponentActivity.addOnBackPressed(
    owner: LifecycleOwner,
    onBackPressed: () -> Boolean
): OnBackPressedCallback {
    val callback = backPressedCallback(this, onBackPressed)
    onBackPressedDispatcher.addCallback(owner, callback)
    return callback
}

/**
 * With no owner, the callback stays registered until removed through the returned object.
 */
fun ComponentActivity.addOnBackPressed(onBackPressed: () -> Boolean): OnBackPressedCallback {
    val callback = backPressedCallback(this, onBackPressed)
    onBackPressedDispatcher.addCallback(callback)
    return callback
}

private fun backPressedCallback(
    activity: ComponentActivity,
    onBackPressed: () -> Boolean
): OnBackPressedCallback {
    return object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Not consumed: disable this callback briefly so the dispatcher falls through to the default handling
            if (!onBackPressed()) {
                // Without disabling, the nested dispatch would reach this callback again and
                // recurse; re-enabling keeps it active for later presses.
                isEnabled = false
                activity.onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        }
    }
}
