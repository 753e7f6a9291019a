package com.welmenia.media.style.base

import android.content.Context
import android.os.Bundle

import androidx.annotation.LayoutRes

import com.therouter.TheRouter
import com.welmenia.media.internal.AppActivity
import io.github.inflationx.viewpump.ViewPumpContextWrapper

/**
 * Base of the app's screens: AppActivity's title-bar helpers, and the router's extras injected into
 * the screen's fields before the subclass reads them in onCreate.
 */
open class BaseActivity : AppActivity {
    constructor() : super()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    /** ViewPump (FontUtils' chosen font) acts only on views inflated through a wrapped context. */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        TheRouter.inject(this)
        super.onCreate(savedInstanceState)
    }
}
