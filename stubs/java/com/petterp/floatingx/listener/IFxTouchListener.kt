// A small working replacement of FloatingX's IFxTouchListener for this app, written from the app's calls.
package com.petterp.floatingx.listener

import android.view.MotionEvent
import com.petterp.floatingx.view.IFxInternalHelper

/** Touch events of a floating view; returning true from the Boolean ones consumes the event. */
interface IFxTouchListener {
    fun onDown() {}
    fun onDragIng(event: MotionEvent, dragX: Float, dragY: Float) {}
    fun onTouch(event: MotionEvent, helper: IFxInternalHelper): Boolean = false
    fun onUp() {}
    fun onInterceptTouchEvent(event: MotionEvent, control: IFxInternalHelper): Boolean = false
}
