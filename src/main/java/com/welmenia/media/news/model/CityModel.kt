package com.welmenia.media.news.model

/**
 * Every field may be null, including the list of switchable tenants.
 */
data class CityModel(
    val id: String?,
    val label: String?,
    val fullName: String?,
    val areaCode: String?,
    val switchTenantList: List<SwitchCity>?
)
