package com.welmenia.media.style.music.model

import android.os.Parcelable
import androidx.room.Entity

/**
 * Same columns as MusicInfo but a separate table; type defaults to 1 (audio) here instead of 0.
 */
@kotlinx.parcelize.Parcelize
@Entity(tableName = "album_info", primaryKeys = ["songId"])
class AlbumInfo(
    var songId: String = "", //音乐id
    var songUrl: String? = "",  // 音乐地址
    var songName: String? = "", //音乐标题
    var artist: String? = "", //艺术家
    var songCover: String? = "", //音乐封面图
    var backgroundImg: String? = "", //专辑背景图
    var duration: Long? = -1, //歌曲总时长
    var decode: Boolean = false, //url是否已解析
    var type: Int = 1, //歌曲类型 0 歌曲  1 音频

    var createDate: Long = -1, //音频创建时间
    var groupId: String? = "", //  播放组id
    var groupHeadUrl: String? = "", //播放组头像
    var groupName: String? = "", //播放组名称
) : Parcelable
