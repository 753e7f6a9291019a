/*
 * Room data access for the music_info table. It gives two observed lists, one unordered and one
 * newest first by createDate. It also offers lookup and delete by songId, single and list inserts,
 * update, and a full clear. Every write or delete is a suspend call.
 */
package com.welmenia.media.style.music.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.welmenia.media.style.music.model.MusicInfo
import kotlinx.coroutines.flow.Flow

@Dao
interface MusicDao {

    /**
     * 查询所有音乐
     */
    @Query("SELECT * FROM music_info")
    fun getAll(): Flow<List<MusicInfo>>

    /**
     * 查询所有音乐，新的在前
     */
    @Query("SELECT * FROM music_info ORDER BY createDate DESC")
    fun getSortedAll(): Flow<List<MusicInfo>>

    /**
     * 指定音乐查询
     */
    @Query("SELECT * FROM music_info WHERE songId = :songId LIMIT 1")
    suspend fun getById(songId: String): MusicInfo?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(info: MusicInfo): Long

    /**
     * With REPLACE, a row whose songId already exists is replaced by the new one instead of
     * failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertList(list: List<MusicInfo>)

    /**
     * Returns the number of rows updated. The row is found by songId, so a songId that is not
     * stored gives 0.
     */
    @Update
    suspend fun update(info: MusicInfo): Int

    /**
     * 删除所有音乐
     */
    @Query("DELETE FROM music_info")
    suspend fun deleteAll(): Int

    /**
     * 删除指定音乐
     */
    @Query("DELETE FROM music_info WHERE songId= :songId")
    suspend fun deleteById(songId: String): Int

}
