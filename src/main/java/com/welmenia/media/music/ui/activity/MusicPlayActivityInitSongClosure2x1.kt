/*
 * Suspend callback for a song switch: it loads the new song by id from the view model and
 * refreshes the activity's song display.
 */
package com.welmenia.media.music.ui.activity

import com.lzx.starrysky.manager.SwitchStage
import kotlinx.coroutines.CoroutineScope

/**
 * 更新界面
 */
internal class MusicPlayActivityInitSongClosure2x1(
    private val stage: SwitchStage,
    private val activity: MusicPlayActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val songId = stage.songInfo?.songId ?: return
        val music = activity.viewModel.getMusicInfoById(songId)
        // A non-empty groupId selects groupName over artist and sets the last flag true; a null
        // lookup passes only nulls and false.
        activity.updateSongInfo(
            music?.songName,
            if (music?.groupId.isNullOrEmpty()) music?.artist else music?.groupName,
            music?.songCover,
            music?.groupHeadUrl,
            !music?.groupId.isNullOrEmpty()
        )
    }
}
