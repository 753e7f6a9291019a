/*
 * Holds a cookie key and value, an open id and an access token.
 */
package com.welmenia.media.news.model

data class YouZanModel(
  val cookie_key: String,
  val cookie_value: String,
  val yz_open_id: String,
  val access_token: String
)
