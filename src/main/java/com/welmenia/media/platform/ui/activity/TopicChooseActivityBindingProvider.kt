/*
 * Builds the topic search view binding over the activity's current content view by reflection, and
 * fails if no layout has been set yet.
 */
package com.welmenia.media.platform.ui.activity

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.welmenia.media.platform.databinding.PlatformTopicSearchBinding

class TopicChooseActivityBindingProvider(
    private val activity: FragmentActivity
) : () -> ViewBinding {

    // Binds the activity's content root through the generated static bind(View) method.
    override fun invoke(): ViewBinding {
        // Throws IllegalStateException when setContentView has not run yet.
        val root = TopicChooseActivityRootFinder(activity)
        return PlatformTopicSearchBinding::class.java
            .getMethod("bind", View::class.java)
            .invoke(null, root) as PlatformTopicSearchBinding
    }
}
