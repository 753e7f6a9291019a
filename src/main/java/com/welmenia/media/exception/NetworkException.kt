package com.welmenia.media.exception

/**
 * 网络异常，网络连接错误
 * */
object NetworkException : RuntimeException("网络无连接或服务器错误")
