/*
 * Paged appointment list; records may be null, while current and pages give the page number and
 * page count.
 */
package com.welmenia.media.center.model

data class AppointmentModel(
    val records: List<Record>?,
    val current: Int,
    val pages: Int
) {
    data class Record(
        val id: String,
        val coverImg: String?,
        val liveStatus: String,
        val startTime: String?,
        val title: String?,
        val userName: String?,
        val viewCount: String?
    )
}
