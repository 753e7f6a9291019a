package com.welmenia.media.style.music

import com.lzx.starrysky.SongInfo
import com.welmenia.media.style.music.model.AlbumInfo
import com.welmenia.media.style.music.model.MusicInfo
import com.welmenia.media.style.music.model.RadioPlayModel

/**
 * The player's song for a stored track; a missing duration is sent as unknown (-1).
 */
fun MusicInfo.convertSongByMusic() = SongInfo(songId, songUrl, songName, songCover, artist, duration ?: -1, decode, type)

/**
 * A radio station plays as a broadcast (type 2) with its play id, its stream as the url, no known
 * length and the station's id.
 */
fun RadioPlayModel.convertSongByRadio() =
    SongInfo(playId, playUrl, radioName, radioCover, radioArtist, type = 2, headData = hashMapOf("radioId" to radioId))

/** The radio station id that [convertSongByRadio] keeps with the song. */
fun SongInfo.getRadioId() = headData?.get("radioId")

/**
 * The stored track of the player's song, with the fields the song carries.
 */
fun SongInfo.convertMusicBySong() = MusicInfo(
    songId = songId.orEmpty(), songUrl = songUrl, songName = songName, artist = artist, songCover = songCover,
    duration = duration, decode = decode, type = type
)

/**
 * An album's track as a track of the play list, all of its fields kept.
 */
fun AlbumInfo.convertMusicByAlbum() = MusicInfo(
    songId, songUrl, songName, artist, songCover, backgroundImg, duration, decode, type, createDate, groupId,
    groupHeadUrl, groupName
)
