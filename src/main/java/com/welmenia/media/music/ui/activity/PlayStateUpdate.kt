/*
 * Looks up the stored music info for the song in a playback stage and passes its name, artist or
 * group, and images to the activity.
 */
package com.welmenia.media.music.ui.activity

import android.util.Log

import com.lzx.starrysky.manager.PlaybackStage

internal suspend fun MusicPlayActivity.applyPlayState(playState: PlaybackStage) {
    val songInfo = playState.songInfo ?: return
    // Returns early without updating if the stage has no song or the song has no id. A null lookup
    // result still reaches updateSongInfo, with every value null and isGroup false.
    val musicInfo = viewModel.getMusicInfoById(songInfo.songId ?: return)
    Log.e("MusicPlayerManager", "updatePlayState: $musicInfo")
    val songName = musicInfo?.songName
    // A non-empty groupId means the group name is shown in place of the artist. isGroup below uses
    // the same test.
    val artistName = if (musicInfo?.groupId.isNullOrEmpty()) {
        musicInfo?.artist
    } else {
        musicInfo?.groupName
    }
    val songPic = musicInfo?.songCover
    val groupPic = musicInfo?.groupHeadUrl
    val isGroup = !musicInfo?.groupId.isNullOrEmpty()
    updateSongInfo(songName, artistName, songPic, groupPic, isGroup)
}
