/*
 * Shared string keys for passing video detail values and the open-comment option.
 */
package com.welmenia.media.video

const val KEY_VIDEO_DETAIL = "key_video_detail"
const val KEY_VIDEO_DETAIL_OPEN_COMMENT = "key_video_detail_open_comment"
