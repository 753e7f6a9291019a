/*
 * Room entity for the music_info table with songId as primary key. It is Parcelable so it can be
 * passed in a Bundle or Intent.
 */
package com.welmenia.media.style.music.model

import android.os.Parcelable
import androidx.room.Entity
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties. Defaults of -1 for
 * duration and createDate mark unset values, and type defaults to 0.
 */
@Parcelize
@Entity(tableName = "music_info", primaryKeys = ["songId"])
class MusicInfo(
    var songId: String = "", //音乐id
    var songUrl: String? = "",  // 音乐地址
    var songName: String? = "", //音乐标题
    var artist: String? = "", //艺术家
    var songCover: String? = "", //音乐封面图
    var backgroundImg: String? = "", //专辑背景图
    var duration: Long? = -1, //歌曲总时长
    var decode: Boolean = false, //url是否已解析
    var type: Int = 0, //歌曲类型 0 歌曲  1 音频

    var createDate: Long = -1, //音频创建时间
    var groupId: String? = "", //  播放组id
    var groupHeadUrl: String? = "", //播放组头像
    var groupName: String? = "", //播放组名称
) : Parcelable {
    /**
     * A plain class has no generated toString, so this one prints every field.
     */
    override fun toString(): String {
        return "MusicInfo(songId='$songId', songUrl='$songUrl', songName='$songName', artist='$artist', songCover='$songCover', backgroundImg='$backgroundImg', duration=$duration, decode=$decode, type=$type, createDate=$createDate, groupId='$groupId', groupHeadUrl='$groupHeadUrl', groupName='$groupName')"
    }
}
