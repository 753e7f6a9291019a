/*
 * Keeps app settings and state for the current tenant in an MMKV store named after that tenant.
 * Delegated properties hold settings, user data and playback state. The helper functions keep
 * most-recent-first search histories as JSON string lists, map document URLs to local paths and
 * store per-column timestamps. Every access opens the store through `mmkv`, so a tenant change
 * sends later reads and writes to that tenant's file.
 */
package com.welmenia.media.persistence

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.welmenia.media.extensions.IMMKVOwner
import com.welmenia.media.extensions.MMKVParcelableProperty
import com.welmenia.media.extensions.applicationContext
import com.welmenia.media.extensions.mmkvBool
import com.welmenia.media.extensions.mmkvInt
import com.welmenia.media.extensions.mmkvString
import com.welmenia.media.extensions.takeCompat
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.global.UiStyle
import com.welmenia.media.model.Configs
import com.welmenia.media.model.LogoModel
import com.welmenia.media.model.PlayingInfoBean
import com.welmenia.media.model.SkinModel
import com.welmenia.media.model.UserInfo
import com.tencent.mmkv.MMKV
import com.youzan.androidsdk.YouzanSDK

object MMKVTenantOwner : IMMKVOwner {

    /**
     * Built from `GlobalConfig.instance.tenant` on each read, so each tenant gets its own separate
     * file.
     */
    override val mmapID: String
        get() = "${GlobalConfig.instance.tenant}.mmkv"

    override val mmkv: MMKV
        get() = MMKV.mmkvWithID(mmapID)

    var agreementVersion by mmkvString()
    /**
     * Both accessors get the JVM name `domain`, which keeps them from clashing with the explicit
     * `getDomain`/`setDomain` functions below.
     */
    @get:JvmName("domain")
    @set:JvmName("domain")
    var domain by mmkvString()
    var user_phone by mmkvString()
    /**
     * Reads as 100 until a size has been stored.
     */
    var fontSize by mmkvInt(100)
    var preferences_bottom by mmkvString()
    var bottom_navigate_id by mmkvString()
    /**
     * Renames the getter so it does not clash with the explicit `getUiStyle()` function.
     */
    @get:JvmName("uiStyle")
    var uiStyle by mmkvInt(UiStyle.UI_STYLE_DEFAULT)
    var skin by MMKVParcelableProperty(SkinModel::class.java)
    var logo by MMKVParcelableProperty(LogoModel::class.java)
    var configs by MMKVParcelableProperty(Configs::class.java)
    var my_integral by mmkvInt()
    var user_info by MMKVParcelableProperty(UserInfo::class.java)
    var itemHeight by mmkvInt()

    /** What plays: 0 nothing chosen, 1 music, 2 radio. */
    var playType by mmkvInt()
    var playingAtMusicId by mmkvString()
    var playAlbum by mmkvBool()
    /** The bottom navigation templates, as the server's JSON list. */
    var templateModel by mmkvString()

    fun getUiStyle() = uiStyle

    fun getDomain() = domain

    fun setDomain(value: String?) {
        domain = value
    }

    /**
     * Stored under the `PLAY_INFO` key instead of through a delegate, and returns null when
     * nothing has been saved.
     */
    fun getPlayInfo(): PlayingInfoBean? = mmkv.decodeParcelable(PLAY_INFO, PlayingInfoBean::class.java)

    fun setPlayInfo(value: PlayingInfoBean) {
        mmkv.encode(PLAY_INFO, value)
    }

    private const val SEARCH_RECORD = "search_record"
    private const val OBJECT_SEARCH_RECORD = "object_search_record"
    const val SERVICE_RECORD = "service_record"
    private const val PLAY_INFO = "play_info"

    /**
     * Removes only the listed keys: both search histories, the service record, the integral and
     * the user info. Domain, skin, play info and the other settings stay. Afterwards it logs the
     * user out of the Youzan SDK, but only if that SDK is ready.
     */
    fun clear() {
        val ss = arrayOf(
            SEARCH_RECORD,
            OBJECT_SEARCH_RECORD,
            SERVICE_RECORD,
            "my_integral",
            "user_info",
        )
        LogUtils.e(ss)
        mmkv.removeValuesForKeys(ss)
        if (YouzanSDK.isReady()) {
            YouzanSDK.userLogout(applicationContext())
        }
    }

    fun putDocFilePath(docUrl: String, docPath: String) {
        // The document URL itself is the key, so it shares one keyspace with every other entry in
        // this tenant's store.
        mmkv.encode(docUrl, docPath)
    }

    fun getDocFilePath(docUrl: String): String? {
        return mmkv.decodeString(docUrl)
    }

    fun getSearchRecords(): MutableList<String> {
        // A missing key becomes an empty string here, and the next line turns that into a new
        // empty list instead of parsing it.
        val records = mmkv.decodeString(SEARCH_RECORD).orEmpty()
        return if (records.isEmpty()) {
            ArrayList()
        } else {
            GsonUtils.fromJson(records, GsonUtils.getListType(String::class.java))
        }
    }

    /**
     * Only `value[0]` is used, and an empty list throws. It moves that entry to the front: history
     * [a, b, c] with value [b] becomes [b, a, c]. The result of `takeCompat(10)` is what gets
     * stored.
     */
    fun setSearchRecords(value: List<String>) {
        var records = getSearchRecords()
        val record = value[0]
        if (records.isNotEmpty()) {
            if (records.contains(record)) {
                records.remove(record)
            }
            records.add(0, record)
        } else {
            records = ArrayList()
            records.add(record)
        }
        val take = records.takeCompat(10)
        mmkv.encode(SEARCH_RECORD, GsonUtils.toJson(take))
    }

    fun deleteSearchRecord() {
        mmkv.removeValueForKey(SEARCH_RECORD)
    }

    /**
     * Works like the search records but under its own key, and the setter reads the current
     * history through this getter.
     */
    var objectSearchRecords: MutableList<String>
        get() {
            val records = mmkv.decodeString(OBJECT_SEARCH_RECORD).orEmpty()
            return if (records.isEmpty()) {
                ArrayList()
            } else {
                GsonUtils.fromJson(records, GsonUtils.getListType(String::class.java))
            }
        }
        set(value) {
            var records = objectSearchRecords
            val record = value[0]
            if (records.isNotEmpty()) {
                if (records.contains(record)) {
                    records.remove(record)
                }
                records.add(0, record)
            } else {
                records = ArrayList()
                records.add(record)
            }
            val take = records.takeCompat(10)
            mmkv.encode(OBJECT_SEARCH_RECORD, GsonUtils.toJson(take))
        }

    fun deleteObjectSearchRecord() {
        mmkv.removeValueForKey(OBJECT_SEARCH_RECORD)
    }

    /**
     * The column key is used as the raw key, and `getColumnPopupAdMills` reads 0 for a key that
     * has never been stored.
     */
    fun putColumnPopupAdMills(columnKey: String, mills: Long) {
        mmkv.encode(columnKey, mills)
    }

    fun getColumnPopupAdMills(columnKey: String): Long {
        return mmkv.decodeLong(columnKey)
    }
}
