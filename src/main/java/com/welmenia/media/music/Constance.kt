/*
 * Holds event and once-tag keys, maps song detail models onto local MusicInfo and AlbumInfo
 * records, prompts for notification permission, and posts play or delete events. The two
 * conversions resolve every media path through PathUtils.absolutePath and stamp the current time,
 * while update refreshes an existing record and keeps its songId, decode, type and createDate. The
 * two prompt functions check the system notification setting and a Once counter before showing one
 * shared bottom dialog. The send functions post the receiver on LiveEventBus, so observers must
 * subscribe with the same key and KeyPlaylistModel type.
 */
package com.welmenia.media.music

import android.content.Context
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.NotificationUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.kotlin.DialogEngine
import com.lxj.xpopup.kotlin.PopupType
import com.welmenia.media.extensions.openNotificationSetting
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.music.databinding.MusicDialogPlayerNoticeBinding
import com.welmenia.media.music.model.KeyPlaylistModel
import com.welmenia.media.music.model.MusicDetailModel
import com.welmenia.media.style.R
import com.welmenia.media.style.music.model.AlbumInfo
import com.welmenia.media.style.music.model.MusicInfo
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.PathUtils
import jonathanfinerty.once.Amount
import jonathanfinerty.once.Once

/**
 * 删除一条歌曲的事件名称
 */
const val KEY_DELETE_SONG = "delete_song"

/**
 * 播放一首歌曲的事件名称
 */
const val KEY_PLAY_SONG = "play_song"

/**
 * 关闭播放的事件名称
 */
const val KEY_PLAY_CLOSE = "play_close"

/**
 * 是否提醒开启通知的一次性标识关键字（音乐）
 */
const val ONCE_TAG_MUSIC_NOTIFICATION = "once_tag_music_notification"

/**
 * 是否提醒开启通知的一次性标识关键字（电台）
 */
const val ONCE_TAG_RADIO_NOTIFICATION = "once_tag_radio_notification"

/**
 * 监听播放进度的标识，用于音乐界面
 */
const val KEY_PLAY_PROGRESS_LISTENER_MUSIC = "MusicPlayProgressListener"

/**
 * 监听播放进度的标识，用于电台界面
 */
const val KEY_PLAY_PROGRESS_LISTENER_RADIO = "RadioPlayProgressListener"

/**
 * 转换成MusicInfo对象
 */
fun MusicDetailModel.convertMusic(): MusicInfo {
    val info = MusicInfo()
    info.songId = id
    info.songUrl = PathUtils.absolutePath(audioUrl)
    info.songName = title
    info.artist = author
    info.songCover = PathUtils.absolutePath(coverImg)
    info.backgroundImg = PathUtils.absolutePath(backgroundImg)
    // The length string becomes null when it is not a plain integer, for example "180000" gives
    // 180000 but "3:00" or "" gives null.
    info.duration = length?.toLongOrNull()
    info.decode = false
    // Every converted record gets decode false and type 1, and update never changes these two
    // fields.
    info.type = 1
    // createDate records when the conversion ran, in milliseconds, not when the song was
    // published.
    info.createDate = TimeUtils.getNowMills()
    // Group id and name are made non-null here with orEmpty, whereas update assigns them exactly
    // as received.
    info.groupId = groupId.orEmpty()
    info.groupHeadUrl = PathUtils.absolutePath(groupImageUrl)
    info.groupName = groupName.orEmpty()
    return info
}

/**
 * 用MusicDetailModel来更新本地的MusicInfo数据
 */
fun MusicInfo.update(info: MusicDetailModel): MusicInfo {
    // Mutates the receiver in place and returns it, so the caller can chain calls or save it
    // directly.
    songUrl = PathUtils.absolutePath(info.audioUrl)
    songName = info.title
    artist = info.author
    songCover = PathUtils.absolutePath(info.coverImg)
    backgroundImg = PathUtils.absolutePath(info.backgroundImg)
    duration = info.length?.toLongOrNull()
    // A null groupId or groupName from the model passes straight through here.
    groupId = info.groupId
    groupHeadUrl = PathUtils.absolutePath(info.groupImageUrl)
    groupName = info.groupName
    return this
}

/**
 * 转换成AlbumInfo对象
 */
fun MusicDetailModel.convertAlbum(): AlbumInfo {
    // Uses the same field mapping as convertMusic but builds an AlbumInfo.
    val info =  AlbumInfo()
    info.songId = id
    info.songUrl = PathUtils.absolutePath(audioUrl)
    info.songName = title
    info.artist = author
    info.songCover = PathUtils.absolutePath(coverImg)
    info.backgroundImg = PathUtils.absolutePath(backgroundImg)
    info.duration = length?.toLongOrNull()
    info.decode = false
    info.type = 1
    info.createDate = TimeUtils.getNowMills()
    info.groupId = groupId.orEmpty()
    info.groupHeadUrl = PathUtils.absolutePath(groupImageUrl)
    info.groupName = groupName.orEmpty()
    return info
}

/**
 * 按自定义次数判断是否提醒用户开启通知的管理方法
 */
fun needMusicNotification(context: Context, amount: Int = 1) {
    // Shows the dialog only when notifications are off and the Once count for this tag is not
    // exactly amount. Marking after each showing raises the count, so with amount 2 the first two
    // qualifying calls prompt and later calls stop.
    if (!NotificationUtils.areNotificationsEnabled() &&
        !Once.beenDone(2, ONCE_TAG_MUSIC_NOTIFICATION, Amount.exactly(amount)) ) {
        showOpenNotificationDialog(context)
        Once.markDone(ONCE_TAG_MUSIC_NOTIFICATION)
    }
}

/**
 * 按自定义次数判断是否提醒用户开启通知的管理方法
 */
fun needRadioNotification(context: Context, amount: Int = 1) {
    // Uses its own tag, so radio prompts are counted apart from music prompts.
    if (!NotificationUtils.areNotificationsEnabled() &&
        !Once.beenDone(2, ONCE_TAG_RADIO_NOTIFICATION, Amount.exactly(amount)) ) {
        showOpenNotificationDialog(context)
        Once.markDone(ONCE_TAG_RADIO_NOTIFICATION)
    }
}

/**
 * 弹出提示开启通知权限的对话框，确认后跳转到系统通知设置界面
 */
private fun showOpenNotificationDialog(context: Context) {
    // Builds a bottom popup that cannot be dragged or dismissed by an outside tap. It is destroyed
    // on dismiss, so every call inflates a fresh view.
    DialogEngine(context)
        .setPopupType(PopupType.BOTTOM)
        .setViewBinding(MusicDialogPlayerNoticeBinding::inflate)
        .setOptionBuilder {
            enableDrag(false)
            isDestroyOnDismiss(true)
            dismissOnTouchOutside(false)
        }
        .setOnCreateListener<MusicDialogPlayerNoticeBinding> { binding, control ->
            binding.txtDialogTip.text = SpanUtils()
                .append("您未打开通知权限，会影响后台播放，让您有更好的收听体验请前去开启通知权限，")
                .append("设置->通知->${AppUtils.getAppName()}->开启通知。")
                .setForegroundColor(SkinTheme.colorPrimary())
                .create()
            binding.btnSelectNegative.setTextColor(R.color.app_main_text_color_90.toColorInt())
            binding.btnSelectPositive.setTextColor(SkinTheme.colorPrimary())
            binding.btnSelectPositive.setText(R.string.confirm)
            binding.btnSelectNegative.setText(R.string.cancel)
            // Confirm opens the system notification settings first and then closes the dialog.
            binding.btnSelectPositive.throttleClick {
                openNotificationSetting(context)
                control.dismiss(0)
            }
            binding.btnSelectNegative.throttleClick {
                control.dismiss(0)
            }
        }
        .show()
}

/**
 * 此方法会触发播放一条特定的歌曲
 */
fun KeyPlaylistModel.sendGotoPlay() {
    // Observers must read KEY_PLAY_SONG with KeyPlaylistModel as the class to receive this.
    LiveEventBus
        .get(KEY_PLAY_SONG, KeyPlaylistModel::class.java)
        .post(this)
}

/**
 * 此方法会触发删除一条特定的歌曲
 */
fun KeyPlaylistModel.sendDeleteMusic() {
    // Uses KEY_DELETE_SONG with the same type rule as sendGotoPlay.
    LiveEventBus
        .get(KEY_DELETE_SONG, KeyPlaylistModel::class.java)
        .post(this)
}
