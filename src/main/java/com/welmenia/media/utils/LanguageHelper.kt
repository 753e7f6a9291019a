package com.welmenia.media.utils

import android.app.Activity
import android.content.res.Resources
import com.welmenia.media.extensions.applicationContext
import com.welmenia.media.persistence.MMKVAppSettings
import java.util.Locale

/** The app language: a chosen locale (kept in MMKVAppSettings.language) or, with none chosen, the system's. */
object LanguageHelper {

    private val chosenLocale: Locale?
        get() = MMKVAppSettings.language?.takeIf { it.isNotEmpty() }?.let { Locale.forLanguageTag(it) }

    /** Puts the chosen language on the activity's resources (an activity being created). */
    fun applyLanguage(activity: Activity) {
        chosenLocale?.let { update(activity.resources, it) }
    }

    /** Chooses locale (null: follow the system), puts it on the app's resources, then runs block. */
    fun applyLanguage(locale: Locale?, block: () -> Unit) {
        MMKVAppSettings.language = locale?.toLanguageTag()
        update(applicationContext().resources, locale ?: Resources.getSystem().configuration.locales[0])
        block()
    }

    /** Whether the app shows Tibetan ("bo"). */
    fun isBOLanguage() = applicationContext().resources.configuration.locales[0].language == "bo"

    @Suppress("DEPRECATION")
    private fun update(resources: Resources, locale: Locale) {
        val configuration = resources.configuration
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
