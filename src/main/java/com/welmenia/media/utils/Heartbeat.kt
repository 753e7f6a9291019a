package com.welmenia.media.utils

/**
 * <pre>
 *
 * desc   : 心跳频率
 * </pre>
 */
enum class Heartbeat(val second: Long) { HEARTBEAT_1(1), HEARTBEAT_10(10), HEARTBEAT_30(30), HEARTBEAT_60(60) }
