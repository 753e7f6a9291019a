/*
 * Navigator setup that writes the item's name to jumpTitle and its id to jumpId before the route
 * starts.
 */
package com.welmenia.media.center.ui.fragment

import com.welmenia.media.center.model.PersonalModel
import com.therouter.router.Navigator

internal class CenterFragmentClickItemClosure6x2x1(private val item: PersonalModel) : (Navigator) -> Unit {
    override fun invoke(navigator: Navigator) {
        navigator.withString("jumpTitle", item.name)
        navigator.withString("jumpId", item.id)
    }
}
