/*
 * Holds one applet's ids, logo, name, URL, and version number and name.
 */
package com.welmenia.media.model

data class AppletModel(
    val appId: String,
    val appLogo: String,
    val appName: String,
    val packageId: String,
    val projectKey: String,
    val url: String,
    val versionCode: Int,
    val versionName: String
)
