/*
 * Shows a screen for switching the app font between the two types that FontUtils.curFontType
 * reports as 1 and 2, and marks which one is active. A tap on the inactive option marks the font
 * as chosen by the user, applies that font through FontUtils, queues a refresh of both buttons,
 * then calls FontUtils.recreate(). The binding is built lazily from the inflated layout, so it
 * must not be read before the layout passed to BaseActivity is in place.
 */
package com.welmenia.media.center.ui.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.CenterFontActivityBinding
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.extensions.setBackgroundStatus
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist
import com.welmenia.media.utils.FontUtils
import kotlin.LazyThreadSafetyMode

/**
 * 更改字体
 */
@PageTypeWhitelist
@PageWhitelist
class FontActivity : BaseActivity(R.layout.center_font_activity) {
    // 绑定内容视图的根布局
    private val binding: CenterFontActivityBinding by lazy(LazyThreadSafetyMode.NONE) {
        // The root is the first child of the content frame; if nothing has been inflated yet,
        // checkNotNull throws IllegalStateException with this message.
        val view: View = checkNotNull(findViewById<ViewGroup>(android.R.id.content).getChildAt(0)) {
            "Call setContentView or Use Activity's secondary constructor passing layout res id."
        }
        // bind(View) is a static method on the generated binding class, so it is called
        // reflectively with a null receiver and the result is cast back.
        CenterFontActivityBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, view) as CenterFontActivityBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 标题栏
        showTitleBarLightCompat(binding.titleBar)

        // 刷新Items的状态
        refreshUI()

        // 系统默认字体
        binding.fontSystemStatus.throttleClick {
            // Tapping the option that is already active does nothing, which avoids a needless
            // recreate.
            if (FontUtils.curFontType != 1) {
                FontUtils.isUserSetFont = true
                FontUtils.setSystemDefaultFont()
                // 刷新Items
                it.post {
                    refreshUI()
                }
                // 刷新activity
                FontUtils.recreate()
            }
        }

        // 衬线体
        binding.fontSerifStatus.throttleClick {
            // Same flow as the system option above, for type 2.
            if (FontUtils.curFontType != 2) {
                FontUtils.isUserSetFont = true
                FontUtils.setSerifFont()
                // 刷新Items
                it.post {
                    refreshUI()
                }
                // 刷新activity
                FontUtils.recreate()
            }
        }
    }

    /**
     * 刷新FontUI
     */
    private fun refreshUI() {
        // Each case sets the active option to status false with the "enabled" text and the other
        // to status true with the "use" text; any other value leaves both buttons as they are.
        when (FontUtils.curFontType) {
            1 -> {
                binding.fontSystemStatus.setBackgroundStatus(false)
                binding.fontSystemStatus.text = R.string.center_font_status_enabled.toText()

                binding.fontSerifStatus.setBackgroundStatus(true)
                binding.fontSerifStatus.text = R.string.center_font_status_use.toText()
            }

            2 -> {
                binding.fontSystemStatus.setBackgroundStatus(true)
                binding.fontSystemStatus.text = R.string.center_font_status_use.toText()

                binding.fontSerifStatus.setBackgroundStatus(false)
                binding.fontSerifStatus.text = R.string.center_font_status_enabled.toText()
            }
        }
    }
}
