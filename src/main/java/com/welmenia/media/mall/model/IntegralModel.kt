/*
 * Earn-points page data: today's sign-in state plus the earning rules.
 */
package com.welmenia.media.mall.model

data class IntegralModel(
    val hasSignIn: Boolean,
    val rules: List<EarnIntegralModel>?
)
