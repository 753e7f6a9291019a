/*
 * Drives the full-screen music player: it works out what to play when opened or re-opened with a
 * new intent, starts playback through MusicPlayerManager, and redraws the title, artist, cover,
 * progress and like, comment and collect controls. Data moves from the view model's LiveData
 * states to player calls, and then back into the UI. For example, a shuffle result asks the view
 * model to fetch and add that track, the track result starts playback, and the info result fills
 * the screen and sends the read and points calls. The launch flags jumpId, openByBottom and
 * playAlbumListAll are read by initSoundData and by the process observer, and cleared when the app
 * goes to the background. Event-bus messages let the playlist dialog switch tracks or close this
 * screen.
 */
package com.welmenia.media.music.ui.activity

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.drake.net.time.Interval
import com.gyf.immersionbar.ktx.fitsTitleBar
import com.gyf.immersionbar.ktx.immersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lzx.starrysky.manager.PlaybackStage
import com.lzx.starrysky.utils.showToast
import com.welmenia.media.coroutines.onSeekBarChangeListener
import com.welmenia.media.exception.MusicPlayException
import com.welmenia.media.extensions.formatTimeString
import com.welmenia.media.extensions.loginSucEventBus
import com.welmenia.media.extensions.onBack
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toText
import com.welmenia.media.factory.imageloader.loadGlide
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.factory.imageloader.withBlur
import com.welmenia.media.global.GlobalLifecycleObserver
import com.welmenia.media.model.UserInfo
import com.welmenia.media.music.KEY_PLAY_CLOSE
import com.welmenia.media.music.KEY_PLAY_PROGRESS_LISTENER_MUSIC
import com.welmenia.media.music.KEY_PLAY_SONG
import com.welmenia.media.music.R
import com.welmenia.media.music.convertMusic
import com.welmenia.media.music.databinding.MusicActivityMusicMianBinding
import com.welmenia.media.music.model.KeyPlaylistModel
import com.welmenia.media.music.model.MusicDetailModel
import com.welmenia.media.music.model.MusicRelatedModel
import com.welmenia.media.music.needMusicNotification
import com.welmenia.media.music.sendDeleteMusic
import com.welmenia.media.music.ui.dialog.PlaylistDialog
import com.welmenia.media.music.viewmodels.MusicMainViewModel
import com.welmenia.media.network.state.UiState
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.extensions.formatNumberHandle
import com.welmenia.media.style.music.MusicPlayerManager
import com.welmenia.media.style.ui.dialog.FoldSpeedDialog
import com.welmenia.media.style.ui.popup.withLogin
import com.welmenia.media.style.utils.IntegralManager
import com.welmenia.media.style.utils.TimingCloseHelper
import com.welmenia.media.style.utils.sdk.BuglySDK
import com.welmenia.media.style.widget.superLike.LikeHelper
import com.welmenia.media.style.widget.superLike.LikeUpdateHelper
import java.util.concurrent.TimeUnit
import jonathanfinerty.once.Once
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch

/***
 * 音乐播放页
 */
class MusicPlayActivity : BaseActivity(R.layout.music_activity_music_mian) {

    /**
     * Shared view model whose LiveData states (shuffle, music, info, album, interact) feed the
     * observers registered in initObserver.
     */
    internal val viewModel by viewModels<MusicMainViewModel>()

    /**
     * Login-success events: after login the current track's info is fetched again so the like and
     * collect state can refresh.
     */
    private val loginSucEventBus: Observable<UserInfo> by loginSucEventBus()

    /**
     * Created without synchronisation, so it must only be touched from the main thread, which
     * holds for all callbacks here that touch views.
     */
    internal val binding: MusicActivityMusicMianBinding by lazy(
        LazyThreadSafetyMode.NONE,
        MusicPlayActivitySpecialInlinedViewBindingDefaultClosure(this)
    )

    /**
     * 播放Intent信息ID
     */
    @JvmField
    var jumpId: String? = null

    // 是否已收藏
    internal var isCollect = false

    // 是否从底部播放栏打开
    @JvmField
    var openByBottom = false

    /**
     * 是否播放专辑全部音频
     */
    @JvmField
    var playAlbumListAll = false

    /**
     * 专辑播放播放顺序
     */
    @JvmField
    var playAlbumListOrder = 1

    /**
     * 监听应用切前切后台
     */
    private val appObserver = object : GlobalLifecycleObserver {

        // Runs when the whole app comes back to the foreground. The current track's info is
        // fetched again only when no launch flag is pending, so it does not clash with a specific
        // request that initSoundData is already serving.
        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
            if (!openByBottom && !playAlbumListAll && jumpId.isNullOrEmpty()){
                viewModel.getCurPlayingMusicInfo()
            }
        }

        // Clearing the flags when the app goes to the background means the next foreground return
        // takes the plain refresh path in onResume.
        override fun onPause(owner: LifecycleOwner) {
            super.onPause(owner)
            openByBottom = false
            playAlbumListAll = false
            jumpId = null
        }

    }


    /**
     * The order matters: the layout and blur are set up first, then the launch data is loaded,
     * then the LiveData observers are attached. Results that arrive before observe() are still
     * delivered, because LiveData hands its latest value to a new observer.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the screen on while this activity is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        immersionBar()
        fitsTitleBar(binding.titleBar)
        binding.titleBar.setOnBackListener { finish() }

        // 销毁电台页
        ActivityUtils.finishActivity(RadioStationActivity::class.java)

        // Registered at process level, not activity level, so it reacts to the app going to the
        // background and coming back, and is removed again in onDestroy.
        ProcessLifecycleOwner.get().lifecycle.addObserver(appObserver)

        // Blurs the content behind blurView with a radius of 7.5 and tints it with the
        // material_black_1000_alpha_40 color.
        binding.blurView.withBlur(binding.root, window.decorView.background, 7.5f, R.color.material_black_1000_alpha_40.toColorInt())

        // 初始化数据
        initSoundData()

        // Observers are set up once here; onNewIntent only calls initSoundData again and reuses
        // them.
        initObserver()

        // 初始化监听
        initSong()

        // 播放控制
        initPlayControl()

        // 通知栏权限
        needNotificationPermission()

        // Bound to this activity's lifecycle, so no events arrive after it is destroyed.
        loginSucEventBus.observe(this) {
            // 获取当前播放音乐信息
            viewModel.getCurPlayingMusicInfo()
        }
    }

    /**
     * 播放列表弹窗
     */
    private var mPlaylistDialog : BasePopupView? = null

    /***
     * 初始化播放数据
     */
    private fun initSoundData() {
        // true 循环播放 false 随机播放
        MusicPlayerManager.setRepeatMode(100, true)
        // playType is set to 1 just before it is read, so the filter that follows runs on every
        // call and drops every playlist entry whose type is 2.
        MMKVTenantOwner.playType = 1
        // 只有播放单曲切换时移除
        if (MMKVTenantOwner.playType == 1){
            // 移除随记播放电台
            MusicPlayerManager.updatePlayList(MusicPlayerManager.getPlayList()
                .filter { it.type != 2 }.toMutableList())
        }

        // Opened from the bottom bar: resume the saved playlist if there is one, otherwise ask for
        // a shuffle track.
        if (openByBottom) { // 底部tab调用随机
            // 检测是否有歌单数据
            if (viewModel.hasPlaylist()) {
                // 没有播放调用，不做保存重新播放
                if (!MusicPlayerManager.isPlaying()) {
                    // The id of the last track that was playing. If it is null or empty, playback
                    // falls back to index 0 of the playlist.
                    val curMusicID = MMKVTenantOwner.playingAtMusicId
                    if (curMusicID.isNullOrEmpty()) { // 默认第一个
                        val firstPlay = 0
                        MusicPlayerManager.playlistMusic(firstPlay)
                        // When index 0 has no track, getMusicByIndex yields null, and the info
                        // request gets a null id.
                        viewModel.getCurPlayingMusicInfo(MusicPlayerManager.getMusicByIndex(firstPlay)?.songId)

                    }else{ // 解析ID
                        // Plays the saved track and then loads its details, so the screen matches
                        // what is heard.
                        MusicPlayerManager.playMusicById(curMusicID)
                        viewModel.getCurPlayingMusicInfo(curMusicID)
                    }
                }else{
                    // 获取当前播放音乐信息
                    viewModel.getCurPlayingMusicInfo()
                }

            } else { // 检测有无缓存数据
                // The result comes back through shuffleUiState. On Success, that track is fetched
                // and added to the playlist.
                viewModel.getShuffleMusic()
            }

        } else {
            // 是否专辑全部播放
            if (playAlbumListAll){
                // The result comes back through albumUiState, which swaps in the album as the play
                // list and starts at index 0.
                viewModel.getAlbumAllMusicAddPlaylist(jumpId, playAlbumListOrder)
            }else{ // 播放单曲并加入歌单
                // Here jumpId may be null, and playSongAndInPlaylist decides between resuming,
                // jumping to the track or fetching it.
                playSongAndInPlaylist(jumpId)
            }
        }
    }


    /**
     * Each observer turns one view-model result into player or UI actions. Errors show a toast,
     * and where no track can be shown, the screen is reset to blank text with likes disabled.
     */
    private fun initObserver() {
        // Empty and Error both mean no shuffle track is available, so the song info is cleared and
        // the controls are shown without a model.
        viewModel.shuffleUiState.observe(this) { uiState ->
            Log.e("MusicPlayerManager", "shuffle: ${uiState.javaClass.simpleName}")
            when(uiState) {
                is UiState.Empty -> {
                    // 没有歌单歌曲
                    updateSongInfo()
                    // 默认点赞评论
                    initInteract(null)
                }

                is UiState.Error -> {
                    // 获取错误
                    updateSongInfo()
                    // 默认点赞评论
                    initInteract(null)
                    showToast(uiState.toString())
                }
                is UiState.Success -> {
                    // Only the id is used: the full details are fetched so the track can be added
                    // to the playlist and played.
                    val model = uiState.model

                    // 调用随机播放
                    viewModel.getMusicInfoAddPlaylist(model.id)

                }
                else -> {}
            }
        }

        // A fetched single track. A track is playable only when it has an audio URL and isAlive()
        // is true; otherwise it goes to the deleted-track path.
        viewModel.musicUiState.observe(this) { uiState ->
            Log.e("MusicPlayerManager", "music: ${uiState.javaClass.simpleName}")
            when(uiState) {

                is UiState.Error -> {
                    showToast(uiState.toString())
                }
                is UiState.Success -> {
                    val model = uiState.model

                    // Marks that the current queue is not an album queue, the opposite of the
                    // album observer, which sets it to true.
                    MMKVTenantOwner.playAlbum = false
                    if (!model.audioUrl.isNullOrEmpty()){
                        // 调用详情页面删除
                        if (model.isAlive()){
                            // 获取当前播放音乐信息
                            viewModel.getCurPlayingMusicInfo(model.id)

                            // convertMusic() is called twice, once for the stored playlist and
                            // once for the player, so the two calls may get different objects.
                            viewModel.addPlayList(model.convertMusic())

                            // 调用随机播放
                            MusicPlayerManager.playMusicByInfo(model.convertMusic())
                        }else{
                            // A track that is no longer alive is removed from the playlists and
                            // skipped instead of being played.
                            whenOnlineDeleteSong(model)
                        }
                    }
                    else{
                        whenOnlineDeleteSong(model)
                    }
                }
                else -> {}
            }
        }

        // Details of the track now playing. This is the only place, apart from the resets, that
        // fills the title, artist and covers.
        viewModel.infoUiState.observe(this) { uiState ->
            Log.e("MusicPlayerManager", "info: ${uiState.javaClass.simpleName}")
            when(uiState) {

                is UiState.Error -> {
                    showToast(uiState.toString())
                    // 加载错误
                    updateSongInfo()
                    // 默认点赞评论
                    initInteract(null)
                }
                is UiState.Success -> {
                    val model = uiState.model

                    // The same playable check as in musicUiState, so a track deleted online is
                    // also caught when the player moves on to it.
                    if (!model.audioUrl.isNullOrEmpty()){
                        // 调用详情页面删除
                        if (model.isAlive()){
                            // 更新单曲信息
                            updateSongInfo(model.title, model.getAuthorName(), model.coverImg, model.groupImageUrl, model.isGroup())
                            // 更新详情缓存信息
                            viewModel.updateMusic(model)

                            // 获取点赞
                            viewModel.getMusicInteract(model)

                            // 添加积分
                            playAddIntegral(model.id)

                            // 添加阅读量
                            playAddReadCount(model.id)

                           // Makes the author row open the group only for group content; for other
                           // tracks no click handler is set here.
                           mediaJump(model)
                        }else{
                            whenOnlineDeleteSong(model)
                        }
                    }else{
                        whenOnlineDeleteSong(model)
                    }
                }

                else -> {}
            }
        }

        // All tracks of an album: they are stored as the playlist, handed to the player from index
        // 0, and the first track's info is loaded.
        viewModel.albumUiState.observe(this) { uiState ->

            when(uiState) {
                is UiState.Error -> {
                    showToast(uiState.toString())
                }
                is UiState.Success -> {
                    // 专辑播放
                    MMKVTenantOwner.playAlbum = true

                    // For an empty album list, songList.getOrNull(0) is null, so the info request
                    // gets a null id.
                    val models = uiState.model
                    viewModel.setAlbumPlayList(models)

                    // 调用详情播放列表
                    val songList = models.map { it.convertMusic() }.toMutableList()
                    // Starts the album at its first track, index 0.
                    MusicPlayerManager.playMusic(songList, 0)
                    // 首次默认播放第一首音频
                    viewModel.getCurPlayingMusicInfo(songList.getOrNull(0)?.songId)
                }
                else -> {}
            }
        }
        // On Error the controls are still drawn, but with a null model, which turns off liking.
        viewModel.interactUiState.observe(this) { uiState ->
            Log.e("MusicPlayerManager", "interact: ${uiState.javaClass.simpleName}")
            when(uiState) {
                is UiState.Error -> {
                    // 设置点赞、评论、分享、收藏
                    initInteract(null)
                }
                is UiState.Success -> {
                    // 设置点赞、评论、分享、收藏
                    initInteract(uiState.model)
                }
                else -> {}
            }
        }
    }

    /**
     * 调用详情接口显示被删除信息
     */
    private fun whenOnlineDeleteSong(model: MusicDetailModel) {
        // Shows a toast and broadcasts the deletion first, so other screens holding this song can
        // drop it.
        showToast(R.string.music_audio_remove.toText())
        // 删除歌曲列表引用
        postDeleteNoticePlaylist(model.id)
        // With a playlist, the song is removed from the stored list and from the player. Without
        // one, nothing is left to play, so the screen is reset.
        if (viewModel.hasPlaylist()) { // 是否有播放歌单数

            // 从歌单中删除
            viewModel.deleteMusic(model.id)

            // 移除删除播放列表
            MusicPlayerManager.removeSongAndPlayNext(model.id)

            // 没有播放时切换到下一首
            if (MusicPlayerManager.isPlaying().not()) {
                // removeSongAndPlayNext may not start playback, so skipToNext is forced whenever
                // the player is still idle.
                MusicPlayerManager.skipToNext()
            }

        }else{
            // Default arguments give blank text and the default author icon.
            updateSongInfo()
            // 默认点赞评论
            initInteract(null)
        }
    }

    /**
     * 初始化播放控制
     */
    private fun initPlayControl() {
        // 点击播放/暂停
        binding.flPlay.throttleClick(block = MusicPlayActivityInitPlayControlClosure)
        // 上一首
        binding.ivPrev.throttleClick(block = MusicPlayActivityInitPlayControlClosure2)
        // 下一首
        binding.ivNext.throttleClick(block = MusicPlayActivityInitPlayControlClosure3)
        // A new dialog is built on each tap and destroyed on dismiss. The reference is kept so the
        // event-bus handlers can dismiss it.
        binding.interactPlaylist.throttleClick { // 播放列表
            mPlaylistDialog = XPopup.Builder(this@MusicPlayActivity)
                .enableDrag(false)
                .isDestroyOnDismiss(true)
                .isViewMode(true)
                .asCustom(PlaylistDialog(this@MusicPlayActivity)).show()
        }

        // The dialog opens with the player's current speed as its selected value.
        binding.ivSpeed.throttleClick { // 速度选择
            FoldSpeedDialog.nowSpeed(MusicPlayerManager.getPlaySpeed())
                .showDialog(this@MusicPlayActivity, MusicPlayActivityInitPlayControlClosure5x1)
        }

        // The timed-close dialog comes from a shared helper instance.
        binding.ivClock.throttleClick { // 定时关闭
            TimingCloseHelper.getInstance().showDialog(this@MusicPlayActivity)
        }

        // 播放列表
        playlistSwitchSong()

        // 播放所有音频被全删除
        whenDeleteAllMusicClose()
    }


    /**
     * 播放指定歌曲，不在歌单中时获取信息并加入歌单
     */
    private fun playSongAndInPlaylist(songId: String?) {
        // 是否当前正在播放
        val isPlaying = MusicPlayerManager.isCurrMusicIsPlaying(songId)
        // 是否当前播放暂停
        val isPaused = MusicPlayerManager.isCurrMusicIsPaused(songId)
        // 歌曲是否在歌单
        val hasSongById = MusicPlayerManager.hasSongById(songId)
        // Checks run in a fixed order. Example: if the song is in the playlist but another song is
        // playing, isPlaying and isPaused are false and hasSongById is true, so the player jumps
        // to it by id.
        if (isPlaying) {
            // 获取当前播放音乐信息
            viewModel.getCurPlayingMusicInfo(songId)
        } else {
            // A paused current song is resumed where it was, not restarted.
            if (isPaused) {
                // 获取当前播放音乐信息
                viewModel.getCurPlayingMusicInfo(songId)
                MusicPlayerManager.restoreMusic()
            } else {
                if (hasSongById) {
                    // 获取当前播放音乐信息
                    MusicPlayerManager.playMusicById(songId)
                    viewModel.getCurPlayingMusicInfo(songId)
                } else {// 获取音乐信息并加入歌单
                    // Not in the playlist: the details are fetched, and musicUiState adds the song
                    // and plays it.
                    viewModel.getMusicInfoAddPlaylist(songId)
                }
            }
        }
    }

    /**
     * 初始化播放监听器
     */
    private fun initSong() {
        // Every playback stage change is routed to updatePlayState.
        MusicPlayerManager.setOnPlayStateListener(this) {
            updatePlayState(it)
        }

        // 播放切换
        MusicPlayerManager.setOnPlaySwitchEventListener(this) { stage ->
            val nextInfo = stage.songInfo
            // Runs in lifecycleScope, so it is cancelled with the activity. After it is started,
            // the next track's details are requested; a null songInfo sends a null id.
            lifecycleScope.launch(block = MusicPlayActivityInitSongClosure2x1(stage, this@MusicPlayActivity))
            // 获取当前播放音乐信息
            viewModel.getCurPlayingMusicInfo(nextInfo?.songId)
        }

        // 播放进度
        MusicPlayerManager.setOnPlayProgressListener(KEY_PLAY_PROGRESS_LISTENER_MUSIC) { current, total ->
            if (binding.sbProgress.max.toLong() != total) {
                // The seek bar range is reset only when the total changes, not on every tick; Long
                // values are narrowed to Int.
                binding.sbProgress.max = total.toInt()
            }
            // Progress and both time labels use the same current and total values from the player.
            binding.sbProgress.progress = current.toInt()
            binding.tvCurrentTime.text = current.formatTimeString()
            binding.tvTotalTime.text = total.formatTimeString()
        }

        // 进度控制
        binding.sbProgress.onSeekBarChangeListener {
            // 结束改变
            onStopTrackingTouch(MusicPlayActivityInitSongClosure4x1(this@MusicPlayActivity))
        }
    }

    /**
     * 初始化音频信息
     */
    internal fun updateSongInfo(
        songName: String? = "",
        artist: String? = "",
        songCover: String? = "",
        authorMediaHeadUrl: String? = "",
        isGroup: Boolean? = false
    ) {
        // With the default empty strings this also clears the screen when no valid track exists.
        binding.tvSongName.text = songName
        // Keeps the current typeface and makes it bold on every update.
        binding.tvSongName.setTypeface(binding.tvSongName.typeface, Typeface.BOLD)
        binding.tvArtist.text = artist
        // A null isGroup counts as false, so the fixed author icon is shown.
        if (isGroup == true){ // 图文网红
            binding.ivAuthor.loadImage(authorMediaHeadUrl, 0, R.mipmap.pic_login_avatar_def)
        }else{
            binding.ivAuthor.loadImage(R.mipmap.icon_music_author)
        }

        // The same cover URL feeds both the cover image and the background image, each with its
        // own load config.
        binding.ivSongCover.loadGlide(songCover, ErrorPlaceholderConfig)

        binding.ivPlayingBg.loadGlide(songCover, PlayBgConfig)
    }

    /**
     * 音频播放状态改变
     */
    private fun updatePlayState(playState: PlaybackStage) {
        // Stages not matched here leave the buttons as they are.
        when (playState.stage) {
            // The play button is disabled while buffering, so taps can't toggle during loading.
            PlaybackStage.BUFFERING -> {
                // 加载中，此时按钮不能点击
                binding.flPlay.isEnabled = false
                binding.ivPlay.isSelected = false
            }

            PlaybackStage.PLAYING -> {
                // 播放进行中，按钮可以使用，设置当前图标状态
                binding.flPlay.isEnabled = true
                binding.ivPlay.isSelected = true

                lifecycleScope.launch { applyPlayState(playState) }
            }

            PlaybackStage.PAUSE -> {
                // 播放或者暂停按钮可以使用，设置当前图标状态，其他不变
                binding.flPlay.isEnabled = true
                binding.ivPlay.isSelected = false
            }
            PlaybackStage.IDLE -> {
                // 播放或者暂停按钮可以使用，设置当前图标状态，其他不变
                binding.flPlay.isEnabled = true
                binding.ivPlay.isSelected = false
            }
            // Every error is reported, but the toast is shown only when the failing song is still
            // the current one; an error for a song already skipped stays silent.
            PlaybackStage.ERROR -> {
                // 播放或者暂停按钮可以使用，设置当前图标状态
                binding.flPlay.isEnabled = true
                binding.ivPlay.isSelected = false

                val currMusic = MusicPlayerManager.getNowPlayingSongId()
                if (currMusic == playState.songInfo?.songId) {
                    showToast(R.string.music_play_error.toText())
                }
                // The report carries the song id, URL and error message.
                BuglySDK.postCatchedException(MusicPlayException("音频 songId: ${playState.songInfo?.songId} songUrl: ${playState.songInfo?.songUrl} errorMsg: ${playState.errorMsg}"))
            }
        }
    }

    /**
     * A null model means the song is unknown: no like state or counts, liking is off, and comment
     * and collect show their plain labels.
     */
    private fun initInteract(interactModel: MusicRelatedModel?) {
        val statistic = interactModel?.statistic

        // 设置点赞评论分享收藏
        LikeHelper(
            context = this,
            clickView = binding.interactLike
        ).apply {
            // The like flag and count come from the model's statistics and are null when no model
            // was given.
            initView(
                type = 12,
                isLiked = statistic?.status?.isLike(),
                likeCount = statistic?.statistics?.likeCount,
                imgView = binding.ivLike,
                numTextView = binding.tvLike,
                showLikeText = false,
            )
            // Likes are allowed only when a model exists.
            initEvent(canLike = interactModel != null)
            setUpdateHelper(
                LikeUpdateHelper(
                    context = this@MusicPlayActivity,
                    contentId = interactModel?.id,
                    sourceName = interactModel?.title,
                    contentType = 32
                )
            )
        }

        // 评论
        val commentCount = statistic?.statistics?.commentCount?.toString().formatNumberHandle()
        // formatNumberHandle may return null or empty, for example when there is no model. In that
        // case the plain comment label is shown instead of a number.
        binding.tvComment.text = if (commentCount.isNullOrEmpty()) {
            R.string.txt_comment.toText()
        } else {
            commentCount
        }

        binding.interactComment.throttleClick(block = MusicPlayActivityInitInteractClosure(interactModel, this))
        // 分享
        binding.interactShare.throttleClick(block = MusicPlayActivityInitInteractClosure2(interactModel, this))
        // 收藏
        isCollect = statistic?.status?.isCollect() == true
        // The text, its color and the icon all follow isCollect, which is false when the status is
        // missing.
        binding.tvCollect.text =
            (if (isCollect) R.string.txt_already_colleted else R.string.txt_collect).toText()
        binding.tvCollect.setTextColor((if (isCollect) R.color.color_EF7D17 else R.color.color_white_60).toColorInt())
        binding.ivCollect.setImageResource(
            if (isCollect) {
            R.mipmap.icon_audio_cllection_sel_28
        } else {
            R.mipmap.icon_audio_cllection_28
        })

        // Collecting is wrapped in withLogin.
        binding.interactCollect.throttleClick {
            withLogin(MusicPlayActivityInitInteractClosure3x1(interactModel, this@MusicPlayActivity))
        }
    }

    /**
     * Re-launching an existing instance: the extras replace all four launch fields, and the play
     * logic runs again with the same observers.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // Missing extras fall back to defaults: no jump id, both flags false, order 1. So an empty
        // intent takes the single-song path with a null id.
        intent?.let {
            // 是否需要指定到固定音乐播放
            jumpId = it.getStringExtra("jumpId")
            openByBottom = it.getBooleanExtra("openByBottom", false)
            playAlbumListAll = it.getBooleanExtra("playAlbumListAll", false)
            playAlbumListOrder = it.getIntExtra("playAlbumListOrder", 1)
            // 初始化播放数据
            initSoundData()
        }
    }

    /**
     * 听音频增加积分
     */
    private fun playAddIntegral(musicId: String?) {
        // Once treats the tag as done if it was marked within the last 500 ms. Two info results
        // 200 ms apart give points only once.
        if (!Once.beenDone(500L, TAG_ADD_INTEGRAL)) {
            IntegralManager.addIntegralReadNews(this, musicId)
            Once.markDone(TAG_ADD_INTEGRAL)
        }
    }

    /**
     * 阅读数
     */
    private fun playAddReadCount(musicId: String?) {
        // An empty id is ignored before the throttle, so it does not use up the 500 ms window.
        if (musicId.isNullOrEmpty()){
            return
        }
        if (!Once.beenDone(500L, TAG_ADD_READ_COUNT)) {
            viewModel.addReadCount(musicId)
            Once.markDone(TAG_ADD_READ_COUNT)
        }
    }

    /**
     * 通过消息通知歌曲删除
     */
    private fun postDeleteNoticePlaylist(songId: String?){
        // The deletion is sent as a KeyPlaylistModel that carries only the song id.
        val notice = KeyPlaylistModel().apply {
            this.songId = songId
        }
        notice.sendDeleteMusic()
    }

    /**
     * 跳转群组
     */
    private fun mediaJump(model: MusicDetailModel?){
        // No else branch, so a click handler set earlier for a group track stays on the author row
        // after a non-group track loads.
        if (model?.isGroup() == true){
            binding.llAuthor.throttleClick {
                startDetails("2", "24", model.groupId, context = this@MusicPlayActivity)
            }
        }
    }

    /**
     * 通知栏权限
     */
    private fun needNotificationPermission(){
        // The needMusicNotification check runs in the finish callback. The timer stops when the
        // activity is destroyed, and onlyResumed keeps it from counting while this screen is not
        // resumed.
        Interval(2L, 1L, TimeUnit.SECONDS).life(this)
            .onlyResumed(this)
            .finish {
                needMusicNotification(this@MusicPlayActivity)
            }.start()
    }


    /**
     * The progress listener is removed by the same key it was registered with, so it stops writing
     * to this binding.
     */
    override fun onDestroy() {
        MusicPlayerManager.removeProgressListener(KEY_PLAY_PROGRESS_LISTENER_MUSIC)
        super.onDestroy()
        // Removes the process observer so the destroyed activity no longer reacts to foreground
        // changes.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(appObserver)
    }

    /**
     * 切换歌曲
     */
    private fun playlistSwitchSong() {
        // A song picked elsewhere closes the playlist dialog if it is open, and then goes through
        // the same play decision as a launch.
        LiveEventBus.get(KEY_PLAY_SONG, KeyPlaylistModel::class.java).observe(this) {
            if (mPlaylistDialog?.isShow == true){
                mPlaylistDialog?.dismiss()
            }
            playSongAndInPlaylist(it.songId)
        }
    }

    /**
     * 歌单音频全部删除时关闭
     */
    private fun whenDeleteAllMusicClose() {
        // The dialog is closed for any value, but the screen closes only when the value is true.
        LiveEventBus.get(KEY_PLAY_CLOSE, Boolean::class.javaObjectType).observe(this) {
            if (mPlaylistDialog?.isShow == true){
                mPlaylistDialog?.dismiss()
            }
            if (it) {
                onBack()
            }
        }
    }

    /**
     * Tags used with Once to throttle the points and read-count calls separately.
     */
    companion object {
        private const val TAG_ADD_INTEGRAL = "tag-music-add-integral"
        private const val TAG_ADD_READ_COUNT = "tag-music-add-read-count"
    }

}
