/*
 * Base activity for the app. It styles title bars through applyStatusBar with a Style choice and
 * gives TitleBar titles a fixed color and an 18sp size. It also hides the soft keyboard when a
 * touch lands outside the focused EditText. The touch path runs dispatchTouchEvent, then
 * isShouldHideKeyboard, which compares the touch with the view's screen bounds, then hideKeyboard
 * with the window token. Extension overloads let callers write titleBar.setTitleCompat(...), and
 * these forward to the open members, so a subclass that overrides a member also changes the
 * extension calls.
 */
package com.welmenia.media.internal

import android.content.Context
import android.content.res.Configuration
import android.os.IBinder
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity

import com.gyf.immersionbar.ImmersionBar
import com.welmenia.media.base.Style
import com.welmenia.media.basiclib.R
import com.welmenia.media.extensions.applyStatusBar
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.widget.toolbar.TitleBar

/**
 * 项目里的 Activity 基类
 */
open class AppActivity : AppCompatActivity {
    constructor() : super()

    constructor(contentLayoutId: Int) : super(contentLayoutId)

    /**
     * 给 TitleBar 应用一个透明主题样式
     */
    protected open fun showTitleBarTransparentCompat(titleBar: View?, isDarkFont: Boolean = false) {
        // Calls the same applyStatusBar extension with the same arguments as AppFragment, so
        // activities and fragments get matching status bar handling.
        applyStatusBar(Style.Transparent, titleBar, isDarkFont)
    }

    protected open fun showTitleBarDarkCompat(titleBar: View?) {
        applyStatusBar(Style.Dark, titleBar)
    }

    protected open fun showTitleBarLightCompat(titleBar: View?) {
        applyStatusBar(Style.Light, titleBar)
    }
    /**
     * Lets a nullable View apply the light style to itself. The JvmName is needed because this
     * extension would otherwise have the same JVM signature as the member of the same name.
     */
    @JvmName("showTitleBarLightCompatOn") protected fun View?.showTitleBarLightCompat() = showTitleBarLightCompat(this)

    /**
     * Style.CUSTOM is the only style here that takes an explicit status color.
     */
    protected open fun showTitleBarCompat(
        titleBar: View?, @ColorInt statusColor: Int,
        isDarkFont: Boolean = false
    ) {
        applyStatusBar(Style.CUSTOM, titleBar, isDarkFont, statusColor)
    }

    /**
     * Bypasses applyStatusBar and configures ImmersionBar directly: a black status bar with light
     * font and a white navigation bar with dark icons. None of these settings take effect until
     * init() runs at the end.
     */
    protected open fun showStatusBarDarkCompat(statusBar: View) {
        with(ImmersionBar.with(this)) {
            statusBarColor(R.color.black)
            statusBarView(statusBar)
            statusBarDarkFont(false)
            navigationBarColor(R.color.white)
            navigationBarDarkIcon(true)
            init()
        }
    }

    protected open fun setTitleCompat(titleBar: TitleBar, title: String?) {
        titleBar.run {
            setTitle(title)
            setTitleColor(toColorInt(R.color.app_main_text_color_90))
            setTitleSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        }
    }

    /**
     * Both extension overloads share one JvmName. Their parameter types (String? and Int) keep the
     * JVM signatures distinct.
     */
    @JvmName("setTitleCompatOn") protected fun TitleBar.setTitleCompat(title: String?) = setTitleCompat(this, title)
    @JvmName("setTitleCompatOn") protected fun TitleBar.setTitleCompat(@StringRes title: Int) = setTitleCompat(this, title)
    protected open fun setTitleCompat(titleBar: TitleBar, @StringRes title: Int) {
        titleBar.run {
            setTitle(title)
            setTitleColor(toColorInt(R.color.app_main_text_color_90))
            setTitleSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        }
    }

    /**
     * 是否夜间模式
     */
    @Suppress("unused")
    fun isSystemInDarkTheme(): Boolean {
        // Masks uiMode down to its night bits, so both UI_MODE_NIGHT_NO and
        // UI_MODE_NIGHT_UNDEFINED return false.
        val mode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return mode == Configuration.UI_MODE_NIGHT_YES
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Acts only on the initial press, so moves and lifts during the same gesture never hide
        // the keyboard.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v != null && isShouldHideKeyboard(v, ev)) {

                // Focus is cleared first, so the EditText does not stay focused once its keyboard
                // is hidden.
                v.clearFocus()
                hideKeyboard(v.windowToken)
            }
        }
        // The event is always passed on to super, so the touch still reaches its target after the
        // keyboard is hidden.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 根据EditText所在坐标和点击坐标相对比，判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     *
     * @return 是否要隐藏
     */
    private fun isShouldHideKeyboard(v: View, event: MotionEvent): Boolean {
        // Only a focused EditText can trigger hiding. Any other focused view returns false, so its
        // focus is left alone.
        if (v is EditText) {
            // getLocationOnScreen fills this array with the view's screen x and y. These match the
            // raw touch coordinates compared below.
            val l = intArrayOf(0, 0)
            v.getLocationOnScreen(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width
            // The bounds test is strict. For an EditText at left 100 with width 200, right is 300:
            // a tap at rawX 300 counts as outside and hides the keyboard, while a tap at 299 keeps
            // it.
            return !(event.rawX > left && event.rawX < right && event.rawY > top && event.rawY < bottom)
        }
        return false
    }

    /**
     * 隐藏键盘
     */
    private fun hideKeyboard(token: IBinder?) {
        // A view that is not attached to a window has a null token; in that case nothing is
        // hidden.
        if (token != null) {
            val im = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}
