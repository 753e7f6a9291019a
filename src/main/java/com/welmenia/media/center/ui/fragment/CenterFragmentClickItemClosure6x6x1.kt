/*
 * Puts the item's name and id into the Navigator's extras under the keys jumpTitle and jumpId.
 */
package com.welmenia.media.center.ui.fragment

import com.welmenia.media.center.model.PersonalModel
import com.therouter.router.Navigator

internal class CenterFragmentClickItemClosure6x6x1(private val item: PersonalModel) : (Navigator) -> Unit {
    override fun invoke(navigator: Navigator) {
        navigator.withString("jumpTitle", item.name)
        navigator.withString("jumpId", item.id)
    }
}
