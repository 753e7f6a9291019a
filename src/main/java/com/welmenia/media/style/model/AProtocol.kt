/*
 * Holds an optional protocol model and whether an upgrade is needed.
 */
package com.welmenia.media.style.model

data class AProtocol(
    val protocol: ProtocolModel?,
    val needUpgrade: Boolean,
) {
    constructor(needUpgrade: Boolean) : this(null, needUpgrade)
}
