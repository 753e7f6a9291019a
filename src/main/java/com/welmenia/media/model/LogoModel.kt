/*
 * Holds four optional logo strings, all null by default, and is Parcelable so it can be put into
 * an Intent or Bundle.
 */
package com.welmenia.media.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LogoModel(
        val aboutUsLogo: String? = null,
        val loginLogo: String? = null,
        val topNavigateDarkLogo: String? = null,
        val topNavigateLightLogo: String? = null
) : Parcelable
