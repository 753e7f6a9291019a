/*
 * Produces the activity's ActivityCommentDetailBinding by reflectively calling the static
 * bind(View) on the first child of android.R.id.content. It must run after setContentView, because
 * an empty content frame makes it throw IllegalStateException.
 */
package com.welmenia.media.style.ui.activity

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.welmenia.media.style.databinding.ActivityCommentDetailBinding

class CommentDetailActivitySpecialInlinedViewBindingDefaultClosure(
    private val activity: FragmentActivity
) : () -> ViewBinding {

    override fun invoke(): ViewBinding {
        // Root view set by setContentView
        val contentView: FragmentActivity.() -> View = {
            (findViewById<ViewGroup>(android.R.id.content)).getChildAt(0)
                ?: throw IllegalStateException(
                    "Call setContentView or Use Activity's secondary constructor passing layout res id."
                )
        }
        // The receiver is null because bind is static, and the Object result is cast back to the
        // binding type.
        return (ActivityCommentDetailBinding::class.java.getMethod("bind", View::class.java))
            .invoke(null, activity.contentView()) as ActivityCommentDetailBinding
    }
}
