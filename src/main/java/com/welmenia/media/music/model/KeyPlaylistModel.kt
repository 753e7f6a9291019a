/*
 * Holds a single mutable songId, which is null until assigned.
 */
package com.welmenia.media.music.model

class KeyPlaylistModel {
    var songId: String? = null
}
