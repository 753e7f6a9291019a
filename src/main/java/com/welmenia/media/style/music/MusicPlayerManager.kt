/*
 * Wraps the StarrySky audio player behind one object so the rest of the app works with its own
 * MusicInfo, RadioPlayModel and AlbumInfo models instead of the library's song objects. init
 * builds the player configuration once: cache, audio focus, image loader, notification, foreground
 * start and a global stage listener. Almost every other method forwards to StarrySky.with() or
 * StarrySky.effect(), converting models on the way in with convertSongByMusic or
 * convertSongByRadio and on the way out with convertMusicBySong. Listeners are registered either
 * under a string tag, which the matching remove call must reuse, or against a LifecycleOwner.
 * Every playback stage change ends in CustomGlobalPlaybackStageListener, which reports start and
 * stop statistics and records the playing music id in MMKVTenantOwner.
 */
package com.welmenia.media.style.music

import android.app.Application
import android.content.Context
import android.media.audiofx.Equalizer
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.AppUtils
import com.lzx.starrysky.GlobalPlaybackStageListener
import com.lzx.starrysky.StarrySky
import com.lzx.starrysky.StarrySkyInstall
import com.lzx.starrysky.manager.PlaybackStage
import com.lzx.starrysky.manager.SwitchStage
import com.lzx.starrysky.notification.NotificationConfig
import com.lzx.starrysky.playback.FocusInfo
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.music.listener.LifecycleOnPlaySwitchEvent
import com.welmenia.media.style.music.model.AlbumInfo
import com.welmenia.media.style.music.model.MusicInfo
import com.welmenia.media.style.music.model.RadioPlayModel
import com.welmenia.media.style.utils.tracker.StatisticsHelper
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

/**
 * Holds no fields of its own; all playback state lives inside StarrySky, and the startup flag and
 * last played id live in MMKVTenantOwner.
 */
object MusicPlayerManager {

    /**
     * Builds the whole player configuration in one chain that ends with apply(), so every setting
     * must be added before that call; the cache limit 1024 * 1024 * 1024L evaluates to
     * 1,073,741,824 bytes as a Long.
     */
    fun init(application: Application) {
        // The "audiotmp" folder in the app's cache directory; its absolute path is handed to the
        // player as the audio cache location.
        val cacheDestFileDir: File = File(application.cacheDir, "audiotmp")
        // 配置信息
        StarrySkyInstall.init(application)
            // 设置debug模式
            .setDebug(AppUtils.isAppDebug())
            // 设置是否开启缓存功能
            .setOpenCache(true)
            // 设置缓存的音频文件存放位置
            .setCacheDestFileDir(cacheDestFileDir.absolutePath)
            // 设置缓存音频文件的大小 1GB
            .setCacheMaxBytes(1024 * 1024 * 1024L)
            // 设置是否处理音频焦点
            .setAutoManagerFocus(true)
            // 设置播放不同类型音频的网络图片加载器
            .setImageLoader(GlideImageLoader())
            // 开启播放通知
            .setNotificationSwitch(true)
            // 使用系统默认通知
            .setSystemNotification()
            .startForegroundByWorkManager(true)
            //全局播放器状态监听
            .setGlobalPlaybackStageListener(CustomGlobalPlaybackStageListener())
            .apply()
    }

    /**
     * 使用系统基本通知
     */
    private fun StarrySkyInstall.setSystemNotification(): StarrySkyInstall {
        // Notification type 1 goes with the system notification config; changeNotification can
        // later switch between this type and type 2.
        setNotificationType(1)
        // Returning the builder itself lets this extension sit in the middle of the init chain
        // like the library's own setters.
        setNotificationConfig(NotificationConfig.create(MusicPlayerManagerSetSystemNotificationClosure1x1))
        return this
    }

    /**
     * 使用自定义通知
     */
    private fun StarrySkyInstall.setCustomNotification(): StarrySkyInstall {
        // Type 2 needs both a config and a factory, unlike the system variant, which sets only a
        // config.
        setNotificationType(2)
        setNotificationConfig(NotificationConfig.create(MusicPlayerManagerSetCustomNotificationClosure1x1))
        setNotificationFactory(MusicPlayerManagerSetCustomNotificationClosure1x2())
        return this
    }

    /**
     * 进度监听
     *
     * @param tag 监听标识，用于移除监听
     */
    fun setOnPlayProgressListener(tag: String, block: (currPos: Long, duration: Long) -> Unit) {
        // The caller's block is wrapped before registration, and the tag is the only handle for
        // removing it later through removeProgressListener.
        StarrySky.with().setOnPlayProgressListener(MusicPlayerManagerSetOnPlayProgressListenerClosure(block), tag)
    }

    fun removeProgressListener(tag: String) {
        // Needs the same tag that was passed to setOnPlayProgressListener.
        StarrySky.with().removeProgressListener(tag)
    }

    /**
     * 播放状态改变回调监听
     */
    fun setOnPlayStateListener(owner: LifecycleOwner, block: (playbackState: PlaybackStage) -> Unit) {
        // Wrapping once outside the observer means one wrapper object serves every emission.
        val function = MusicPlayerManagerSetOnPlayStateListenerClosure(block)
        // Observation is bound to owner, so there is no tag and no matching remove method for this
        // listener.
        StarrySky.with().playbackState().observe(owner) {
            function(it)
        }
    }

    /**
     * 播放器事件监听，比如播放出错了，播放完成了，播放暂停了...
     */
    fun addPlayerEventListener(tag: String, block: (playbackState: PlaybackStage) -> Unit) {
        // Registered under tag; removePlayerEventListener with the same tag is the only way to
        // unregister it.
        StarrySky.with().addPlayerEventListener(MusicPlayerManagerAddPlayerEventListenerClosure(block), tag)
    }

    fun removePlayerEventListener(tag: String) = StarrySky.with().removePlayerEventListener(tag)

    /**
     * 歌曲切换回调
     */
    fun setOnPlaySwitchEventListener(owner: LifecycleOwner, block: (playSwitch: SwitchStage) -> Unit) {
        // Nothing is handed to StarrySky here; the block reaches the player only through the
        // observer's reactions to the owner's lifecycle.
        with(LifecycleOnPlaySwitchEvent(block)) {
            owner.lifecycle.addObserver(this)
        }
    }

    /**
     * 获取音频焦点的监听
     */
    fun setFocusStateChange(owner: LifecycleOwner, block: (state: FocusInfo) -> Unit) {
        val function = MusicPlayerManagerSetFocusStateChangeClosure(block)
        // Bound to owner in the same way as setOnPlayStateListener, so there is no tag or remove
        // call.
        StarrySky.with().focusStateChange().observe(owner) {
            function(it)
        }
    }

    /**
     * 跳到指定位置播放音乐
     *
     *
     * @param progress            需要定位到的位置
     * @param isPlayWhenPaused    当前是否处于暂停状态，true - 播放音乐，false - 不播放，大部分情况传 true
     */
    fun seekTo(progress: Long, isPlayWhenPaused: Boolean = true) {
        // With the default isPlayWhenPaused = true, a seek made while paused also resumes
        // playback.
        StarrySky.with().seekTo(progress, isPlayWhenPaused)
    }

    /**
     * 获取当前播放速度
     */
    fun getPlaySpeed(): Float = StarrySky.with().playbackSpeed

    /**
     * 改变当前播放速度
     */
    fun changeSpeed(multiple: Float) {
        // The first argument is fixed to false and multiple is passed through unchanged, so the
        // range of accepted speeds is whatever the player allows.
        StarrySky.with().onDerailleur(false, multiple)
    }

    /**
     * 设置音频的音量
     *
     * @param volume 设置音量大小
     */

    fun setVolume(volume: Float) {
        StarrySky.with().setVolume(volume)
    }

    /**
     * 获取音频的音量
     */
    fun getVolume(): Float = StarrySky.with().volume

    /**
     * 设置播放模式
     * @param mode      播放模式
     * @param isLoop    是否循环
     */
    fun setRepeatMode(mode: Int = 100, isLoop: Boolean = false) {
        // Called with no arguments, this sends mode 100 with looping off.
        StarrySky.with().setRepeatMode(mode, isLoop)
    }

    /**
     * 获取当前循环模式
     */
    fun getRepeatMode(): Int {
        // The library returns a repeat-mode object, and only its integer mode is exposed here, so
        // the loop flag set through setRepeatMode cannot be read back.
        return StarrySky.with().repeatMode.repeatMode
    }

    /**
     * 切换下一首
     */
    fun skipToNext() {
        StarrySky.with().skipToNext()
    }

    val isSkipToNextEnabled: Boolean
        get() {
            return StarrySky.with().isSkipToNextEnabled
        }

    /**
     * 切换上一首
     */
    fun skipToPrevious() {
        StarrySky.with().skipToPrevious()
    }

    val isSkipToPreviousEnabled: Boolean
        get() {
            return StarrySky.with().isSkipToPreviousEnabled
        }

    /**
     * 播放指定id的音乐
     *
     * @param songId 音频id
     */
    fun playMusicById(songId: String?) {
        StarrySky.with().playMusicById(songId)
    }

    /**
     * 播放指定url的音乐
     *
     * @param songUrl 音频url
     */
    fun playMusicByUrl(songUrl: String) {
        StarrySky.with().playMusicByUrl(songUrl)
    }

    /**
     * 播放传递进入的音频信息
     */
    fun playMusicByInfo(info: MusicInfo) {
        // The MusicInfo is converted to the library's song type before playback; the overload
        // below does the same for radio items through convertSongByRadio.
        StarrySky.with().playMusicByInfo(info.convertSongByMusic())
    }

    fun playMusicByInfo(info: RadioPlayModel) {
        StarrySky.with().playMusicByInfo(info.convertSongByRadio())
    }

    /**
     * 播放传递进入的音频列表信息
     *
     * @param mediaList      需要播放的列表
     * @param index          需要播放的位置
     */
    fun playMusic(mediaList: List<MusicInfo>, index: Int = 0) {
        // The list is mapped in order, so index points at the same item in both lists; for
        // example, index 2 of three MusicInfo items plays the third converted song.
        StarrySky.with().playMusic(mediaList.map { it.convertSongByMusic() }.toMutableList(), index)
    }

    /**
     * 播放当前播放列表中指定位置的音频
     */
    fun playlistMusic(index: Int = 0) {
        // Reads the current queue as MusicInfo and converts it back before playing, so the queue
        // is rebuilt from its own round-tripped copy.
        playMusic(getPlayList(), index)
    }

    /**
     * 选择一首歌准备播放，不直接播放
     */
    fun prepareByInfo(info: MusicInfo) {
        StarrySky.with().prepareByInfo(info.convertSongByMusic())
    }

    /**
     * 选择一首歌准备播放，不直接播放
     */
    fun prepareById(songId: String) {
        StarrySky.with().prepareById(songId)
    }


    /**
     * 准备
     */
    fun prepare() {
        StarrySky.with().prepare()
    }

    /**
     * 暂停音乐
     */
    fun pauseMusic() {
        StarrySky.with().pauseMusic()
    }

    /**
     * 恢复播放音乐
     */
    fun restoreMusic() {
        StarrySky.with().restoreMusic()
    }

    /**
     * 重播当前播放的音频
     */
    fun replayCurrMusic() {
        StarrySky.with().replayCurrMusic()
    }

    /**
     * 切换播放器状态，播放中则暂停，否则恢复播放
     */
    fun toggleMusic() {
        // Any state other than playing, including paused, idle and buffering, leads to
        // restoreMusic.
        if (isPlaying()) {
            pauseMusic()
        } else {
            restoreMusic()
        }
    }

    /**
     * 停止播放音乐
     */
    fun stopMusic() {
        StarrySky.with().stopMusic()
        // After the player stops, the current song is cleared as well, so a later restoreMusic has
        // no current song to resume.
        clearCurrMusic()
    }

    /**
     * 快进
     *
     * @param speed
     */
    fun fastForward(speed: Float) {
        StarrySky.with().fastForward(speed)
    }

    /**
     * 快退
     *
     * @param speed
     */
    fun rewind(speed: Float) {
        StarrySky.with().rewind(speed)
    }

    /**
     * 判断当前指定歌曲是否播放中
     */
    fun isCurrMusicIsPlaying(songId: String?): Boolean {
        return StarrySky.with().isCurrMusicIsPlaying(songId)
    }

    /**
     * 判断当前指定歌曲是否暂停中
     */
    fun isCurrMusicIsPaused(songId: String?): Boolean {
        return StarrySky.with().isCurrMusicIsPaused(songId)
    }

    /**
     * 判断当前指定歌曲是否空闲中
     */
    fun isCurrMusicIsIdea(songId: String?): Boolean {
        return StarrySky.with().isCurrMusicIsIdea(songId)
    }

    /**
     * 判断当前指定歌曲是否缓冲中
     */
    fun isCurrMusicIsBuffering(songId: String?): Boolean {
        return StarrySky.with().isCurrMusicIsBuffering(songId)
    }

    fun getDuration() = StarrySky.with().duration

    fun isPlaying() = StarrySky.with().isPlaying

    fun isPaused() = StarrySky.with().isPaused

    fun isIdle() = StarrySky.with().isIdle

    fun isBuffering() = StarrySky.with().isBuffering

    fun clearCurrMusic() {
        // clearMusic returns Unit, so this return yields nothing.
        return StarrySky.with().clearMusic()
    }

    /**
     * 判断当前歌曲是否正在播放指定的音乐
     */
    fun isCurrMusicIsPlayingMusic(songId: String?): Boolean {
        return StarrySky.with().isCurrMusicIsPlayingMusic(songId)
    }

    /**
     * 获取当前播放音乐的信息
     */
    fun getNowPlayingSongInfo(): MusicInfo? = StarrySky.with().nowPlayingSongInfo?.convertMusicBySong()

    fun getNowPlayingSongId() = StarrySky.with().nowPlayingSongId

    fun getNowPlayingSongUrl() = StarrySky.with().nowPlayingSongUrl

    fun getNowPlayingIndex() = StarrySky.with().nowPlayingIndex

    /**
     * 获取当前播放音乐的已缓冲毫秒值(毫秒).
     */
    fun getBufferedPosition() = StarrySky.with().bufferedPosition

    /**
     * 获取正在播放音频的播放位置(毫秒).
     */
    fun getPlayingPosition() = StarrySky.with().playingPosition

    /**
     * 是否跳过列表刷新直接播放
     * @param isSkipMediaQueue true - 跳过列表刷新直接播放 false - 更新列表
     */
    fun skipMediaQueue(isSkipMediaQueue: Boolean) {
        // true plays directly without refreshing the queue, and false updates the queue first.
        StarrySky.with().skipMediaQueue(isSkipMediaQueue)
    }

    fun setWithOutCallback(withOutCallback: Boolean) {
        StarrySky.with().setWithOutCallback(withOutCallback)
    }

    /**
     * 获取播放列表
     */
    fun getPlayList(): MutableList<MusicInfo> = StarrySky.with().playList.map { it.convertMusicBySong() }.toMutableList()

    /**
     * 仅有一首
     */
    fun isOnlySingle() = StarrySky.with().playList.size <= 1

    /**
     * 设置播放列表
     */
    fun updatePlayList(list: List<MusicInfo>) {
        // Replaces the whole player queue with the converted list, while addPlayList below appends
        // to it.
        StarrySky.with().updatePlayList(list.map { it.convertSongByMusic() }.toMutableList())
    }

    /**
     * 添加播放列表
     */
    fun addPlayList(musicList: List<MusicInfo>) {
        StarrySky.with().addPlayList(musicList.map { it.convertSongByMusic() }.toMutableList())
    }

    /**
     * 添加歌曲信息到列表
     */
    fun addSongInfo(musicInfo: MusicInfo) {
        StarrySky.with().addSongInfo(musicInfo.convertSongByMusic())
    }

    /**
     * 添加歌曲信息到列表的指定位置
     */
    fun addSongInfo(musicInfo: MusicInfo, index: Int) {
        // The library call takes the index first and the song second, the reverse of this method's
        // parameter order.
        StarrySky.with().addSongInfo(index, musicInfo.convertSongByMusic())
    }

    /**
     * 清空播放列表
     */
    fun clearPlayList() {
        StarrySky.with().clearPlayList()
    }

    /**
     * 播放列表中是否存在指定songId的歌曲
     */
    fun hasSongById(songId: String?) = getPlayList().any { it.songId == songId }

    fun getMusicByIndex(index: Int): MusicInfo? {
        // Each call converts the entire play list, and the range check returns null for
        // out-of-range input; with three songs, index 3 or -1 both give null.
        if (index in 0 until getPlayList().size) {
            return getPlayList().getOrNull(index)
        }
        return null
    }

    /**
     * 更新随机播放列表
     */
    fun updateShuffleSongList() {
        StarrySky.with().updateShuffleSongList()
    }

    /**  更新当前播放下标 */
    fun updateCurrIndex() {
        StarrySky.with().updateCurrIndex()
    }

    /** 删除列表下指定播放信息 */
    fun removeSongAndPlayNext(songId: String?) {
        // Only removes the entry with this songId; whatever plays afterwards is left to the
        // player.
        StarrySky.with().removeSongInfo(songId)
    }


    /** 查询本地音乐 */
    fun querySongInfoInLocal(context: Context): List<MusicInfo> =
        StarrySky.with().querySongInfoInLocal(context).map { it.convertMusicBySong() }

    /**
     * 缓存开关
     */
    fun cacheSwitch(isOpen: Boolean) {
        StarrySky.with().cacheSwitch(isOpen)
    }

    /**
     * 定时关闭
     * [time] -> 时间，毫秒
     * [isPause] -> 是否是暂停播放，如果是 ture 只会暂停
     * [isFinishCurrSong] -> 如果是 true 就播放完当前歌曲再停止，如果是 false 立刻停止
     */
    fun stopByTimedOff(time: Long, isPause: Boolean, isFinishCurrSong: Boolean) {
        // time is in milliseconds; isPause true only pauses, and isFinishCurrSong true lets the
        // current song end before stopping.
        StarrySky.with().stopByTimedOff(time, isPause, isFinishCurrSong)
    }

    /**
     * 设置开启或者关闭音频效果
     */
    fun effectSwitch(isOpen: Boolean) {
        // Called on StarrySky itself rather than through with(), like the other effect switches
        // and notification methods below.
        StarrySky.effectSwitch(isOpen)
    }

    /**
     * 获取效果开关状态
     */
    fun getEffectSwitch(): Boolean = StarrySky.getEffectSwitch()

    /**
     * 是否保存效果配置
     */
    fun saveEffectConfig(save: Boolean) {
        StarrySky.saveEffectConfig(save)
    }

    /**
     * 获取音频会话 id
     */
    fun getAudioSessionId(): Int = StarrySky.with().audioSessionId

    /**
     * 插入一个 AudioEffect 到当前播放器。
     */
    fun attachAudioEffect(audioSessionId: Int) {
        // Expects a session id such as the one from getAudioSessionId, so effects attach to the
        // player's own output.
        StarrySky.effect().attachAudioEffect(audioSessionId)
    }

    /**
     * equalizerNumberOfPresets  均衡效果 Number of presets supported by this equalizer.
     */
    fun equalizerNumberOfPresets(): Short = StarrySky.effect().equalizerNumberOfPresets()

    /**
     * equalizerCurrentPreset   Current equalizer preset in use.
     */
    fun equalizerCurrentPreset(): Short {
        return StarrySky.effect().equalizerCurrentPreset()
    }

    /**
     * bassBoostRoundedStrength
     */
    fun bassBoostRoundedStrength(): Short {
        return StarrySky.effect().bassBoostRoundedStrength()
    }

    /**
     * bassBoostStrength
     */
    fun bassBoostStrength(strength: Short) {
        StarrySky.effect().bassBoostStrength(strength)
    }

    /**
     * virtualizerStrength virtualizer 值
     */
    fun virtualizerStrength(): Short = StarrySky.effect().virtualizerStrength()

    /**
     * virtualizerStrength virtualizer 值
     */
    fun virtualizerStrength(strength: Short) {
        StarrySky.effect().virtualizerStrength(strength)
    }

    /**
     * Name of the preset.
     */
    fun equalizerPresetName(preset: Short): String = StarrySky.effect().equalizerPresetName(preset)

    /**
     * 使用系统预设的均衡器设置
     */
    fun equalizerUsePreset(preset: Short) {
        StarrySky.effect().equalizerUsePreset(preset)
    }

    /**
     * 读取存储的均衡器参数加载效果器
     */
    fun updateConfig(effectConfig: String?, bassBoostConfig: String?, virtualizerConfig: String?) {
        // Each config string may be null and is passed through as is.
        StarrySky.effect().updateConfig(effectConfig, bassBoostConfig, virtualizerConfig)
    }

    /**
     * 获取均衡器
     */
    fun equalizer(): Equalizer {
        // Exposes the platform Equalizer directly, so changes made on it bypass the wrapper
        // methods here.
        return StarrySky.effect().equalizer()
    }

    /**
     * equalizerNumberOfBands
     */
    fun equalizerNumberOfBands(): Short {
        return StarrySky.effect().equalizerNumberOfBands()
    }

    /**
     * equalizerBandLevelRange 获取均衡 BandLevel 范围
     */
    fun equalizerBandLevelRange(): ShortArray = StarrySky.effect().equalizerBandLevelRange()

    /**
     * 获取指定频段的均衡级别
     */
    fun equalizerBandLevel(band: Short): Short = StarrySky.effect().equalizerBandLevel(band)

    /**
     * equalizerCenterFreq
     */
    fun equalizerCenterFreq(band: Short): Int = StarrySky.effect().equalizerCenterFreq(band)

    /**
     * Setter method for the equalizer band.
     */
    fun equalizerBandLevel(band: Short, level: Short) {
        // Setter overload of equalizerBandLevel; the two-argument form writes while the
        // one-argument form reads.
        StarrySky.effect().equalizerBandLevel(band, level)
    }

    /**
     *  Apply found changes.
     */
    fun applyChanges() {
        // Forwards the apply step to the effect controller.
        StarrySky.effect().applyChanges()
    }

    /**
     * 释放音频效果
     */
    fun releaseAudioEffect() {
        StarrySky.effect().releaseAudioEffect()
    }

    /**
     *  关闭通知
     */
    fun closeNotification() {
        StarrySky.closeNotification()
    }

    fun openNotification() {
        StarrySky.openNotification()
    }

    fun changeNotification(notificationType: Int) {
        // setSystemNotification uses type 1 and setCustomNotification uses type 2.
        StarrySky.changeNotification(notificationType)
    }

    /**
     * 是否开启通知
     */
    fun setIsOpenNotification(open: Boolean) {
        StarrySky.setIsOpenNotification(open)
    }

    fun release() {
        // Releases the player globally through StarrySky instead of the with() instance.
        StarrySky.release()
    }

    /** 启动音乐播放器 */
    suspend fun startupMusicPlayer() {
        // When the stored playAlbum flag is set, only the album flow is collected and the song
        // list is never read.
        if (MMKVTenantOwner.playAlbum) {
            // collectLatest keeps running while the flow emits; each new emission cancels the
            // handler still running for the previous one.
            MusicDaoProvider.repository().getAlbum().collectLatest(MusicPlayerManagerStartupMusicPlayerClosure2())
            return
        }
        val album: Flow<List<AlbumInfo>> = MusicDaoProvider.repository().getAlbum()
        // The album flow is mapped first and then combined with the sorted song flow, so the final
        // handler runs whenever either source emits after both have emitted once.
        MusicPlayerManagerStartupMusicPlayerInlinedMapClosure(album)
            .combine(MusicDaoProvider.repository().getSortedAll(), MusicPlayerManagerStartupMusicPlayerClosure4())
            .collectLatest(MusicPlayerManagerStartupMusicPlayerClosure5())
    }

    /** 清除数据库播放列表 */
    suspend fun clearDatabasePlaylist() {
        // Songs are deleted first, then albums, then the in-memory player queue, so the database
        // and the player end up empty together.
        MusicDaoProvider.repository().deleteAll()
        MusicDaoProvider.repository().deleteAlbum()
        MusicPlayerManager.clearPlayList() // 清空播放器播放列表
    }

    /**
     * The listener passed to setGlobalPlaybackStageListener in init; it receives every stage
     * change for every song.
     */
    private class CustomGlobalPlaybackStageListener : GlobalPlaybackStageListener {
        override fun onPlaybackStageChange(stage: PlaybackStage) {
            // IDLE is matched by its literal string, while the other stages use PlaybackStage
            // constants.
            when (stage.stage) {
                "IDLE" -> {
                    stage.songInfo?.let {
                        // In every branch, type 1 goes through the music statistics calls and type
                        // 2 through the broadcast calls keyed by getRadioId; other types report
                        // nothing.
                        when (it.type) {
                            1 -> {
                                // Going idle reports a music stop only when the queue holds at
                                // most one song.
                                if (MusicPlayerManager.isOnlySingle()) {
                                    // toInt narrows the Long millisecond values, so only values up
                                    // to Int.MAX_VALUE, about 24.8 days, keep their value.
                                    StatisticsHelper.stopMusicPlayer(it.songId, it.songName, it.duration.toInt(), MusicPlayerManager.getPlayingPosition().toInt())
                                }
                            }
                            2 -> {
                                StatisticsHelper.stopBroadcastPlayer(it.getRadioId(), it.songName)
                            }
                        }
                    }
                }
                PlaybackStage.PLAYING -> {
                    stage.songInfo?.let {
                        when (it.type) {
                            1 -> {
                                // The id is saved before the start is reported, so MMKVTenantOwner
                                // holds the music that most recently reached PLAYING.
                                MMKVTenantOwner.playingAtMusicId = it.songId
                                StatisticsHelper.startMusicPlayer(it.songId, it.songName, it.duration.toInt())
                            }
                            2 -> {
                                StatisticsHelper.startBroadcastPlayer(it.getRadioId(), it.songName)
                            }
                        }
                    }
                }
                PlaybackStage.PAUSE -> {
                    stage.songInfo?.let {
                        when (it.type) {
                            1 -> {
                                // Pause reads the player's current position, so the reported value
                                // is where playback stopped.
                                StatisticsHelper.stopMusicPlayer(it.songId, it.songName, it.duration.toInt(), MusicPlayerManager.getPlayingPosition().toInt())
                            }
                            2 -> {
                                StatisticsHelper.stopBroadcastPlayer(it.getRadioId(), it.songName)
                            }
                        }
                    }
                }
                PlaybackStage.ERROR -> {
                    stage.songInfo?.let {
                        when (it.type) {
                            1 -> {
                                // An error is reported as a music stop in the same way as a pause.
                                StatisticsHelper.stopMusicPlayer(it.songId, it.songName, it.duration.toInt(), MusicPlayerManager.getPlayingPosition().toInt())
                            }
                            2 -> {
                                StatisticsHelper.stopBroadcastPlayer(it.getRadioId(), it.songName)
                            }
                        }
                    }
                }
                PlaybackStage.SWITCH -> {
                    // On a switch the player has already moved on, so the outgoing song comes from
                    // lastSongInfo.
                    stage.lastSongInfo?.let {
                        when (it.type) {
                            1 -> {
                                // Uses lastSongPlayingPosition instead of getPlayingPosition,
                                // which would already describe the new song.
                                StatisticsHelper.stopMusicPlayer(it.songId, it.songName, it.duration.toInt(), stage.lastSongPlayingPosition.toInt())
                            }
                            2 -> {
                                StatisticsHelper.stopBroadcastPlayer(it.getRadioId(), it.songName)
                            }
                        }
                    }
                }
                else -> {

                }
            }
        }
    }

}
