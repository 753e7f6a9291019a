/*
 * Defines music route paths, each paired with a helper that builds a TheRouter navigator for it,
 * lets the caller configure it, then navigates.
 */
package com.welmenia.media.provider.music

import com.therouter.TheRouter
import com.therouter.router.Navigator

const val ROUTER_MUSIC_PLAY_MAIN = "/music/play/main"

fun startPlayMusic(block: Navigator.() -> Unit = {}) {
    val navigator = TheRouter.build(ROUTER_MUSIC_PLAY_MAIN)
    // The caller's block runs before navigation(), so anything it sets on the navigator applies to
    // this navigation.
    navigator.block()
    navigator.navigation()
}


const val ROUTER_RADIO_STATION = "/music/radio_station"

fun startRadioStation(block: Navigator.() -> Unit = {}) {
    val navigator = TheRouter.build(ROUTER_RADIO_STATION)
    navigator.block()
    navigator.navigation()
}


const val ROUTER_ALBUM_DETAIL = "/music/album"

fun startAlbum(block: Navigator.() -> Unit = {}) {
    val navigator = TheRouter.build(ROUTER_ALBUM_DETAIL)
    navigator.block()
    navigator.navigation()
}
