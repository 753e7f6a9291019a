/*
 * Builds the activity's view binding on demand by finding the activity's root content view and
 * binding it through the generated class's static bind(View) method.
 */
package com.welmenia.media.news.ui.activity

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.welmenia.media.news.databinding.NewsActivityMediaPersonalMainBinding

class MediaPersonalMainActivitySpecialInlinedViewBindingDefaultClosure(private val activity: FragmentActivity) :
    Function0<NewsActivityMediaPersonalMainBinding> {

    // The binding's static bind(View) is looked up reflectively
    override fun invoke(): NewsActivityMediaPersonalMainBinding {
        // Throws IllegalStateException if the activity has no content view yet, so this must not
        // run before setContentView.
        val view = MediaPersonalMainActivityRootView(activity)
        // The receiver is null because bind is static, and the cast holds because a generated bind
        // returns its own binding type.
        return NewsActivityMediaPersonalMainBinding::class.java
            .getMethod("bind", View::class.java)
            .invoke(null, view) as NewsActivityMediaPersonalMainBinding
    }
}
