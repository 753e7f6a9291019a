/*
 * Handles a tap on a publish button. With several menu entries it shows a popup anchored to the
 * tapped view, and the chosen style starts publishing. With exactly one entry it starts publishing
 * that entry's style directly.
 */
package com.welmenia.media.news.ui.main

import android.view.View
import com.lxj.xpopup.XPopup
import com.welmenia.media.style.model.PublishMenu
import com.welmenia.media.style.ui.popup.PublishPopup

internal class MainFragmentPublishAction(
    private val fragment: MainFragment
) : Function2<View, List<PublishMenu>?, Unit> {

    override fun invoke(atView: View, list: List<PublishMenu>?) {
        // A null or empty menu list makes the tap do nothing.
        if (list.isNullOrEmpty()) {
            return
        }
        if (list.size > 1) {
            XPopup.Builder(fragment.requireContext()).atView(atView).hasShadowBg(false)
                .isDestroyOnDismiss(true)
                .asCustom(
                    PublishPopup(
                        fragment.requireContext(),
                        list
                    ) { style -> fragment.startPublish(style) }
                ).show()
        } else {
            // If the single entry has no publish style, this returns silently without publishing.
            fragment.startPublish(list.firstOrNull()?.publishStyle ?: return)
        }
    }
}
