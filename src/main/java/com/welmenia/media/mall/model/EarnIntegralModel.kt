/*
 * Describes one rule for earning integral points.
 */
package com.welmenia.media.mall.model

data class EarnIntegralModel(
    val id: String,
    val integralCount: String?,
    val name: String,
    val ruleType: Int,
    val upperBound: Int
)
