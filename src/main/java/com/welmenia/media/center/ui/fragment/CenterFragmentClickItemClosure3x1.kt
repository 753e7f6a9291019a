/*
 * Click handler that opens the center collect screen with the item's name and id under jumpTitle
 * and jumpId; a null item sends nulls.
 */
package com.welmenia.media.center.ui.fragment

import com.welmenia.media.center.model.PersonalModel
import com.welmenia.media.provider.center.startCenterCollect

internal class CenterFragmentClickItemClosure3x1(private val item: PersonalModel?) : () -> Unit {
    override fun invoke() {
        startCenterCollect {
            withString("jumpTitle", item?.name)
            withString("jumpId", item?.id)
        }
    }
}
