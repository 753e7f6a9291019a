/*
 * Nullable job name and members string, made Parcelable by @Parcelize.
 */
package com.welmenia.media.news.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditorJobObject(
     val jobName: String?,
     val members: String?
): Parcelable
