/*
 * Hosts one fragment picked by an integer type, and titles the bar from the same type.
 * fragmentType and fragmentData must be assigned before onCreate reaches initView. If fragmentType
 * is null, the title is left as it is and no fragment is added.
 */
package com.welmenia.media.center.ui.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.CenterContainerActivityBinding
import com.welmenia.media.center.extensions.getFragment
import com.welmenia.media.center.extensions.getTitle
import com.welmenia.media.style.base.BaseActivity
import kotlin.LazyThreadSafetyMode

// 单页面的Fragment壳
internal class FragmentContainerActivity : BaseActivity(R.layout.center_container_activity) {
    // 绑定内容视图的根布局
    private val binding: CenterContainerActivityBinding by lazy(LazyThreadSafetyMode.NONE) {
        val view: View = checkNotNull(findViewById<ViewGroup>(android.R.id.content).getChildAt(0)) {
            "Call setContentView or Use Activity's secondary constructor passing layout res id."
        }
        CenterContainerActivityBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, view) as CenterContainerActivityBinding
    }

    @JvmField
    var fragmentType: Int? = null

    @JvmField
    var fragmentData: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.bar)
        initView()
    }

    private fun initView() {
        binding.bar.titleView.typeface = Typeface.DEFAULT_BOLD
        // A null type skips both the title and the fragment transaction.
        fragmentType?.let {
            binding.bar.setTitle(it.getTitle())
            // replace removes any fragment already in the container, and commit schedules the
            // transaction to run later rather than at once.
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, fragmentType!!.getFragment(fragmentData))
                .commit()
        }
    }
}
