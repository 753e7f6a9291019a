/*
 * Holds one user's account, profile, activity counts and login details as an immutable data class,
 * with sex stored as an optional code and description pair.
 */
package com.welmenia.media.model

data class UserStatusInfo(
    val account: String,
    val avatar: String,
    val code: String,
    val commentNum: Int,
    val deviceCode: String,
    val email: String,
    val guid: String,
    val id: String,
    val invitedNum: Int,
    val invitor: String,
    val isBanned: Int?,
    val isInBlack: Int?,
    val isLive: Boolean,
    val lastLoginIp: String,
    val lastLoginTime: String,
    val likeNum: Int,
    val mobile: String,
    val name: String,
    val nickName: String,
    val orgName: String,
    val registryTime: String,
    val status: Boolean,
    val tenantCode: String,
    val updateTime: String,
    val userId: String,
    val attribution: String?,
    val sex: TypeValue?
) {
    /**
     * Yields the description, or an empty string when sex is null.
     */
    val sex_2 get() = sex?.desc ?: ""

    data class TypeValue(
        val code: String,
        val desc: String
    )
}
