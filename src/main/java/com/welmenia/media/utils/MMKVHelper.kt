/*
 * Singleton wrapper around one tenant-scoped MMKV store. initMMKV opens the store named after the
 * tenant, and every accessor goes through getMMKV, which throws until initMMKV has run. Typed
 * getters and setters pair fixed keys from Key with MMKV decode and encode calls. Parcelable
 * models are stored directly, search histories are stored as Gson JSON lists, and document paths
 * and popup-ad times use caller-supplied strings as keys. clear removes a fixed set of user
 * entries and logs out of Youzan when its SDK is ready.
 */
package com.welmenia.media.utils

import com.blankj.utilcode.util.GsonUtils
import com.welmenia.media.extensions.applicationContext
import com.welmenia.media.extensions.emptyString
import com.welmenia.media.extensions.takeCompat
import com.welmenia.media.model.Configs
import com.welmenia.media.model.LogoModel
import com.welmenia.media.model.SkinModel
import com.welmenia.media.model.UserInfo
import com.tencent.mmkv.MMKV
import com.youzan.androidsdk.YouzanSDK

/**
 * MMKV 缓存数据
 * 按租户存储到 tenant + .mmkv 文件中
 */
class MMKVHelper private constructor() {

    /**
     * The store currently in use; null until initMMKV, and replaced when a different tenant is
     * passed.
     */
    private var rMMKV: MMKV? = null

    object Key {
        const val SERVICE = "service_record"
        const val AGREEMENT_VERSION = "agreementVersion"
        const val DOMAIN = "domain"
        const val USER_PHONE = "user_phone"
        const val FONT_KEY = "font_key"
        const val SKIN = "skin"
        const val LOGO = "logo"
        const val CONFIGS = "configs"
        const val SEARCH_RECORD = "search_record"
        const val OBJECT_SEARCH_RECORD = "object_search_record"
        const val KEY_MY_INTEGRAL = "my_integral"
        const val USER_INFO = "user_info"
        const val PREFERENCES_BOTTOM_TAB_MODEL = "preferences_bottom"
        const val OFFICIAL_ITEM_HEIGHT = "itemHeight"

        /**
         * Appended to the tenant to form the mmap ID, e.g. tenant "a" opens ID "a.mmkv".
         */
        const val NAME_SUFFIX = ".mmkv"
    }

    /**
     * A static MMKV call that does not depend on which tenant store is open.
     */
    fun onExit() = MMKV.onExit()

    /**
     * 初始化MMKV
     * 传入租户标识即可，初始化两次时若传入参数不同则产生新的MMKV
     */
    fun initMMKV(tenant: String) {
        rMMKV?.let {
            // Only a different ID swaps the store; calling again with the same tenant keeps the
            // existing instance.
            if (it.mmapID() != tenant + Key.NAME_SUFFIX) {
                rMMKV = MMKV.mmkvWithID(tenant + Key.NAME_SUFFIX)
            }
        } ?: let {
            rMMKV = MMKV.mmkvWithID(tenant + Key.NAME_SUFFIX)
        }
    }

    fun getMMKV(): MMKV {
        // Every accessor goes through here, so any use before initMMKV throws
        // IllegalStateException.
        return rMMKV ?: error("############################## MMKV未被初始化 #########################")
    }

    /**
     * 清除搜索记录、积分、用户信息等缓存，有赞登出
     */
    fun clear() {
        // Only these five keys are removed; domain, skin, logo, configs, font size and other
        // entries remain.
        getMMKV().removeValuesForKeys(
            arrayOf(
                Key.SERVICE,
                Key.SEARCH_RECORD,
                Key.OBJECT_SEARCH_RECORD,
                Key.KEY_MY_INTEGRAL,
                Key.USER_INFO
            )
        )
        // The Youzan logout runs only when its SDK reports that it is ready.
        if (YouzanSDK.isReady()) {
            YouzanSDK.userLogout(applicationContext())
        }
    }

    fun removeValuesForKeys(vararg key: String) {
        getMMKV().removeValuesForKeys(key)
    }

    fun clearLogo() {
        getMMKV().removeValueForKey(Key.LOGO)
    }

    /**
     * 当前协议版本号
     */
    fun getAgreementVersion(): String? = getMMKV().decodeString(Key.AGREEMENT_VERSION)

    fun setAgreementVersion(version: String?) {
        getMMKV().encode(Key.AGREEMENT_VERSION, version)
    }

    /**
     * 域名
     */
    fun getDomain(): String? = getMMKV().decodeString(Key.DOMAIN)

    fun setDomain(value: String?) {
        getMMKV().encode(Key.DOMAIN, value)
    }

    /**
     * 用户手机号
     */
    fun getUserPhone(): String? = getMMKV().decodeString(Key.USER_PHONE, emptyString())

    fun setUserPhone(phone: String?) {
        getMMKV().encode(Key.USER_PHONE, phone)
    }

    /**
     * 用户字体大小选择
     */
    fun getFontSize(): Int = getMMKV().decodeInt(Key.FONT_KEY, 100)

    /**
     * Read back by getFontSize, which returns 100 when nothing is stored.
     */
    fun setFontSize(fontKey: Int) {
        getMMKV().encode(Key.FONT_KEY, fontKey)
    }

    /**
     * bottom tab
     */
    fun getBottomColumns(): String? = getMMKV().decodeString(Key.PREFERENCES_BOTTOM_TAB_MODEL, emptyString())

    fun setBottomColumns(columns2json: String?) {
        getMMKV().encode(Key.PREFERENCES_BOTTOM_TAB_MODEL, columns2json)
    }

    /**
     * skin
     */
    fun getSkin(): SkinModel? = getMMKV().decodeParcelable(Key.SKIN, SkinModel::class.java)

    fun setSkin(skin: SkinModel?) {
        getMMKV().encode(Key.SKIN, skin)
    }

    /**
     * logo
     */
    fun getLogo(): LogoModel? = getMMKV().decodeParcelable(Key.LOGO, LogoModel::class.java)

    fun setLogo(value: LogoModel?) {
        getMMKV().encode(Key.LOGO, value)
    }

    /**
     * 文档地址对应的本地文件路径
     */
    fun putDocFilePath(docUrl: String?, docPath: String?) {
        // The document URL itself is the key, so these entries share the store with the fixed keys
        // and are not removed by clear.
        getMMKV().encode(docUrl, docPath)
    }

    fun getDocFilePath(docUrl: String?): String? = getMMKV().decodeString(docUrl)

    /**
     * configs
     */
    fun getConfigs(): Configs? = getMMKV().decodeParcelable(Key.CONFIGS, Configs::class.java)

    fun setConfigs(value: Configs?) {
        getMMKV().encode(Key.CONFIGS, value)
    }

    /**
     * 搜索频道记录
     */
    fun putSearchRecord(data: String) {
        // Most recent entry first: an existing entry is moved to the front rather than duplicated,
        // e.g. [b, a] plus a becomes [a, b], and the list is then saved through takeCompat(10).
        var searchRecord: MutableList<String>? = getSearchRecord()
        if (searchRecord.isNullOrEmpty()) {
            searchRecord = mutableListOf()
            searchRecord.add(data)
        } else {
            if (searchRecord.contains(data)) {
                searchRecord.remove(data)
            }
            searchRecord.add(0, data)
        }
        getMMKV().encode(Key.SEARCH_RECORD, GsonUtils.toJson(searchRecord.takeCompat(10)))
    }

    fun getSearchRecord(): MutableList<String>? {
        // deleteSearchRecord writes an empty string rather than removing the key, and
        // putSearchRecord treats a null or empty list as no history.
        return GsonUtils.fromJson(getMMKV().decodeString(Key.SEARCH_RECORD),
            GsonUtils.getListType(String::class.java))
    }

    fun deleteSearchRecord() {
        getMMKV().encode(Key.SEARCH_RECORD, emptyString())
    }

    /**
     * 搜索对象记录
     */
    fun putObjectSearchRecord(data: String) {
        // Applies the same most-recent-first rule as putSearchRecord, under its own key.
        var searchRecord: MutableList<String>? = getObjectSearchRecord()
        if (searchRecord.isNullOrEmpty()) {
            searchRecord = mutableListOf()
            searchRecord.add(data)
        } else {
            if (searchRecord.contains(data)) {
                searchRecord.remove(data)
            }
            searchRecord.add(0, data)
        }
        getMMKV().encode(Key.OBJECT_SEARCH_RECORD,
            GsonUtils.toJson(searchRecord.takeCompat(10)))
    }

    fun getObjectSearchRecord(): MutableList<String>? {
        return GsonUtils.fromJson(getMMKV().decodeString(Key.OBJECT_SEARCH_RECORD),
            GsonUtils.getListType(String::class.java))
    }

    fun deleteObjectSearchRecord() {
        getMMKV().encode(Key.OBJECT_SEARCH_RECORD, emptyString())
    }

    /**
     * 我的积分进行本地缓存
     */
    fun getMyIntegral(): Int {
        // Returns 0 when no points have been cached.
        return getMMKV().decodeInt(Key.KEY_MY_INTEGRAL)
    }

    fun setMyIntegral(integral: Int) {
        getMMKV().encode(Key.KEY_MY_INTEGRAL, integral)
    }

    /**
     * 设置缓存用户信息
     */
    fun setUserInfo(userInfo: UserInfo?) = getMMKV().encode(Key.USER_INFO, userInfo)

    /**
     * 获取缓存用户信息
     */
    fun getUserInfo(): UserInfo? {
        // Returns null when no user info has been stored.
        return getMMKV().decodeParcelable(Key.USER_INFO, UserInfo::class.java)
    }

    /**
     * 栏目弹屏广告
     */
    fun putColumnPopupAdMills(columnKey: String, mills: Long) {
        // The column key is used as the raw store key, so it must not collide with the names in
        // Key.
        getMMKV().encode(columnKey, mills)
    }

    /**
     * Returns 0 when no time has been saved for the column.
     */
    fun getColumnPopupAdMills(columnKey: String) = getMMKV().decodeLong(columnKey)

    /**
     * Returns 0 until setItemHeight stores a value.
     */
    fun getItemHeight() = getMMKV().decodeInt(Key.OFFICIAL_ITEM_HEIGHT)

    fun setItemHeight(height: Int) {
        getMMKV().encode(Key.OFFICIAL_ITEM_HEIGHT, height)
    }

    companion object {
        /**
         * Double-checked locking: the volatile read lets callers skip the lock once the instance
         * exists, and the second null check inside the lock ensures only one instance is created.
         */
        @Volatile
        private var instance: MMKVHelper? = null

        @JvmStatic
        fun getInstance(): MMKVHelper = instance ?: synchronized(this) { instance ?: MMKVHelper().also { instance = it } }
    }
}
