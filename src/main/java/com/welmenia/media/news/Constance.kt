/*
 * Shared string keys for channel and program events and for opening or closing a socket, plus a
 * helper that builds per-channel keys.
 */
package com.welmenia.media.news

const val HOT_WORD = "hot_word"

/**
 * Appends key to the receiver, and a null key adds the text "null", e.g. HOT_WORD.channelKey(null)
 * gives "hot_wordnull".
 */
fun String.channelKey(key: String?) = this + key

const val EVENT_KEY_CHANNEL_TAB_RESET = "event_key_channel_tab_reset"
const val EVENT_KEY_CHANNEL_SELECTED = "event_key_channel_selected"
const val EVENT_KEY_OPEN_PROGRAM_LIST = "event_key_open_program_list"
const val EVENT_KEY_PROGRAM_SELECTED = "event_key_program_selected"
const val EVENT_KEY_PROGRAM_CLOSE = "event_key_program_close"

const val OPEN_SOCKET = "open_socket"
const val CLOSE_SOCKET = "close_socket"
