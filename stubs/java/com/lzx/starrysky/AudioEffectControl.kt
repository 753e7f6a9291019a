// Replacement for StarrySky's audio effects: equalizer, bass boost and virtualizer of the framework on the player's audio session.
package com.lzx.starrysky

import android.media.audiofx.BassBoost
import android.media.audiofx.Equalizer
import android.media.audiofx.Virtualizer

class AudioEffectControl internal constructor(private val isOpen: () -> Boolean) {
    private var equalizer: Equalizer? = null
    private var bassBoost: BassBoost? = null
    private var virtualizer: Virtualizer? = null

    fun attachAudioEffect(audioSessionId: Int) {
        releaseAudioEffect()
        equalizer = Equalizer(0, audioSessionId)
        bassBoost = BassBoost(0, audioSessionId)
        virtualizer = Virtualizer(0, audioSessionId)
        applyChanges()
    }

    fun equalizer(): Equalizer = checkNotNull(equalizer) { "attachAudioEffect was not called" }

    fun equalizerNumberOfPresets(): Short = equalizer().numberOfPresets

    fun equalizerCurrentPreset(): Short = equalizer().currentPreset

    fun equalizerPresetName(preset: Short): String = equalizer().getPresetName(preset)

    fun equalizerUsePreset(preset: Short) = equalizer().usePreset(preset)

    fun equalizerNumberOfBands(): Short = equalizer().numberOfBands

    fun equalizerBandLevelRange(): ShortArray = equalizer().bandLevelRange

    fun equalizerBandLevel(band: Short): Short = equalizer().getBandLevel(band)

    fun equalizerBandLevel(band: Short, level: Short) = equalizer().setBandLevel(band, level)

    fun equalizerCenterFreq(band: Short): Int = equalizer().getCenterFreq(band)

    fun bassBoostRoundedStrength(): Short = bassBoost?.roundedStrength ?: 0

    fun bassBoostStrength(strength: Short) {
        bassBoost?.setStrength(strength)
    }

    fun virtualizerStrength(): Short = virtualizer?.roundedStrength ?: 0

    fun virtualizerStrength(strength: Short) {
        virtualizer?.setStrength(strength)
    }

    /** Restores settings saved as the framework's Settings strings; a null string leaves that effect as it is. */
    fun updateConfig(effectConfig: String?, bassBoostConfig: String?, virtualizerConfig: String?) {
        effectConfig?.let { equalizer?.properties = Equalizer.Settings(it) }
        bassBoostConfig?.let { bassBoost?.properties = BassBoost.Settings(it) }
        virtualizerConfig?.let { virtualizer?.properties = Virtualizer.Settings(it) }
    }

    /** Turns the effects on or off as StarrySky's effect switch says. */
    fun applyChanges() {
        val open = isOpen()
        equalizer?.enabled = open
        bassBoost?.enabled = open
        virtualizer?.enabled = open
    }

    fun releaseAudioEffect() {
        equalizer?.release()
        bassBoost?.release()
        virtualizer?.release()
        equalizer = null
        bassBoost = null
        virtualizer = null
    }
}
