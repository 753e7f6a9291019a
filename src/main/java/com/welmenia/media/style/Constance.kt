/*
 * Shared constants: MIME filters for picking images or any file, plus key, event and intent-action
 * names.
 */
package com.welmenia.media.style

const val TYPE_IMAGE = "image/*"

const val TYPE_ALL = "*/*"

const val KEY_SEARCH_MORE = "search_more"

/**
 * 分享发表结果
 */
const val EVENT_FEEDBACK_RESULT = "feedback_result"

/**
 * 极光推送intent
 */
const val ACTION_JIGUANG_MESSAGE = "sctv.jpush.message"
