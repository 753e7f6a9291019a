/*
 * Navigator configuration that passes this item's name as jumpTitle and its id as jumpId to the
 * route.
 */
package com.welmenia.media.center.ui.fragment

import com.welmenia.media.center.model.PersonalModel
import com.therouter.router.Navigator

internal class CenterFragmentClickItemClosure6x7x1(private val item: PersonalModel) : (Navigator) -> Unit {
    override fun invoke(navigator: Navigator) {
        navigator.withString("jumpTitle", item.name)
        navigator.withString("jumpId", item.id)
    }
}
