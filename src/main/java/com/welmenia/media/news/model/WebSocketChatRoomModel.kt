/*
 * Holds one chat room message with its sender's id, name and avatar URL.
 */
package com.welmenia.media.news.model

data class WebSocketChatRoomModel(
  val content: String,
  val userHeadUrl: String,
  val userId: String,
  val userName: String
)
