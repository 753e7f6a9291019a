/*
 * A parcelable marquee entry; every field may be null, so readers must check each one.
 */
package com.welmenia.media.style.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MarqueeModel(
    val id: String?,
    val title: String?,
    val handleTime: String?,
):Parcelable
