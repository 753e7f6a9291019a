/*
 * A Parcelable city record; every field, including its SwitchCity list, may be null.
 */
package com.welmenia.media.news.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CityModel(
    val id: String?,
    val label: String?,
    val fullName: String?,
    val areaCode: String?,
    val switchTenantList: List<SwitchCity>?
) : Parcelable
