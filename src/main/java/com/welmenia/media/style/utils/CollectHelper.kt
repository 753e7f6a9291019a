/*
 * Sends a collect or uncollect request for one content item through the default view model.
 * Callers must call withParams before commit, because the three fields stay unset until then and
 * reading them earlier throws. commit runs the update in the owner's lifecycle coroutine scope and
 * passes the callback's boolean on to the caller.
 */
package com.welmenia.media.style.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.welmenia.media.style.api.DefaultViewModelInterface
import com.welmenia.media.style.api.getDefaultViewModel
import kotlin.properties.Delegates
import kotlinx.coroutines.launch

class CollectHelper {

    private lateinit var mContentId: String
    private lateinit var mSourceName: String
    private var mContentType by Delegates.notNull<Int>()

    /**
     * The view model is created lazily, on the first commit.
     */
    private val viewModel: DefaultViewModelInterface by lazy { getDefaultViewModel() }

    /**
     * Returns the same helper so commit can be chained onto it.
     */
    fun withParams(contentId: String, sourceName: String, contentType: Int): CollectHelper {
        mContentId = contentId
        mSourceName = sourceName
        mContentType = contentType
        return this
    }

    fun commit(lifecycleOwner: LifecycleOwner,isCollect:Boolean, successAction: (Boolean) -> Unit) {
        lifecycleOwner.lifecycleScope.launch {
            viewModel.updateCollectStatus(
                mContentId,
                mContentType,
                mSourceName,
                isCollect
            ) {
                successAction.invoke(it)
            }
        }
    }


}
