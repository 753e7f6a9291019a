package com.welmenia.media.center.model

/**
 * The personal-centre page: service phone, the function entries and the feedback contacts.
 */
data class CenterModel(
    val phone: String?,
    val personalFunctionList: List<PersonalModel>,
    val reportConfigurationList: List<PersonalModel>?,
)
