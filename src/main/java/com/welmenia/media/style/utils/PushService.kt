/*
 * Extends JPush's JCommonService without overriding anything, so it behaves as the base service.
 */
package com.welmenia.media.style.utils

import cn.jpush.android.service.JCommonService

class PushService : JCommonService() {
}
