// Replacement for StarrySky's player control: a song queue played through the framework's MediaPlayer, with repeat modes, progress, stage and switch callbacks.
package com.lzx.starrysky

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.PlaybackParams
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lzx.starrysky.manager.PlaybackStage
import com.lzx.starrysky.manager.RepeatMode
import com.lzx.starrysky.manager.SwitchStage
import com.lzx.starrysky.notification.NotificationManager
import com.lzx.starrysky.playback.FocusInfo

class PlayerControl internal constructor(
    private val context: Context,
    private val notificationManager: NotificationManager,
) {
    private val handler = Handler(Looper.getMainLooper())
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private val queue = mutableListOf<SongInfo>()
    private var shuffleOrder = listOf<Int>()
    private var currentIndex = -1
    private var current: SongInfo? = null
    private var mediaPlayer: MediaPlayer? = null
    private var prepared = false
    private var startWhenPrepared = false
    private var bufferPercent = 0
    private var speed = 1f
    private var playerVolume = 1f
    private var skipMediaQueue = false
    private var withOutCallback = false
    private var cacheOpen = StarrySkyInstall.openCache
    private var finishCurrSongThenStop = false
    private val progressListeners = linkedMapOf<String, OnPlayProgressListener>()
    private val eventListeners = linkedMapOf<String, OnPlayerEventListener>()
    private val switchListeners = linkedMapOf<String, OnPlaySwitchEventListener>()
    private val stageLiveData = MutableLiveData<PlaybackStage>()
    private val focusLiveData = MutableLiveData<FocusInfo>()
    internal var stage = PlaybackStage.IDLE
        private set
    var repeatMode = RepeatMode(RepeatMode.REPEAT_MODE_NONE, false)
        private set

    private val progressTask = object : Runnable {
        override fun run() {
            if (stage == PlaybackStage.PLAYING) {
                progressListeners.values.toList().forEach { it.onPlayProgress(playingPosition, duration) }
            }
            handler.postDelayed(this, 1000)
        }
    }

    private var timedOffTask: Runnable? = null
    private var timedOffPause = false

    private val focusListener = AudioManager.OnAudioFocusChangeListener { change ->
        focusLiveData.value = FocusInfo(current, change)
        if (StarrySkyInstall.autoManagerFocus && change < 0 && isPlaying) pauseMusic()
    }

    // ---- queue ----

    val playList: MutableList<SongInfo> get() = queue.toMutableList()

    fun updatePlayList(list: MutableList<SongInfo>) {
        queue.clear()
        queue.addAll(list)
        reshuffle()
        updateCurrIndex()
    }

    fun addPlayList(list: MutableList<SongInfo>) {
        list.filter { song -> queue.none { it.songId == song.songId } }.let { queue.addAll(it) }
        reshuffle()
        updateCurrIndex()
    }

    fun addSongInfo(info: SongInfo) {
        if (queue.none { it.songId == info.songId }) queue.add(info)
        reshuffle()
        updateCurrIndex()
    }

    fun addSongInfo(index: Int, info: SongInfo) {
        queue.removeAll { it.songId == info.songId }
        queue.add(index.coerceIn(0, queue.size), info)
        reshuffle()
        updateCurrIndex()
    }

    /** Removes the song; when it is the one playing, the next one plays. */
    fun removeSongInfo(songId: String?) {
        val index = queue.indexOfFirst { it.songId == songId }
        if (index < 0) return
        val wasCurrent = current?.songId == songId
        val next = if (wasCurrent) nextIndex(true) else -1
        val nextSong = queue.getOrNull(next)?.takeIf { it.songId != songId }
        queue.removeAt(index)
        reshuffle()
        if (wasCurrent) {
            if (nextSong != null) play(nextSong, true) else stopMusic()
        } else {
            updateCurrIndex()
        }
    }

    fun clearPlayList() {
        queue.clear()
        reshuffle()
        currentIndex = -1
    }

    fun updateShuffleSongList() = reshuffle()

    fun updateCurrIndex() {
        currentIndex = queue.indexOfFirst { it.songId == current?.songId }
    }

    fun skipMediaQueue(isSkipMediaQueue: Boolean) {
        skipMediaQueue = isSkipMediaQueue
    }

    fun setWithOutCallback(withOutCallback: Boolean) {
        this.withOutCallback = withOutCallback
    }

    fun cacheSwitch(isOpen: Boolean) {
        cacheOpen = isOpen
    }

    /** Songs on this device, read from MediaStore. */
    fun querySongInfoInLocal(context: Context): List<SongInfo> {
        val songs = mutableListOf<SongInfo>()
        val columns = arrayOf(MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.DURATION)
        context.contentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, columns, null, null, null)?.use { cursor ->
            while (cursor.moveToNext()) {
                val id = cursor.getLong(0)
                songs += SongInfo(
                    songId = id.toString(),
                    songUrl = Uri.withAppendedPath(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id.toString()).toString(),
                    songName = cursor.getString(1),
                    artist = cursor.getString(2),
                    duration = cursor.getLong(3),
                )
            }
        }
        return songs
    }

    // ---- playing ----

    fun playMusicById(songId: String?) {
        queue.firstOrNull { it.songId == songId }?.let { play(it, true) }
    }

    fun playMusicByUrl(songUrl: String) = playMusicByInfo(SongInfo(songId = songUrl, songUrl = songUrl))

    fun playMusicByInfo(info: SongInfo) = play(info, true)

    fun playMusic(mediaList: MutableList<SongInfo>, index: Int) {
        updatePlayList(mediaList)
        queue.getOrNull(index)?.let { play(it, true) }
    }

    fun prepareByInfo(info: SongInfo) = play(info, false)

    fun prepareById(songId: String) {
        queue.firstOrNull { it.songId == songId }?.let { play(it, false) }
    }

    fun prepare() {
        (current ?: queue.firstOrNull())?.let { play(it, false) }
    }

    /** Pauses the song playing; one still loading stays paused once loaded. */
    fun pauseMusic() {
        if (isPlaying) {
            mediaPlayer?.pause()
            dispatch(PlaybackStage.PAUSE)
        } else if (mediaPlayer != null && !prepared) {
            startWhenPrepared = false
        }
    }

    /** Resumes a paused or prepared song; with nothing loaded, plays the current (or first) song of the queue. */
    fun restoreMusic() {
        val player = mediaPlayer
        if (player != null && prepared && !isPlaying) {
            requestFocus()
            player.start()
            dispatch(PlaybackStage.PLAYING)
        } else if (player == null) {
            (current ?: queue.firstOrNull())?.let { play(it, true) }
        } else {
            startWhenPrepared = true
        }
    }

    fun replayCurrMusic() {
        current?.let { play(it, true) }
    }

    fun stopMusic() {
        releasePlayer()
        audioManager.abandonAudioFocus(focusListener)
        dispatch(PlaybackStage.IDLE)
    }

    /** Clears the song loaded in the player; the queue stays. */
    fun clearMusic() {
        releasePlayer()
        current = null
        currentIndex = -1
        stage = PlaybackStage.IDLE
        notificationManager.close()
    }

    fun seekTo(pos: Long, isPlayWhenPaused: Boolean) {
        val player = mediaPlayer ?: return
        if (!prepared) return
        player.seekTo(pos.toInt())
        if (isPlayWhenPaused && !isPlaying) restoreMusic()
    }

    fun fastForward(speed: Float) = onDerailleur(false, playbackSpeed + speed)

    fun rewind(speed: Float) = onDerailleur(false, (playbackSpeed - speed).coerceAtLeast(0.1f))

    /** Sets the speed: multiplied onto the current one when refer, else taken as it is. */
    fun onDerailleur(refer: Boolean, multiple: Float) {
        speed = if (refer) speed * multiple else multiple
        val player = mediaPlayer ?: return
        if (prepared) {
            val wasPlaying = isPlaying
            player.playbackParams = PlaybackParams().setSpeed(speed)
            if (!wasPlaying) player.pause()
        }
    }

    val playbackSpeed: Float get() = speed

    fun setVolume(volume: Float) {
        playerVolume = volume.coerceIn(0f, 1f)
        mediaPlayer?.setVolume(playerVolume, playerVolume)
    }

    val volume: Float get() = playerVolume

    fun setRepeatMode(mode: Int, isLoop: Boolean) {
        repeatMode = RepeatMode(mode, isLoop)
        reshuffle()
    }

    fun skipToNext() {
        queue.getOrNull(nextIndex(true))?.let { play(it, true) }
    }

    fun skipToPrevious() {
        queue.getOrNull(nextIndex(false))?.let { play(it, true) }
    }

    val isSkipToNextEnabled: Boolean get() = nextIndex(true) >= 0

    val isSkipToPreviousEnabled: Boolean get() = nextIndex(false) >= 0

    /** After time ms: stops (or pauses), or when isFinishCurrSong waits for the current song to end first; 0 or less cancels. */
    fun stopByTimedOff(time: Long, isPause: Boolean, isFinishCurrSong: Boolean) {
        timedOffTask?.let { handler.removeCallbacks(it) }
        finishCurrSongThenStop = false
        timedOffPause = isPause
        if (time <= 0) return
        timedOffTask = Runnable {
            if (isFinishCurrSong && isPlaying) finishCurrSongThenStop = true else stopOrPause()
        }.also { handler.postDelayed(it, time) }
    }

    private fun stopOrPause() {
        finishCurrSongThenStop = false
        if (timedOffPause) pauseMusic() else stopMusic()
    }

    // ---- state ----

    fun isCurrMusicIsPlayingMusic(songId: String?): Boolean = songId != null && current?.songId == songId

    fun isCurrMusicIsPlaying(songId: String?) = isCurrMusicIsPlayingMusic(songId) && isPlaying

    fun isCurrMusicIsPaused(songId: String?) = isCurrMusicIsPlayingMusic(songId) && isPaused

    fun isCurrMusicIsIdea(songId: String?) = isCurrMusicIsPlayingMusic(songId) && isIdle

    fun isCurrMusicIsBuffering(songId: String?) = isCurrMusicIsPlayingMusic(songId) && isBuffering

    val isPlaying: Boolean get() = stage == PlaybackStage.PLAYING

    val isPaused: Boolean get() = stage == PlaybackStage.PAUSE

    val isIdle: Boolean get() = stage == PlaybackStage.IDLE

    val isBuffering: Boolean get() = stage == PlaybackStage.BUFFERING

    val duration: Long get() = mediaPlayer?.takeIf { prepared }?.duration?.toLong() ?: current?.duration ?: -1

    val playingPosition: Long get() = mediaPlayer?.takeIf { prepared }?.currentPosition?.toLong() ?: 0

    val bufferedPosition: Long get() = duration.coerceAtLeast(0) * bufferPercent / 100

    val nowPlayingSongInfo: SongInfo? get() = current

    val nowPlayingSongId: String get() = current?.songId.orEmpty()

    val nowPlayingSongUrl: String get() = current?.songUrl.orEmpty()

    val nowPlayingIndex: Int get() = currentIndex

    val audioSessionId: Int get() = mediaPlayer?.audioSessionId ?: 0

    // ---- listeners ----

    fun setOnPlayProgressListener(listener: OnPlayProgressListener, tag: String) {
        progressListeners[tag] = listener
    }

    fun removeProgressListener(tag: String) {
        progressListeners.remove(tag)
    }

    fun addPlayerEventListener(listener: OnPlayerEventListener, tag: String) {
        eventListeners[tag] = listener
    }

    fun removePlayerEventListener(tag: String) {
        eventListeners.remove(tag)
    }

    fun setOnPlaySwitchEventListener(listener: OnPlaySwitchEventListener, tag: String) {
        switchListeners[tag] = listener
    }

    fun removeSwitchEventListener(tag: String) {
        switchListeners.remove(tag)
    }

    fun playbackState(): LiveData<PlaybackStage> = stageLiveData

    fun focusStateChange(): LiveData<FocusInfo> = focusLiveData

    // ---- engine ----

    private fun play(info: SongInfo, start: Boolean) {
        val last = current
        val lastPosition = playingPosition
        if (!skipMediaQueue && queue.none { it.songId == info.songId }) {
            queue.add(info)
            reshuffle()
        }
        current = info
        updateCurrIndex()
        releasePlayer()
        if (last != null && last.songId != info.songId) {
            switchListeners.values.toList().forEach { it.onSwitchEvent(SwitchStage(info, last)) }
            dispatch(PlaybackStage(PlaybackStage.SWITCH, info, last, lastPosition))
        }
        startWhenPrepared = start
        val player = MediaPlayer()
        mediaPlayer = player
        player.setOnPreparedListener {
            prepared = true
            player.setVolume(playerVolume, playerVolume)
            if (speed != 1f) player.playbackParams = PlaybackParams().setSpeed(speed)
            if (startWhenPrepared) {
                requestFocus()
                player.start()
                dispatch(PlaybackStage.PLAYING)
            } else {
                if (speed != 1f) player.pause()
                dispatch(PlaybackStage.PAUSE)
            }
        }
        player.setOnBufferingUpdateListener { _, percent -> bufferPercent = percent }
        player.setOnCompletionListener { onCompletion() }
        player.setOnErrorListener { _, what, extra ->
            releasePlayer()
            dispatch(PlaybackStage(PlaybackStage.ERROR, current, errorMsg = "MediaPlayer error $what/$extra"))
            true
        }
        try {
            player.setDataSource(context, Uri.parse(info.songUrl.orEmpty()))
            player.prepareAsync()
            dispatch(PlaybackStage.BUFFERING)
        } catch (e: Exception) {
            releasePlayer()
            dispatch(PlaybackStage(PlaybackStage.ERROR, current, errorMsg = e.message))
        }
    }

    private fun onCompletion() {
        if (finishCurrSongThenStop) {
            stopOrPause()
            return
        }
        if (repeatMode.repeatMode == RepeatMode.REPEAT_MODE_ONE) {
            replayCurrMusic()
            return
        }
        val next = queue.getOrNull(nextIndex(true))
        if (next != null) play(next, true) else stopMusic()
    }

    /** The queue index that follows (or precedes) the current song under the repeat mode; -1 at an end that does not loop. */
    private fun nextIndex(forward: Boolean): Int {
        if (queue.isEmpty()) return -1
        val order = when (repeatMode.repeatMode) {
            RepeatMode.REPEAT_MODE_SHUFFLE -> shuffleOrder
            RepeatMode.REPEAT_MODE_REVERSE -> queue.indices.reversed().toList()
            else -> queue.indices.toList()
        }
        val at = order.indexOf(currentIndex)
        val target = if (forward) at + 1 else at - 1
        return when {
            target in order.indices -> order[target]
            repeatMode.isLoop || repeatMode.repeatMode == RepeatMode.REPEAT_MODE_ONE -> order[(target + order.size) % order.size]
            else -> -1
        }
    }

    private fun reshuffle() {
        shuffleOrder = queue.indices.shuffled()
    }

    private fun requestFocus() {
        audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
    }

    private fun releasePlayer() {
        mediaPlayer?.release()
        mediaPlayer = null
        prepared = false
        bufferPercent = 0
    }

    private fun dispatch(stageName: String) = dispatch(PlaybackStage(stageName, current))

    private fun dispatch(playbackStage: PlaybackStage) {
        if (playbackStage.stage != PlaybackStage.SWITCH) {
            stage = playbackStage.stage
            handler.removeCallbacks(progressTask)
            if (stage == PlaybackStage.PLAYING) handler.post(progressTask)
            notificationManager.onStage(current, stage)
        }
        StarrySkyInstall.globalPlaybackStageListener?.onPlaybackStageChange(playbackStage)
        if (withOutCallback) return
        eventListeners.values.toList().forEach { it.onPlaybackStageChange(playbackStage) }
        stageLiveData.value = playbackStage
    }
}
