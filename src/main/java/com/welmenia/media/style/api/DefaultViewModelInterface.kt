/*
 * Declares the contract that DefaultViewModel implements, covering read counts, statistics,
 * interaction status, user info, points, verification codes, likes and collects.
 */
package com.welmenia.media.style.api

import com.welmenia.media.model.BaseModel
import com.welmenia.media.style.model.AuthCodeModel
import com.welmenia.media.style.model.ContentStatistics
import com.welmenia.media.style.model.InteractiveModel
import com.welmenia.media.style.model.LikeStatusModel
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow

interface DefaultViewModelInterface {

    suspend fun addReadCount(contentId: String, contentType: Int)

    fun getContentStatistics(ids: List<String>): Flow<List<ContentStatistics>>

    fun getInteractionStatus(contentId: String): Flow<InteractiveModel>

    /**
     * Unlike getInteractionStatus, this returns the raw BaseModel wrapper as a Deferred, so the
     * caller awaits it and unpacks it.
     */
    fun getInteractionStatusAsync(contentId: String): Deferred<BaseModel<InteractiveModel>>

    fun updateUserInfo(): Flow<Boolean>

    fun getMyIntegral(): Flow<Int>

    fun sendCode(phone: String, codeType: String): Flow<AuthCodeModel>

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
