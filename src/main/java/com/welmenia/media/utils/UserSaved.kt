/*
 * Keeps the signed-in user's UserInfo in MMKVTenantOwner's user_info property and hands it out
 * field by field. Each getter calls getUserInfo() again rather than caching, so it reflects the
 * latest save. isLogin() treats a null UserInfo as logged out. In that case the plain getters fall
 * back to empty strings, false or "未知", while the OrNull forms return null. Writes go through
 * updateUserInfo, which reads the stored object, mutates it in place and saves it back.
 */
package com.welmenia.media.utils

import com.welmenia.media.extensions.emptyString
import com.welmenia.media.model.UserInfo
import com.welmenia.media.persistence.MMKVTenantOwner
import kotlin.jvm.JvmStatic

object UserSaved {

    @JvmStatic
    fun saveUserInfo(userInfo: UserInfo): Boolean {
        // Returns true unconditionally; the Boolean only gives updateUserInfo a result to pass on.
        MMKVTenantOwner::user_info.set(userInfo)
        return true
    }

    /**
     * When nothing is stored the block never runs and false comes back; otherwise the block edits
     * the loaded object and the whole object is saved.
     */
    fun updateUserInfo(block: UserInfo.() -> Unit): Boolean = getUserInfo()?.let {
        block(it)
        saveUserInfo(it)
    } ?: false

    @JvmStatic
    fun getUserInfo() = MMKVTenantOwner::user_info.get()

    @JvmStatic
    fun isLogin() = getUserInfo() != null

    /**
     * A stored token "abc" gives "Bearer abc"; a null or empty token gives emptyString() instead
     * of a bare "Bearer ".
     */
    @JvmStatic
    fun getToken() = if (getUserInfo()?.token.isNullOrEmpty()) emptyString() else "Bearer ${getUserInfo()?.token}"

    fun getBaseToken() = if (getUserInfo()?.token.isNullOrEmpty()) emptyString() else "${getUserInfo()?.token}"

    @JvmStatic
    fun getTokenOrNull() = if (getUserInfo()?.token.isNullOrEmpty()) null else "Bearer ${getUserInfo()?.token}"

    fun getOrginToken() = getUserInfo()?.token

    fun getRefreshToken() = getUserInfo()?.refreshToken

    @JvmStatic
    fun getUserId() = getUserInfo()?.userId ?: ""

    @JvmStatic
    fun getUserIdOrNull() = getUserInfo()?.userId

    @JvmStatic
    fun getAvatar() = getUserInfo()?.avatar ?: ""

    @JvmStatic
    fun getAvatarOrNull() = getUserInfo()?.avatar

    @JvmStatic
    fun getPhone() = getUserInfo()?.phone ?: ""

    @JvmStatic
    fun getPhoneOrNull() = getUserInfo()?.phone

    @JvmStatic
    fun getSex() = getUserInfo()?.sexDesc ?: ""

    @JvmStatic
    fun getSexOrNull() = getUserInfo()?.sexDesc

    @JvmStatic
    fun isOpenLive() = getUserInfo()?.isLive ?: false

    @JvmStatic
    fun getNickName() = getUserInfo()?.nickName ?: ""

    @JvmStatic
    fun getNickNameOrNull() = getUserInfo()?.nickName

    @JvmStatic
    fun getAttribution() = getUserInfo()?.attribution ?: "未知"

    /**
     * Only the first entry whose openType equals name decides the result, so entries
     * [wechat:false, wechat:true] checked for "wechat" give false.
     */
    fun isThirdBind(name: String): Boolean {
        return if (getUserInfo()?.thirdPartyInfo.isNullOrEmpty()) false
        else {
            val filter = getUserInfo()?.thirdPartyInfo?.filter { it.openType == name }

            if (filter.isNullOrEmpty()) {
                false
            } else {
                getUserInfo()?.thirdPartyInfo?.filter { it.openType == name }?.getOrNull(0)?.isBindStatus
                    ?: false
            }
        }

    }

    /**
     * Sets isBindStatus in place on every entry whose openType matches; a null list stays null,
     * and with no stored user nothing is written and false is returned.
     */
    fun updateThirdStatus(openType: String, status: Boolean): Boolean {
        return updateUserInfo {
            thirdPartyInfo = thirdPartyInfo?.map {
                if (openType == it.openType) {
                    it.isBindStatus = status
                }
                it
            }
        }
    }

    // The property forms the Kotlin callers read, over the getters above.
    val isLogin @JvmName("loggedIn") get() = isLogin()
    val userInfo @JvmName("userInfo") get() = getUserInfo()
    val token @JvmName("token") get() = getToken()
    val baseToken @JvmName("baseToken") get() = getBaseToken()
    val orginToken @JvmName("orginToken") get() = getOrginToken()
    val refreshToken @JvmName("refreshToken") get() = getRefreshToken()
    val userId @JvmName("userId") get() = getUserId()
    val avatar @JvmName("avatar") get() = getAvatar()
    val avatarOrNull @JvmName("avatarOrNull") get() = getAvatarOrNull()
    val phone @JvmName("phone") get() = getPhone()
    val phoneOrNull @JvmName("phoneOrNull") get() = getPhoneOrNull()
    val sex @JvmName("sex") get() = getSex()
    val nickName @JvmName("nickName") get() = getNickName()
    val attribution @JvmName("attribution") get() = getAttribution()
}
