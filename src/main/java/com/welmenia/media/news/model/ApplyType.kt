/*
 * Enumerates four apply states: complete, checking, waiting and rejected.
 */
package com.welmenia.media.news.model

enum class ApplyType {
    TypeComplete,
    TypeChecking,
    TypeWaiting,
    TypeReject
}
