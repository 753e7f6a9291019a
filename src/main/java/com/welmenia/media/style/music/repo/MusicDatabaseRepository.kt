/*
 * Implements MusicRepository by forwarding each call to one of two DAOs taken from the database:
 * song operations go to the music DAO and album operations go to the album DAO. No caching,
 * validation or mapping is added. Row ids, affected-row counts, nullable lookups and Flows come
 * straight from the DAO. The suspend functions must be called from a coroutine. The Flow-returning
 * queries are not suspend and run only when collected.
 */
package com.welmenia.media.style.music.repo

import com.welmenia.media.style.music.MusicDatabase
import com.welmenia.media.style.music.dao.AlbumDao
import com.welmenia.media.style.music.dao.MusicDao
import com.welmenia.media.style.music.model.AlbumInfo
import com.welmenia.media.style.music.model.MusicInfo
import kotlinx.coroutines.flow.Flow

class MusicDatabaseRepository(private val database: MusicDatabase) : MusicRepository {

    /**
     * The getter calls database.musicDao() on every access instead of storing the result, so each
     * repository call asks the database for its DAO again.
     */
    private val musicDao: MusicDao
        get() = database.musicDao()

    private val albumDao: AlbumDao
        get() = database.albumDao()

    /**
     * The Long comes from the DAO, typically the new row id for a Room insert.
     */
    override suspend fun insert(info: MusicInfo): Long {
        return musicDao.insert(info)
    }

    override suspend fun insertList(list: List<MusicInfo>) {
        musicDao.insertList(list)
    }

    override suspend fun update(info: MusicInfo): Int {
        return musicDao.update(info)
    }

    /**
     * The Int is the number of rows the DAO reports as removed, so 0 means the table was already
     * empty.
     */
    override suspend fun deleteAll(): Int {
        return musicDao.deleteAll()
    }

    override suspend fun getById(songId: String): MusicInfo? {
        return musicDao.getById(songId)
    }

    override suspend fun deleteById(songId: String): Int {
        return musicDao.deleteById(songId)
    }

    override fun getAll(): Flow<List<MusicInfo>> {
        return musicDao.getAll()
    }

    override fun getSortedAll(): Flow<List<MusicInfo>> {
        return musicDao.getSortedAll()
    }

    override suspend fun insertAlbum(list: List<AlbumInfo>) {
        albumDao.insertAlbum(list)
    }

    override suspend fun deleteAlbum(): Int {
        return albumDao.deleteAlbum()
    }

    override fun getAlbum(): Flow<List<AlbumInfo>> {
        return albumDao.getAlbum()
    }

    override suspend fun updateAlbum(info: AlbumInfo): Int {
        return albumDao.updateAlbum(info)
    }

    override suspend fun deleteAlbumById(songId: String): Int {
        return albumDao.deleteAlbumById(songId)
    }

    /**
     * The lookup key is a song id, yet the result is an AlbumInfo, so album rows are addressed by
     * song id here.
     */
    override suspend fun getAlbumSingleMusicById(songId: String): AlbumInfo? {
        return albumDao.getAlbumSingleMusicById(songId)
    }

}
