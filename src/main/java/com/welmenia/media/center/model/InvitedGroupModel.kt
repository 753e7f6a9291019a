/*
 * Holds an invited group's id and name, both nullable.
 */
package com.welmenia.media.center.model

data class InvitedGroupModel constructor(
    val inviteGroupId: String?,
    val name: String?,
)
