package com.welmenia.media.style.base

import android.os.Bundle

import androidx.annotation.LayoutRes

import com.therouter.TheRouter
import com.welmenia.media.internal.AppActivity

/**
 * Base of the app's screens: AppActivity's title-bar helpers, and the router's extras injected into
 * the screen's fields before the subclass reads them in onCreate.
 */
open class BaseActivity : AppActivity {
    constructor() : super()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    override fun onCreate(savedInstanceState: Bundle?) {
        TheRouter.inject(this)
        super.onCreate(savedInstanceState)
    }
}
