/*
 * Keeps one process-wide table from navigation position to a jump id and content-type pair, plus
 * one remembered selected position. Callers fill the table with addIndex, then obtainIndex
 * resolves a jump target to a position. If no entry matches, obtainIndex falls back to the
 * selected position and skips the callback when that is still -1.
 */
package com.welmenia.media.utils

import com.welmenia.media.model.NavigationIndexModel
import java.util.concurrent.ConcurrentHashMap

object NavigationIndexHelper {

    private val mNavigationMap = ConcurrentHashMap<Int, NavigationIndexModel>()

    /**
     * -1 means nothing is selected. clear() empties the map but leaves this value as it is.
     */
    private var mSelectedIndex = -1

    fun addIndex(index: Int, jumpId: String?, jumpContentType: String?) {
        mNavigationMap[index] = NavigationIndexModel(jumpId, jumpContentType)
    }

    /**
     * Returns the first key whose id and type both equal the arguments, or -1; two nulls count as
     * equal. ConcurrentHashMap does not iterate in key order, so when several positions match,
     * which one is returned is not fixed.
     */
    private fun getChoreographyIndex(jumpId: String?, jumpContentType: String?): Int {
        for ((key, value) in mNavigationMap) {
            if (value.jumpId == jumpId && value.jumpContentType == jumpContentType) {
                return key
            }
        }
        return -1
    }

    /**
     * Compares the content type only and ignores the id.
     */
    private fun getFixIndex(jumpContentType: String?): Int {
        for ((key, value) in mNavigationMap) {
            if (value.jumpContentType == jumpContentType) {
                return key
            }
        }
        return -1
    }

    /**
     * Example: with map {0:(a,"2"), 3:(b,"1")} and selected 5, obtainIndex("c","1") finds no id
     * match and calls block(5), while obtainIndex(null,"2") calls block(0).
     */
    fun obtainIndex(jumpId: String?, jumpContentType: String?, block: (index: Int) -> Unit) {
        if ("1" == jumpContentType) {
            val index = getChoreographyIndex(jumpId, jumpContentType)
            if (index > -1) {
                block.invoke(index)
            } else {
                val selectedIndex = getSelected()
                if (selectedIndex > -1) {
                    block.invoke(selectedIndex)
                }
            }
        } else {
            val index = getFixIndex(jumpContentType)
            if (index > -1) {
                block.invoke(index)
            } else {
                val selectedIndex = getSelected()
                if (selectedIndex > -1) {
                    block.invoke(selectedIndex)
                }
            }
        }
    }

    fun clear() {
        mNavigationMap.clear()
    }

    fun addSelected(index: Int) {
        mSelectedIndex = index
    }

    fun getSelected() = mSelectedIndex

}
