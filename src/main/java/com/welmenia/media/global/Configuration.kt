/*
 * A process-wide singleton whose mConfigs is assigned from outside. Every switch reads it on each
 * call, so a newly assigned Configs takes effect at once. While it is null, every switch is false
 * and ashNodeId is null.
 */
package com.welmenia.media.global

import com.welmenia.media.model.Configs

/** The server's unified configuration (model.Configs), its 0/1 switches read as booleans. */
class Configuration private constructor() {

    var mConfigs: Configs? = null

    /** The disclaimer text, only while the disclaimer is switched on. */
    val disclaimer: String? get() = mConfigs?.takeIf { isOn(it.isDisclaimer) }?.disclaimerContent

    /**
     * Renames the getter to ashNodeId so it doesn't clash on the JVM with getAshNodeId() below.
     */
    @get:JvmName("ashNodeId")
    val ashNodeId: List<String>? get() = mConfigs?.ashNodeId

    fun getAshNodeId() = ashNodeId

    fun globalCanComment() = isOn(mConfigs?.canComment)

    fun globalCanLike() = isOn(mConfigs?.canLike)

    fun globalCanCopyPaste() = isOn(mConfigs?.copypaste)

    fun continuousLike() = isOn(mConfigs?.continuousLike)

    fun logOnLike() = isOn(mConfigs?.logOnLike)

    fun readDataShow() = isOn(mConfigs?.readDataShow)

    fun groupReadDataShow() = isOn(mConfigs?.groupReadDataShow)

    /**
     * Only exactly 1 is on, and null, 0 or any other number is off.
     */
    private fun isOn(value: Int?) = value == 1

    companion object {
        @JvmField
        val instance = Configuration()

        @JvmStatic
        fun getInstance() = instance
    }
}
