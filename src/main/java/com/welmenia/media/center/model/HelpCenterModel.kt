/*
 * Only Record is Parcelable, so a single question can travel in a Bundle while the page wrapper is
 * not.
 */
package com.welmenia.media.center.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One page of help questions.
 */
data class HelpCenterModel(val records: List<Record>?, val current: Int, val pages: Int) {
    @Parcelize
    data class Record(val id: String?, val question: String?, val answer: String?) : Parcelable
}
