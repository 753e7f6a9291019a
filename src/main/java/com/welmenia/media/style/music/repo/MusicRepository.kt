/*
 * Declares the storage contract for songs (MusicInfo) and albums (AlbumInfo). One-shot reads and
 * writes are suspend functions, while whole-list queries return Flow for observing changes.
 */
package com.welmenia.media.style.music.repo

import com.welmenia.media.style.music.model.AlbumInfo
import com.welmenia.media.style.music.model.MusicInfo
import kotlinx.coroutines.flow.Flow

interface MusicRepository {

    /// MusicInfo
    suspend fun insert(info: MusicInfo): Long

    suspend fun insertList(list: List<MusicInfo>)

    suspend fun update(info: MusicInfo): Int

    suspend fun deleteAll(): Int

    /**
     * The nullable result lets callers handle a song id with no stored row.
     */
    suspend fun getById(songId: String): MusicInfo?

    suspend fun deleteById(songId: String): Int

    fun getAll(): Flow<List<MusicInfo>>

    /**
     * The sort order is decided by the implementation, not by this contract.
     */
    fun getSortedAll(): Flow<List<MusicInfo>>

    /// AlbumInfo

    suspend fun insertAlbum(list: List<AlbumInfo>)

    suspend fun deleteAlbum(): Int

    fun getAlbum(): Flow<List<AlbumInfo>>

    suspend fun updateAlbum(info: AlbumInfo): Int

    suspend fun deleteAlbumById(songId: String): Int

    suspend fun getAlbumSingleMusicById(songId: String): AlbumInfo?

}
