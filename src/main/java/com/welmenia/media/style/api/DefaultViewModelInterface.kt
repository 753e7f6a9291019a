package com.welmenia.media.style.api

import com.welmenia.media.style.model.AuthCodeModel
import com.welmenia.media.style.model.LikeStatusModel
import kotlinx.coroutines.flow.Flow

interface DefaultViewModelInterface {

    fun updateUserInfo(): Flow<Boolean>

    fun getMyIntegral(): Flow<Int>

    fun sendCode(phone: String, codeType: String): Flow<AuthCodeModel>

    /**
     * isRepeat defaults to false and virtualLike to null, so callers may omit both.
     */
    suspend fun updateLike(
        contentId: String,
        sourceName: String,
        contentType: Int,
        isLike: Boolean,
        isRepeat: Boolean? = false,
        virtualLike: Int? = null,
        action: (Boolean, LikeStatusModel) -> Unit
    )

    /**
     * Collects or uncollects; action hears the new state when the server took it.
     */
    fun updateCollectStatus(contentId: String, contentType: Int, sourceName: String, isCollect: Boolean, action: (Boolean) -> Unit)

}
