/*
 * Carries a token, refresh token and token type, two expiry values and the account's profile
 * fields, all as read-only properties.
 */
package com.welmenia.media.center.model

data class TokenModel(
    val account: String,
    val avatar: String,
    val expiration: String,
    val expire: Int,
    val name: String,
    val refreshToken: String,
    val token: String,
    val tokenType: String,
    val userId: String,
    val workDescribe: String
)
