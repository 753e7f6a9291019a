/*
 * Shows an action mask over one comment row after a long press. One mask layout is inflated once
 * and moved between rows: show detaches it from the last row, sets up its buttons for the given
 * comment and attaches it to the new row, while dismiss only detaches it. The comment's author
 * sees only tvDelete; anyone else gets tvBlack, tvShield and tvComplain, with tvBlack sliding left
 * and tvComplain right. A button press dismisses the mask and hands the view, comment and position
 * to the listener set through setMaskItemListener.
 */
package com.welmenia.media.style.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import com.welmenia.media.coroutines.onLongClick
import com.welmenia.media.extensions.layoutInflater
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.style.R
import com.welmenia.media.style.model.CommentList
import com.welmenia.media.utils.UserSaved
import com.welmenia.media.widget.RippleLayout

class ItemLongClickMaskHelper(val context: Context) {

    /**
     * Row the mask is attached to now; kept after dismiss, so the next show detaches from it
     * again.
     */
    private var rootFrameLayout: FrameLayout? = null

    private val maskItemLayout =
        context.layoutInflater(R.layout.item_long_shield_black_layout)

    private var itemMaskClickListener: ItemMaskClickListener? = null

    /**
     * Synchronized so two show calls cannot interleave the detach, root swap and attach of the one
     * shared mask.
     */
    @Synchronized
    fun show(root: FrameLayout?, item: CommentList?, position: Int) {
        rootFrameLayout?.let {
            it.removeView(maskItemLayout)
        }
        rootFrameLayout = root
        createView(item?.userId == UserSaved.getUserId(), item, position)
        rootFrameLayout?.addView(maskItemLayout)
    }

    fun dismiss() {
        rootFrameLayout?.let {
            it.removeView(maskItemLayout)
        }
    }

    private fun createView(isOwner: Boolean, item: CommentList?, position: Int) {

        val tvBlack = maskItemLayout.findViewById<View>(R.id.tv_black) as? TextView
        val tvShield = maskItemLayout.findViewById<View>(R.id.tv_shield) as? TextView
        val tvDelete = maskItemLayout.findViewById<View>(R.id.tv_delete) as? TextView
        val tvComplain = maskItemLayout.findViewById<View>(R.id.tv_complain) as? TextView
        val maskBg = maskItemLayout.findViewById<View>(R.id.mask_bg)
        val animatorSet = AnimatorSet()

        val radiusAnim = (maskBg as? RippleLayout)?.radiusAnimator
        if (isOwner) {
            tvDelete?.visibility = View.VISIBLE
            tvBlack?.visibility = View.GONE
            tvShield?.visibility = View.GONE
            tvComplain?.visibility = View.GONE

            animatorSet.play(radiusAnim)
        } else {
            tvDelete?.visibility = View.GONE
            tvBlack?.visibility = View.VISIBLE
            tvShield?.visibility = View.VISIBLE
            tvComplain?.visibility = View.VISIBLE

            // Final offsets in dp: the buttons overshoot to 105 dp and settle back at 95 dp.
            val tvBlackX = 105f
            val tvShieldX = 95f
            val tvBlackXPx = dip2px(context, tvBlackX)
            val tvShieldXPx = dip2px(context, tvShieldX)
            // Second, settling step: tvBlack moves from -105 dp back to -95 dp.
            val blackAnim = ObjectAnimator.ofFloat(
                tvBlack,
                "translationX",
                -tvBlackXPx.toFloat(),
                -tvShieldXPx.toFloat()
            )
            val blackShowAnim = ObjectAnimator.ofFloat(
                tvBlack,
                "translationX",
                0f,
                -tvBlackXPx.toFloat()
            )
            val sensitiveAndWhisperAnim =
                ObjectAnimator.ofFloat(
                    tvComplain,
                    "translationX",
                    0f,
                    tvBlackXPx.toFloat()
                )
            val whisperAnim = ObjectAnimator.ofFloat(
                tvComplain,
                "translationX",
                tvBlackXPx.toFloat(),
                tvShieldXPx.toFloat()
            )
            // 先展开遮罩并滑出按钮，再回弹到最终位置
            animatorSet.play(radiusAnim).with(blackShowAnim)
                .with(sensitiveAndWhisperAnim)
            animatorSet.play(blackAnim).with(whisperAnim)
            // radiusAnim is the same node as in the first play, so the settle pair starts only
            // after the expand step ends.
            animatorSet.play(radiusAnim).before(blackAnim)
        }
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        // An AnimatorSet duration applies to each child, so the expand and settle steps take 200
        // ms each, 400 ms in all for non-owners.
        animatorSet.setDuration(200).start()

        // A tap or long press on the mask background closes it without calling the listener.
        maskItemLayout.throttleClick {
            dismiss()
        }

        maskItemLayout.onLongClick(disallowIntercept = true) {
            dismiss()
        }

        // Each button acts only when a listener is set; without one, the tap neither dismisses the
        // mask nor reports.
        tvBlack?.throttleClick { clicked ->
            itemMaskClickListener?.let {
                dismiss()
                it.onBlack(view = clicked, item = item, position = position)
            }
        }

        tvShield?.throttleClick { clicked ->
            itemMaskClickListener?.let {
                dismiss()
                it.onShield(view = clicked, item = item, position = position)
            }
        }

        tvDelete?.throttleClick { clicked ->
            itemMaskClickListener?.let {
                dismiss()
                it.onDelete(view = clicked, item = item, position = position)
            }
        }

        tvComplain?.throttleClick { clicked ->
            itemMaskClickListener?.let {
                dismiss()
                it.onComplain(view = clicked, item = item, position = position)
            }
        }
    }

    fun setMaskItemListener(listener: ItemMaskClickListener?) {
        itemMaskClickListener = listener
    }

    /**
     * Rounds by adding 0.5 before truncating: 105 dp at density 3 is 315.5, giving 315 px; 95 dp
     * gives 285 px.
     */
    private fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * Callbacks for the four mask buttons, each given the tapped button, its comment and the row
     * position passed to show.
     */
    interface ItemMaskClickListener {
        fun onBlack(view: View, item: CommentList?, position: Int)
        fun onShield(view: View, item: CommentList?, position: Int)
        fun onDelete(view: View, item: CommentList?, position: Int)
        fun onComplain(view: View, item: CommentList?, position: Int)
    }
}
