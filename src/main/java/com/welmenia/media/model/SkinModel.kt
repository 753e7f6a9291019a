/*
 * Parcelable set of skin settings made of colour strings, background URLs, Int fields and ids,
 * where every field has a default so SkinModel() can be built empty.
 */
package com.welmenia.media.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SkinModel(
        val colorThemes: String? = null,
        val isPageBackground: Int = -1,
        val urlTopBackground: String? = null,
        val urlFusingBackground: String? = null,
        val colorTop: String? = null,
        val fontColorPersonal: Int = -1,
        val urlPersonalBackground: String? = null,
        val fontColorService: Int = -1,
        val urlServiceBackground: String? = null,
        val id: String? = null,
        val name: String? = null,
        val typeId: String? = null
) : Parcelable
