/*
 * Click handler that opens the center appointment screen, passing the item's name and id as
 * jumpTitle and jumpId; a null item passes nulls.
 */
package com.welmenia.media.center.ui.fragment

import com.welmenia.media.center.model.PersonalModel
import com.welmenia.media.provider.center.startCenterAppointment

internal class CenterFragmentClickItemClosure2x1(private val item: PersonalModel?) : () -> Unit {
    override fun invoke() {
        startCenterAppointment {
            withString("jumpTitle", item?.name)
            withString("jumpId", item?.id)
        }
    }
}
