/*
 * Pairs a non-null id with a nullable name.
 */
package com.welmenia.media.news.model

data class ListGroup(val id:String, val name:String?) {}
