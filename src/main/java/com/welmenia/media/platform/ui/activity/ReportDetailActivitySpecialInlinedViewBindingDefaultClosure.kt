/*
 * Builds the report detail view binding from an activity whose content view is already set.
 */
package com.welmenia.media.platform.ui.activity

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.welmenia.media.platform.databinding.PlatformReportDetailBinding

public class ReportDetailActivitySpecialInlinedViewBindingDefaultClosure(private val activity: FragmentActivity) :
    Function0<PlatformReportDetailBinding> {
    override fun invoke(): PlatformReportDetailBinding {
        // 取 setContentView 设置的根布局
        val rootView: FragmentActivity.() -> View = {
            checkNotNull(findViewById<ViewGroup>(android.R.id.content).getChildAt(0)) {
                "Call setContentView or Use Activity's secondary constructor passing layout res id."
            }
        }
        // Reflection finds the static bind(View) of the binding class and calls it with a null
        // receiver. If no layout has been set, checkNotNull throws IllegalStateException with the
        // message above.
        return PlatformReportDetailBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, rootView(activity)) as PlatformReportDetailBinding
    }
}
