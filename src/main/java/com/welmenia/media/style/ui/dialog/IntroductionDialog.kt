/*
 * Shows a bottom sheet with a bold title and body text over the given activity, closed by tapping
 * outside or the close icon. Each call builds a new popup, and it is destroyed on dismiss, so no
 * view state carries over between calls. Dragging is off and the height is capped at 580dp,
 * converted to pixels.
 */
package com.welmenia.media.style.ui.dialog

import android.graphics.Typeface
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.DialogIntroductionBinding

object IntroductionDialog {
    fun showDialog(activity: FragmentActivity, title: String, content: String) {
        XPopup.Builder(activity)
            .enableDrag(false)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(true)
            .maxHeight(580f.dp2px().toInt())
            .asCustom(object : BottomPopupView(activity) {
                override fun getImplLayoutId(): Int = R.layout.dialog_introduction
                override fun onCreate() {
                    super.onCreate()
                    val binding = DialogIntroductionBinding.bind(popupImplView)
                    with(binding) {
                        //设置标题
                        tvTitle.text = title
                        // Passing the current typeface keeps the layout's font family and only
                        // adds bold.
                        tvTitle.setTypeface(tvTitle.typeface, Typeface.BOLD)
                        tvContent.text = content
                        ivClose.throttleClick { dismiss() }
                    }
                }
            }).show()
    }
}
