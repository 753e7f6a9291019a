/*
 * Binds the search screen's view binding on demand from the root view already set as the
 * activity's content.
 */
package com.welmenia.media.news.ui.activity

import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding

import com.welmenia.media.news.databinding.NewsActivitySearchBinding

class SearchActivityBindingDelegate(
    private val activity: FragmentActivity
) : () -> ViewBinding {

    override fun invoke(): ViewBinding {
        val view = SearchActivityContentRoot(activity)
        // Looked up by reflection on each call; bind is static, so invoke gets a null receiver.
        val method = NewsActivitySearchBinding::class.java.getMethod("bind", View::class.java)
        return method.invoke(null, view) as NewsActivitySearchBinding
    }
}
