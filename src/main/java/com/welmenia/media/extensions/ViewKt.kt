/*
 * Adds Kotlin extension members that read, set or grow a view's padding by layout direction, set
 * one TextView compound drawable, shake a view sideways, and add a notch height to a title bar
 * dimension. Every padding change goes through setPaddingRelative and passes the current values
 * back for the three sides it leaves alone.
 */
package com.welmenia.media.extensions

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ktx.notchHeight
import com.welmenia.media.basiclib.R
import com.welmenia.media.utils.StatusBarUtil

/**
 * 以下操作均仅支持API17及以上系统
 */


var View.paddingStartCompat
    /**
     * Only the setter needs API 17, while the getter just reads paddingStart.
     */
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    set(value) {
        setPaddingRelative(value, paddingTop, paddingEnd, paddingBottom)
    }
    get() = paddingStart


/**
 * Adds to the current start padding, so a negative value shrinks it: a start padding of 8 plus 4
 * gives 12.
 */
fun View.addPaddingStart(padding: Int) {
    setPaddingRelative(paddingStart + padding, paddingTop, paddingEnd, paddingBottom)
}


var View.paddingTopCompat
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    set(value) {
        setPaddingRelative(paddingStart, value, paddingEnd, paddingBottom)
    }
    get() = paddingTop


fun View.addPaddingTop(padding: Int) {
    setPaddingRelative(paddingStart, paddingTop + padding, paddingEnd, paddingBottom)
}


var View.paddingEndCompat
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    set(value) {
        setPaddingRelative(paddingStart, paddingTop, value, paddingBottom)
    }
    get() = paddingEnd


fun View.addPaddingEnd(padding: Int) {
    setPaddingRelative(paddingStart, paddingTop, paddingEnd + padding, paddingBottom)
}


var View.paddingBottomCompat
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    set(value) {
        setPaddingRelative(paddingStart, paddingTop, paddingEnd, value)
    }
    get() = paddingBottom



/**
 * Each setter passes null for the other three slots, so only this one drawable is left. The
 * getters read the relative array in start, top, end, bottom order.
 */
var TextView.compoundDrawableStart: Drawable
    set(value) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(value, null, null, null)
    }
    get() = compoundDrawablesRelative[0]


var TextView.compoundDrawableTop: Drawable
    set(value) {
        setCompoundDrawablesWithIntrinsicBounds(null, value, null, null)
    }
    get() = compoundDrawablesRelative[1]


var TextView.compoundDrawableEnd: Drawable
    set(value) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, value, null)
    }
    get() = compoundDrawablesRelative[2]


var TextView.compoundDrawableBottom: Drawable
    set(value) {
        setCompoundDrawablesWithIntrinsicBounds(null, null, null, value)
    }
    get() = compoundDrawablesRelative[3]


/**
 * 将 视图添加 stateBar、navigationBar的高度
 */
fun ViewGroup.setSystemPadding() {
    StatusBarUtil.setPaddingSmart(context, this)
}


fun View.startShakeAnimation() {
    // CycleInterpolator output runs along a sine curve from -1 to 1, so the x offset swings
    // between -16 and +16 px.
    val translateAnimation = TranslateAnimation(0.toFloat(), 16.toFloat(), 0.toFloat(), 0.toFloat())
    translateAnimation.duration = 1000
    // Five cycles over 1000 ms make each swing 200 ms, and the view ends back at offset 0.
    translateAnimation.interpolator = CycleInterpolator(5f)
    startAnimation(translateAnimation)
}


val Activity.statusTitleBarHeight: Float
    get() {
        // A notch of 80 px plus a 132 px title bar gives 212f.
        return notchHeight.toFloat() + getDimensionPixelSize(R.dimen.title_bar_size).toFloat()
    }

val Fragment.statusTitleBarHeight: Int
    get() {
        // This gives the same sum as an Int, and requireContext throws if the fragment is not
        // attached.
        return notchHeight + requireContext().getDimensionPixelSize(R.dimen.title_bar_size)
    }
