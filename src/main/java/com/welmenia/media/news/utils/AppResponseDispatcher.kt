package com.welmenia.media.news.utils

import com.welmenia.websocket.dispatcher.SimpleDispatcher

/** The live rooms' frame dispatcher: frames go to the listeners as received text, which they parse themselves. */
class AppResponseDispatcher : SimpleDispatcher()
