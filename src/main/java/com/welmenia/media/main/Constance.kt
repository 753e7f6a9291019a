/*
 * Shared constants: an exit interval value and two string keys.
 */
package com.welmenia.media.main

const val TIME_EXIT = 2000
const val TAG_NOTIFICATION_REQUEST = "tag_notification_request"
const val KEY_AD_IMAGE_INPUT = "key_ad_image_input"
