package com.welmenia.media.service

import com.welmenia.media.service.model.ServiceItemModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The services tab's "recently used" row (V1): the last four entries, a repeat moved to the front. */
@RunWith(RobolectricTestRunner::class)
class ServiceRecordTest {

    private fun entry(id: String) = ServiceItemModel(id, false).apply { this.id = id }

    @Test
    fun recentlyUsedKeepsTheLastFourAndMovesARepeatToTheFront() {
        listOf("a", "b", "c", "d", "e", "c").forEach { ServiceHelper.putServiceRecord(entry(it)) }
        assertEquals(listOf("c", "e", "d", "b"), ServiceHelper.getServiceRecord()!!.map { it.id })
    }
}
