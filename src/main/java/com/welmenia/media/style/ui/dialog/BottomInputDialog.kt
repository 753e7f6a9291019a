/*
 * Opens a bottom text-input popup and routes the entered text to a submit handler. Every public
 * entry point goes through build, which shows a BottomInputPopup with the soft keyboard
 * auto-opened and the popup destroyed on dismiss. On commit, the popup hands build's lambda a
 * dismiss function and the text. comment and reply ignore that function and wrap the text in
 * CommentSubmit or ReplySubmit, while show wraps both in ShowSubmit; each wrapper is passed to
 * context.withLogin.
 */
package com.welmenia.media.style.ui.dialog

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import com.lxj.xpopup.XPopup
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.style.R
import com.welmenia.media.style.common.ThemeStyle
import com.welmenia.media.style.extensions.CornersRadius
import com.welmenia.media.style.extensions.drawableBackground
import com.welmenia.media.style.ui.popup.withLogin
import com.welmenia.media.theme.SkinTheme

object BottomInputDialog {

    /**
     * Fixed-theme shortcuts for comment, forwarding type as contentType.
     */
    @JvmStatic
    fun commentStyleLight(context: Context, contentId: String?, sourceName: String,type:Int, action: () -> Unit) {
        comment(context, contentId, sourceName,type, ThemeStyle.LIGHT, action)
    }

    @JvmStatic
    fun commentStyleDark(context: Context, contentId: String?, sourceName: String,type:Int, action: () -> Unit) {
        comment(context, contentId, sourceName,type, ThemeStyle.DARK, action)
    }

    /**
     * The dismiss function is discarded here because the popup dismisses itself right after the
     * commit click.
     */
    @JvmStatic
    fun comment(
        context: Context,
        contentId: String?,
        sourceName: String,
        contentType:Int,
        style: ThemeStyle = ThemeStyle.LIGHT,
        action: () -> Unit
    ) = build(context, style) { _, s ->
        context.withLogin(CommentSubmit(s, contentId, sourceName,contentType, context, action))
    }

    @JvmStatic
    fun reply(
        context: Context, contentId: String?, sourceName: String,contentType:Int, topId: String?, parentId: String?, feedbackUserId: String?,  action: () -> Unit
    ) = build(context, ThemeStyle.LIGHT) { _, s ->
        context.withLogin(ReplySubmit(s, contentId, sourceName,contentType, topId, parentId, feedbackUserId, context, action))
    }

    /**
     * Only entry point that lets the caller set maxLength and receive the dismiss function along
     * with the text.
     */
    @JvmStatic
    fun show(
        context: Context,
        maxLength: Int = 200,
        action: (() -> Unit, String) -> Unit
    ) = build(context, ThemeStyle.LIGHT,maxLength) { doDismiss, s ->
        context.withLogin(ShowSubmit(s,action, doDismiss))
    }


    private fun build(
        context: Context,
        style: ThemeStyle = ThemeStyle.LIGHT,
        maxLength: Int = 200,
        action: (() -> Unit, String) -> Unit
    ) {
        XPopup.Builder(context)
            .autoOpenSoftInput(true)
            .isViewMode(false)
            .enableDrag(false)
            .isDestroyOnDismiss(true)
            .asCustom(BottomInputPopup(context, style, maxLength, action))
            .show()
    }

    /**
     * Enabled gives a translucent rounded background with the theme's primary text colour;
     * disabled gives a grey background and text_trans_40 text. Setting both isEnabled and
     * isClickable stops the button reacting to taps.
     */
    fun setClickEnable(view: AppCompatTextView, enable: Boolean) = view.run {
        if (enable) {
            drawableBackground(alpha = 0.08f, cornersRadius = CornersRadius(4f))
            setTextColor(SkinTheme.colorPrimary())

        } else {
            drawableBackground(R.color.color_D3D3D3.toColorInt(), cornersRadius = CornersRadius(4f))
            setTextColor(R.color.text_trans_40.toColorInt())
        }
        isEnabled = enable
        isClickable = enable
    }
}
