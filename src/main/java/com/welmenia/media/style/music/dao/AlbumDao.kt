/*
 * Room data access for the album_info table: watch all rows, look up or delete by songId, insert a
 * list, update one row, or clear the table.
 */
package com.welmenia.media.style.music.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.welmenia.media.style.music.model.AlbumInfo
import kotlinx.coroutines.flow.Flow

@Dao
interface AlbumDao {

    /**
     * Room sends a new list on this Flow each time the table changes.
     */
    @Query("SELECT * FROM album_info")
    fun getAlbum(): Flow<List<AlbumInfo>>

    /**
     * Returns null when no row has this songId.
     */
    @Query("SELECT * FROM album_info WHERE songId = :songId LIMIT 1")
    suspend fun getAlbumSingleMusicById(songId: String): AlbumInfo?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAlbum(list: List<AlbumInfo>)

    /**
     * Matches the row by its primary key songId and returns how many rows changed, which is 0 if
     * none match.
     */
    @Update
    suspend fun updateAlbum(info: AlbumInfo): Int

    /**
     * 删除所有音乐
     */
    @Query("DELETE FROM album_info")
    suspend fun deleteAlbum(): Int

    /**
     * 删除指定音乐
     */
    @Query("DELETE FROM album_info WHERE songId= :songId")
    suspend fun deleteAlbumById(songId: String): Int

}
