/*
 * Click handler that opens the detail screen for one menu entry, handing startDetails the entry's
 * jump fields and batch code with the host activity as context.
 */
package com.welmenia.media.news.ui.fragment

import android.view.View
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.model.DataListModel

internal class NewsListFragmentInitClosure12x1x1(
    private val menu: DataListModel,
    private val fragment: NewsListFragment
) : (View) -> Unit {
    override fun invoke(throttleClick: View) {
        // requireActivity throws if the fragment is detached when the click lands.
        startDetails(
            jumpType = menu.jumpType,
            jumpContentType = menu.jumpContentType,
            jumpId = menu.jumpId,
            jumpUrl = menu.jumpUrl,
            context = fragment.requireActivity(),
            batchCode = menu.batchCode
        )
    }
}
