/*
 * Holds one audit record: its content, group, event, creator and creation time.
 */
package com.welmenia.media.style.model

data class AuditDataPage(
    var contentId: String, var createTime: String, var createUser: String,
    var event: String, var groupName: String, var id: String
)
