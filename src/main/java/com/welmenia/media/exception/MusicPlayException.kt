/*
 * Unchecked RuntimeException that carries only a message, with no cause.
 */
package com.welmenia.media.exception

class MusicPlayException(message: String) : RuntimeException(message)
