/*
 * Parcelable pairing of a menu label with an integer publish style.
 */
package com.welmenia.media.style.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PublishMenu(val name: String, val publishStyle: Int) : Parcelable
