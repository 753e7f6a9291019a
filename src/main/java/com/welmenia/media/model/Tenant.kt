/*
 * Pairs a tenant with a language code and tests which language it names.
 */
package com.welmenia.media.model

data class Tenant(
    val tenant: String,
    /**
     * 1为中文，2为BO，3是英文
     */
    val language: Int
) {
    fun isBo() = language == 2

    fun isZh() = language == 1

    fun isEn() = language == 3
}
