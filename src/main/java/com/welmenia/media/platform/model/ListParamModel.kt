package com.welmenia.media.platform.model

/**
 * Request body for a list query; type 2 marks a netizen message, 1 an ordinary reply.
 */
data class ListParamModel (
  val content: String,  //是	string	网友回复/留言内容
  val type: String,     //是	string	答复类型：1-普通答复，复选框（网友留言此字段传参2）  2-网友留言
  val isSelf: Int,
  val labelId: String
)
