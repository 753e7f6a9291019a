/*
 * Wraps a single non-null subject id string as its own value object.
 */
package com.welmenia.media.news.model

data class SubjectIdModel (
    val subjectId:String
)
