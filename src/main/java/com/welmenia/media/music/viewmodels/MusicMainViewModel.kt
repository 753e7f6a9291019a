/*
 * Keeps a music player's on-device playlist in step with MusicPlayerManager and exposes server
 * lookups to the UI as LiveData states. daoRepository holds two kinds of rows: plain songs and
 * album song entries. Lookups, updates and deletes work on both kinds. Each network request posts
 * into an internal MutableLiveData, which the UI reads through a read-only LiveData twin. All work
 * runs in coroutines tied to the ViewModel's lifetime.
 */
package com.welmenia.media.music.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import androidx.lifecycle.viewModelScope
import com.drake.net.scope.AndroidScope
import com.welmenia.media.music.convertAlbum
import com.welmenia.media.music.model.MusicDetailModel
import com.welmenia.media.music.model.MusicRelatedModel
import com.welmenia.media.music.update
import com.welmenia.media.network.state.UiState
import com.welmenia.media.style.api.DefaultViewModelInterface
import com.welmenia.media.style.api.getDefaultViewModel
import com.welmenia.media.style.base.BaseViewModel2
import com.welmenia.media.style.music.MusicPlayerManager
import com.welmenia.media.style.music.convertMusicByAlbum
import com.welmenia.media.style.music.model.MusicInfo
import com.welmenia.media.style.music.repo.MusicRepository
import kotlinx.coroutines.launch

class MusicMainViewModel : BaseViewModel2(),
    DefaultViewModelInterface by getDefaultViewModel() {

    /**
     * Holds the latest getMusicInfo request so that a new call can cancel it first. Stays null
     * until the first call.
     */
    private var mMusicInfoScope: AndroidScope? = null

    /**
     * Created on first use, so a ViewModel that never touches the database never builds the
     * repository.
     */
    val daoRepository: MusicRepository by lazy(MusicMainViewModelDaoRepositoryClosure2)

    /**
     * 后台播放列表判断
     */
    fun hasPlaylist(): Boolean {
        // Reads the player manager's list, not the database, so rows that are stored but not
        // loaded into the player do not count.
        return MusicPlayerManager.getPlayList().isNotEmpty()
    }

    /**
     * 保存专辑当前播放列表
     */
    fun setAlbumPlayList(list: List<MusicDetailModel>) {
        viewModelScope.launch {
            // Clears the stored playlist before the new album is written, so the album replaces
            // the old list rather than adding to it.
            MusicPlayerManager.clearDatabasePlaylist()
            val albumInfoList = list.map {
                it.convertAlbum()
            }
            daoRepository.insertAlbum(albumInfoList)
        }
    }

    /**
     * 数据库操作音乐当前播放列表
     */
    fun addPlayList(info: MusicInfo) {
        MusicPlayerManager.addSongInfo(info, 0)
        //插入到后台播放列表
        viewModelScope.launch {
            // Stores the song as a plain row first and then removes any album row with the same
            // id. After both steps the id is found only among plain songs.
            daoRepository.insert(info)
            //删除一个歌曲专辑
            daoRepository.deleteAlbumById(info.songId)
        }
    }

    /**
     * 数据库更新
     */
    fun updateMusic(info: MusicDetailModel) {
        viewModelScope.launch {
            // Changes nothing when no stored song has this id, or when update returns null. The
            // album row below is still updated either way.
            daoRepository.getById(info.id)?.also {
                it.update(info)?.also {
                    daoRepository.update(it)
                }
            }
            //专辑歌曲更新
            daoRepository.updateAlbum(info.convertAlbum())
        }
    }

    /**
     * 数据库删除音乐
     */
    fun deleteMusic(songId: String) {
        viewModelScope.launch {
            // Removes the id from both kinds of rows, so neither getById nor
            // getAlbumSingleMusicById can find it afterwards.
            daoRepository.deleteById(songId)
            daoRepository.deleteAlbumById(songId)
        }
    }


    suspend fun getMusicInfoById(songId: String): MusicInfo? {
        // Checks plain songs first and only falls back to the album row, converted to MusicInfo,
        // when no plain song exists. Returns null when neither exists.
        return daoRepository.getById(songId) ?: daoRepository.getAlbumSingleMusicById(songId)
            ?.let { it.convertMusicByAlbum() }
    }

    internal val _shuffleUiState = MutableLiveData<UiState<MusicDetailModel>>()
    val shuffleUiState: LiveData<UiState<MusicDetailModel>> = _shuffleUiState

    /**
     * 随机获取一首音乐
     */
    fun getShuffleMusic() {
        viewModelScope.launch {
            // The three closures supply the request, the success handler and the error handler.
            // The handlers receive this ViewModel, which lets them post into _shuffleUiState.
            requestReal(
                MusicMainViewModelGetShuffleMusicClosure1x1,
                successHandler = MusicMainViewModelGetShuffleMusicClosure1x2(this@MusicMainViewModel),
                errorHandler = MusicMainViewModelGetShuffleMusicClosure1x3(this@MusicMainViewModel)
            )
        }
    }

    internal val _musicUiState = MutableLiveData<UiState<MusicDetailModel>>()
    val musicUiState: LiveData<UiState<MusicDetailModel>> = _musicUiState

    /**
     * 根据播放音乐id获取详情 -> 添加播放
     */
    fun getMusicInfoAddPlaylist(jumpId: String?) {
        viewModelScope.launch(block = MusicMainViewModelGetMusicInfoAddPlaylistClosure(jumpId, this@MusicMainViewModel))
    }

    internal val _infoUiState = MutableLiveData<UiState<MusicDetailModel>>()
    val infoUiState: LiveData<UiState<MusicDetailModel>> = _infoUiState

    /**
     *  知道播放音乐id获取详情
     */
    fun getCurPlayingMusicInfo(jumpId: String? = MusicPlayerManager.getNowPlayingSongId()) {
        // The id defaults to whatever the player reports as playing now, so a call with no
        // argument can pass null.
        getMusicInfo(jumpId)
    }

    /**
     *  知道播放音乐id获取详情
     */
    private fun getMusicInfo(jumpId: String?) {
        // Cancelling before starting means that a slow earlier response cannot overwrite
        // _infoUiState after a newer request.
        mMusicInfoScope?.cancel()
        // The scope's catch handler receives errors thrown inside the request block.
        mMusicInfoScope = scopeNetLife(block = MusicMainViewModelGetMusicInfoClosure(jumpId, this))
            .catch(MusicMainViewModelGetMusicInfoClosure2)
    }


    internal val _albumUiState = MutableLiveData<UiState<List<MusicDetailModel>>>()
    val albumUiState: LiveData<UiState<List<MusicDetailModel>>> = _albumUiState

    /**
     * 专辑全部歌曲添加播放列表
     */
    fun getAlbumAllMusicAddPlaylist(albumId: String?, playAlbumListOrder: Int) {
        // playAlbumListOrder is passed through unchanged to the closure along with the album id.
        viewModelScope.launch(
            block = MusicMainViewModelGetAlbumAllMusicAddPlaylistClosure(albumId, this@MusicMainViewModel, playAlbumListOrder)
        )
    }

    internal val _interactUiState = MutableLiveData<UiState<MusicRelatedModel>>()
    val interactUiState: LiveData<UiState<MusicRelatedModel>> = _interactUiState

    /**
     * 音乐相关互动信息
     */
    fun getMusicInteract(model: MusicDetailModel) {
        viewModelScope.launch(block = MusicMainViewModelGetMusicInteractClosure(model, this@MusicMainViewModel))
    }

    /**
     * 专辑 or 单曲 增加阅读量
     */
    fun addReadCount(musicId: String) {
        viewModelScope.launch {
            // Calls the two-argument addReadCount overload, not this method, so there is no
            // recursion.
            addReadCount(musicId, 32)
        }
    }

}
