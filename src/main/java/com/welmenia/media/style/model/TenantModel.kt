package com.welmenia.media.style.model

/*
    租户
* */
data class TenantModel(
    val code:String?,
    val name:String?
)
