package com.welmenia.media.platform.model

/**
 * Like ListParamStatusModel but filters only by read status, without handled status.
 */
data class ListParamStatusSubModel (
  val content: String,     //是	string	网友回复/留言内容
  val type: String,        //是	string	答复类型：1-普通答复，复选框（网友留言此字段传参2）  2-网友留言
  val isSelf: Int,         //是	number	是否是自己动态：0-不是  1-是
  val labelId: String,     //是	string	标签ID  1-自定义 2-留言 3-工单
  val checkStatus: Int     //是  number  0-未解读 1-已解读
)
