/*
 * Adds the item's name and id to the given Navigator as jumpTitle and jumpId route strings.
 */
package com.welmenia.media.center.ui.fragment

import com.welmenia.media.center.model.PersonalModel
import com.therouter.router.Navigator

internal class CenterFragmentClickItemClosure6x3x1(private val item: PersonalModel) : (Navigator) -> Unit {
    override fun invoke(navigator: Navigator) {
        navigator.withString("jumpTitle", item.name)
        navigator.withString("jumpId", item.id)
    }
}
