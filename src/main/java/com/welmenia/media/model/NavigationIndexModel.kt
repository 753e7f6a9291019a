/*
 * Plain pair of nullable strings; unlike its neighbours it is not Parcelable.
 */
package com.welmenia.media.model

data class NavigationIndexModel(val jumpId: String?, val jumpContentType: String?)
