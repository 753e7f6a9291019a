/*
 * Opens the center main fragment with center_open_type set to 2 and puts it into R.id.container
 * under a transparent title bar, replacing whatever that container holds.
 */
package com.welmenia.media.center.ui.activity

import android.os.Bundle
import com.blankj.utilcode.util.FragmentUtils
import com.welmenia.media.center.R
import com.welmenia.media.provider.center.startCenterMain
import com.welmenia.media.style.base.BaseActivity

class AccountActivity : BaseActivity(R.layout.center_activity_account) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showTitleBarTransparentCompat(null)

        FragmentUtils.replace(
            supportFragmentManager,
            startCenterMain {
                withInt("center_open_type", 2)
            },
            R.id.container
        )

    }
}
