/*
 * Immutable record holding an id, name, version, url, numeric status and type, and create/update
 * audit fields.
 */
package com.welmenia.media.style.model

data class ProtocolModel(
    val createTime: String,
    val createUser: String,
    val id: String,
    val name: String,
    val status: Int,
    val type: Int,
    val updateTime: String,
    val updateUser: String,
    val url: String,
    val version: String
)
