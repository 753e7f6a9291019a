/*
 * Blocks copy and paste in a comment field while the global Configuration forbids it. Long press
 * is turned off only once, when the view is built. On each touch the listener clears focus, and on
 * press down the editor's insertion handle is switched off by reflection so it cannot offer paste.
 * If reflection fails, the error is ignored and the field works as usual.
 */
package com.welmenia.media.style.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.welmenia.media.global.Configuration

/**
 * 评论输入框，不支持长按粘贴等
 */
class CommentInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatEditText(context, attrs, defStyleAttr) {

    override fun onTouchEvent(event: MotionEvent): Boolean {
        event.apply {
            if (action == MotionEvent.ACTION_DOWN && !Configuration.instance.globalCanCopyPaste()) {
                setInsertionDisabled()
            }
        }
        return super.onTouchEvent(event)
    }

    private fun setInsertionDisabled() {
        try {
            val editorFile = TextView::class.java.getDeclaredField("mEditor")
            editorFile.isAccessible = true
            val editorObject = editorFile.get(this)

            val editorClass = Class.forName("android.widget.Editor")
            val mInsertionControllerEnabledFiled =
                editorClass.getDeclaredField("mInsertionControllerEnabled")
            mInsertionControllerEnabledFiled.isAccessible = true
            mInsertionControllerEnabledFiled.set(editorObject, false)
        } catch (ignore: Exception) {
        }
    }

    init {
        if (!Configuration.instance.globalCanCopyPaste()) {
            isLongClickable = false
        }
        setOnTouchListener { _, _ ->
            if (!Configuration.instance.globalCanCopyPaste()) {
                clearFocus()
            }
            // Returning false lets the touch reach onTouchEvent, where the insertion handle is
            // switched off.
            false
        }

    }
}
