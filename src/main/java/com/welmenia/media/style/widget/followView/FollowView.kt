/*
 * A frame that inflates one text view and shows it as followed or not followed, picking the
 * background and label from the state.
 */
package com.welmenia.media.style.widget.followView

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.welmenia.media.extensions.layoutInflater
import com.welmenia.media.extensions.toText
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.LayoutFollowViewBinding
import com.welmenia.media.style.extensions.setBackgroundStatus

/**
 * 描述：关注、添加关注的样式,更改状态后请通过 LiveEventBus 发送消息，其状态与 list 中的身份与状态一致,需注意身份与关注事件
 */
class FollowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = LayoutFollowViewBinding.inflate(context.layoutInflater, this, true)


    init {
        // Skipped in the layout editor; elsewhere it draws the not-followed look, since isFollow
        // is still false here.
        if (!isInEditMode) {
            changeState()
        }
    }
    private var isFollow = false
    var followState: Boolean
        get() = isFollow
        set(value) {
            isFollow = value
            // The redraw is posted to the view's queue, so the getter returns the new value at
            // once while the look changes later, and each post reads isFollow when it runs.
            post {
                changeState()
            }
        }


    private fun changeState() {

        // The background flag is the inverse of the follow state.
        binding.root.setBackgroundStatus(!isFollow)
        binding.root.text = if (isFollow) R.string.txt_focused.toText()
        else R.string.txt_focus.toText()
    }



}
