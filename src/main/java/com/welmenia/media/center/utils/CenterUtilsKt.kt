/*
 * Extension helpers for personal function items: they filter codes out of the main list, show a
 * text view for an enabled code, and sort enabled items by the number in their code.
 */
package com.welmenia.media.center.utils

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.welmenia.media.center.model.CenterModel
import com.welmenia.media.center.model.PersonalModel
import com.welmenia.media.utils.UserSaved

fun List<PersonalModel>.getMainList(): List<PersonalModel> {
    return if (UserSaved.isOpenLive()) {
        // PF07 stays in the list only when live is open; PF01 to PF04 are always removed.
        filter { it.code != "PF01" && it.code != "PF02" && it.code != "PF03" && it.code != "PF04" }
    } else {
        filter { it.code != "PF01" && it.code != "PF02" && it.code != "PF03" && it.code != "PF04" && it.code != "PF07" }
    }
}

fun CenterModel.setItemVisible(view: AppCompatTextView, code: String) {
    // Only the first matching item with status 1 is used; if none matches, the view's visibility
    // and tag stay as they were.
    val personalModel = this.personalFunctionList.firstOrNull { it.code == code && it.status == 1 }
    personalModel?.let {
        view.visibility = View.VISIBLE
        view.tag = it
    }
}

fun List<PersonalModel>.sortMainList(): List<PersonalModel> {
    // The sort key is the code with its first two characters dropped, parsed as Int (PF07 gives
    // 7), and PF12 is forced to 0 so it sorts first; a non-numeric tail throws.
    return filter { it.status == 1 }
        .sortedWith(Comparator { item1, item2 ->
            val sortNumber1 = when (item1.code) {
                "PF12" -> 0
                else -> item1.code.substring(2).toInt()
            }
            val sortNumber2 = when (item2.code) {
                "PF12" -> 0
                else -> item2.code.substring(2).toInt()
            }
            compareValues(sortNumber1, sortNumber2)
        })
}
