// A small working replacement of XPopup's BasePopupView for this app, written from the app's calls.
package com.lxj.xpopup.core

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import com.lxj.xpopup.enums.PopupAnimation

/**
 * A full-screen layer (the shadow) holding a container with the popup's own view. It is shown in a
 * Dialog, or added to the activity's decor view in view mode, and removed again on dismiss.
 */
open class BasePopupView(context: Context) : FrameLayout(context) {
    var popupInfo = PopupInfo()
    private val handler = Handler(Looper.getMainLooper())
    private var dialog: Dialog? = null
    private var implView: View? = null

    /** The view inflated from [getImplLayoutId]; it is there from [onCreate] on. */
    val popupImplView: View get() = implView!!

    var isShow = false
        private set

    /** Between a dismiss and the end of its animation's time, when the popup leaves the screen. */
    private var dismissing = false

    /** The window the popup shows in: its Dialog's, else (before the first show, or in view mode) the activity's. */
    val hostWindow: Window? get() = dialog?.window ?: findActivity(context)?.window

    protected open fun getImplLayoutId(): Int = 0

    /** Width of the container in px; 0 keeps the layout's own. */
    protected open fun getPopupWidth(): Int = 0

    /** Runs once the views exist, before the popup first shows. */
    protected open fun onCreate() {}

    /** Runs once a dismissed popup has left the screen. */
    protected open fun onDismiss() {}

    /** The container that holds [popupImplView] and places it on the screen. */
    protected open fun createContainer(): ViewGroup = FrameLayout(context).apply {
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER)
    }

    protected open fun createImplView(container: ViewGroup): View =
        LayoutInflater.from(context).inflate(getImplLayoutId(), container, false)

    open fun show(): BasePopupView {
        if (isShow || dismissing) return this
        if (implView == null) {
            val container = createContainer()
            if (getPopupWidth() > 0) container.layoutParams.width = getPopupWidth()
            implView = createImplView(container).also { container.addView(it) }
            // Touches inside the content stay there; only those on the shadow count as outside.
            container.isClickable = true
            addView(container)
            onCreate()
        }
        val info = popupInfo
        setBackgroundColor(if (info.hasShadowBg) info.shadowBgColor else Color.TRANSPARENT)
        val activity = findActivity(context)
        if (info.isViewMode && activity != null) {
            (activity.window.decorView as ViewGroup).addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            isFocusableInTouchMode = true
            requestFocus()
        } else {
            dialog = Dialog(activity ?: context, android.R.style.Theme_Translucent_NoTitleBar).apply {
                setContentView(this@BasePopupView)
                setCancelable(info.dismissOnBackPressed)
                setOnCancelListener { dismiss() }
                window?.setSoftInputMode(
                    if (info.moveUpToKeyboard) WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    else WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
                )
                if (info.isLightNavigationBar) window?.decorView?.apply {
                    systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                }
                show()
            }
        }
        isShow = true
        animateIn(getChildAt(0))
        if (info.autoOpenSoftInput) findEditText(this)?.let { input ->
            input.requestFocus()
            handler.post {
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(input, 0)
            }
        }
        return this
    }

    open fun dismiss() {
        if (!isShow) return
        isShow = false
        dismissing = true
        handler.removeCallbacksAndMessages(null)
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
        // As XPopup does, the popup leaves the screen once its dismiss animation's time is over, so what a caller
        // posts on its views meanwhile still runs.
        handler.postDelayed({
            dismissing = false
            dialog?.setOnCancelListener(null)
            dialog?.dismiss()
            dialog = null
            (parent as? ViewGroup)?.removeView(this)
            if (popupInfo.isDestroyOnDismiss) {
                removeAllViews()
                implView = null
            }
            onDismiss()
        }, DISMISS_ANIMATION_MILLIS)
    }

    fun delayDismiss(delay: Long) {
        handler.postDelayed({ dismiss() }, delay)
    }

    private fun animateIn(content: View) {
        when (popupInfo.popupAnimation) {
            PopupAnimation.NoAnimation -> Unit
            PopupAnimation.TranslateFromTop -> content.post {
                content.translationY = -(content.bottom.toFloat())
                content.animate().translationY(0f).start()
            }
            null -> {
                content.alpha = 0f
                content.animate().alpha(1f).start()
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && popupInfo.dismissOnTouchOutside) dismiss()
        return true
    }

    /** In view mode there is no Dialog, so the back key is caught here. */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (dialog == null && isShow && event.keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_UP && popupInfo.dismissOnBackPressed) dismiss()
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    private fun findEditText(view: View): EditText? = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findEditText(view.getChildAt(it)) }
        else -> null
    }

    private fun findActivity(context: Context): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> null
    }

    private companion object {
        /** XPopup's default animation time. */
        const val DISMISS_ANIMATION_MILLIS = 300L
    }
}
