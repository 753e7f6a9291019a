/*
 * Pages a live chat record for the ChatIdModel given to setBaseModel, fetching twenty records per
 * request from Api.service and publishing them through two LiveData streams. refresh asks for the
 * top side, at first with only liveId and size and later with the top cursor and queryType 2.
 * loadMore asks with the bottom cursor and queryType 1. getLiveChatRecord reverses each response,
 * publishes it to result or resultMore, and moves the top or bottom cursor fields to its first or
 * last entry. Until setBaseModel is called, refresh and loadMore do nothing.
 */
package com.welmenia.media.news.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmenia.media.network.body.toJsonBody
import com.welmenia.media.news.api.Api
import com.welmenia.media.news.model.ChatIdModel
import com.welmenia.media.news.model.ChatRoomModel
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class ChatRoomViewModel : BaseViewModel() {

    private var baseModel: ChatIdModel? = null
    /**
     * True until the first request ends; onCompletion clears it on success or failure. While it is
     * true, refresh sends no cursor, and a non-empty refresh also seeds the bottom cursor.
     */
    var isInt = true
    private val _chatData = MutableLiveData<List<ChatRoomModel>>()
    val result: LiveData<List<ChatRoomModel>> = _chatData

    /**
     * Cursor taken from the first entry of the latest non-empty reversed refresh result; refresh
     * sends it back with queryType 2.
     */
    private var chatIdTop: String? = null
    private var createTimeTop: String? = null
    private var auditTimeTop: String? = null

    /**
     * Cursor taken from the last entry, set by the first refresh and by each non-empty loadMore;
     * loadMore sends it with queryType 1.
     */
    private var chatIdBottom: String? = null
    private var createTimeBottom: String? = null
    private var auditTimeBottom: String? = null

    private val _chatDataMore = MutableLiveData<List<ChatRoomModel>>()
    val resultMore: LiveData<List<ChatRoomModel>> = _chatDataMore

    fun setBaseModel(model: ChatIdModel) {
        this.baseModel = model
    }

    override fun refresh() {
        baseModel?.let {
            if (isInt) {
                getLiveChatRecord(ChatIdModel("", "", "", it.liveId, it.queryType, 20), true)
            } else {
                getLiveChatRecord(
                    ChatIdModel(
                        auditTimeTop ?: "",
                        chatIdTop ?: "",
                        createTimeTop ?: "",
                        it.liveId,
                        2,
                        20
                    ), true
                )
            }
        }
    }

    override fun loadMore() {
        baseModel?.let {
            getLiveChatRecord(
                ChatIdModel(
                    auditTimeBottom ?: "",
                    chatIdBottom ?: "",
                    createTimeBottom ?: "",
                    it.liveId,
                    1,
                    20
                ), false
            )
        }
    }

    private fun getLiveChatRecord(model: ChatIdModel, isRefresh: Boolean) {
        viewModelScope.launch {
            // An empty chatId drops the cursor and queryType fields. So the first refresh, and any
            // request made while its cursor is still unset, sends only liveId and size.
            val objMap = if (model.chatId.isEmpty()) {
                mapOf("liveId" to model.liveId, "size" to model.size)
            } else {
                mapOf(
                    "auditTime" to model.auditTime,
                    "chatId" to model.chatId,
                    "createTime" to model.createTime,
                    "liveId" to model.liveId,
                    "queryType" to model.queryType,
                    "size" to model.size
                )
            }
            Api.service.getLiveChatRecord(
                objMap.toJsonBody()
            )
                .generateDataFlow()
                .catch {
                    // On the first request isInt is still true here, because onCompletion, which
                    // clears it, sits downstream of catch and runs after it.
                    showError {
                        isInt
                    }
                }
                .onCompletion {
                    showRefreshComplete()
                    // This runs after failures too, so a failed first request still moves refresh
                    // to cursor mode; with empty cursors that again sends only liveId and size.
                    isInt = false
                }
                .collectLatest {
                    // The list is reversed before it is published and before cursors are read. For
                    // example, the response [c, b, a] becomes [a, b, c], so the top cursor comes
                    // from a and the bottom cursor from c.
                    val result = it.reversed()
                    if (isRefresh) {
                        _chatData.value = result
                        if (result.isNotEmpty()) {
                            chatIdTop = result.first().id
                            createTimeTop = result.first().createTime
                            auditTimeTop = result.first().auditTime

                            // 数据初始化
                            if (isInt) {
                                // Only the first refresh seeds the bottom cursor; later refreshes
                                // leave it to loadMore.
                                chatIdBottom = result.last().id
                                createTimeBottom = result.last().createTime
                                auditTimeBottom = result.last().auditTime
                            }
                        }
                    } else {
                        // An empty page is still published but leaves the bottom cursor unchanged,
                        // so the next loadMore repeats the same query.
                        _chatDataMore.value = result
                        if(result.isNotEmpty()){
                            chatIdBottom = result.last().id
                            createTimeBottom = result.last().createTime
                            auditTimeBottom = result.last().auditTime
                        }
                    }
                }
        }
    }
}
