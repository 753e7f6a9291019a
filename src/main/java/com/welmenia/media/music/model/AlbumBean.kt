/*
 * Pairs a nullable album id with an integer order value.
 */
package com.welmenia.media.music.model

data class AlbumBean(val albumId:String?,val order:Int)
