/*
 * Numeric codes for three kinds of topic: without children, with children, and old.
 */
package com.welmenia.media.news

/**
 * 专题
 */
object SubjectType {
    const val NO_CHILD_SUBJECT = 1
    const val WITH_CHILD_SUBJECT = 2
    const val OLD_SUBJECT = 3
}
