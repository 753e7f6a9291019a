/*
 * Shows a live chat room in which older history pages from ChatRoomViewModel are added at the top
 * and live messages from a WebSocket are added at the bottom. The socket is stored in
 * WebSocketHandler under the key liveId + baseWsUrl, and every open, lookup and teardown in the
 * fragment uses that key. The flag can_refrsh decides whether history may still be loaded, and
 * isInit decides whether a history result scrolls to the newest row. OPEN_SOCKET and CLOSE_SOCKET
 * events carrying this fragment's liveId reopen the socket with a cleared list and a fresh load,
 * or tear the socket down.
 */
package com.welmenia.media.news.ui.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.base.BaseFragment
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.news.CLOSE_SOCKET
import com.welmenia.media.news.OPEN_SOCKET
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsFragmentChatRoomBinding
import com.welmenia.media.news.model.ChatIdModel
import com.welmenia.media.news.model.ChatRoomModel
import com.welmenia.media.news.model.WebSocketChatRoomModel
import com.welmenia.media.news.ui.adapter.ChatRoomAdapter
import com.welmenia.media.news.utils.initWebSocket
import com.welmenia.media.news.viewmodels.ChatRoomViewModel
import com.welmenia.media.utils.UserSaved
import com.welmenia.websocket.SimpleListener
import com.welmenia.websocket.SocketListener
import com.welmenia.websocket.WebSocketHandler
import com.welmenia.websocket.WebSocketManager
import com.welmenia.websocket.response.ErrorResponse

class ChatRoomFragment : BaseFragment(R.layout.news_fragment_chat_room) {
    private lateinit var webManager: WebSocketManager

    companion object {
        private const val LIVE_ID = "liveId"
        private const val CHATROOM_TITLE = "chatroomTitle"
        /**
         * The getter rebuilds the URL from the global config on every access instead of storing it
         * once.
         */
        private val baseWsUrl: String
            get() = GlobalConfig.getInstance().baseWsUrl + "api/websocket/live/chat/"
        /**
         * init reads both arguments back and uses "" for any that is missing.
         */
        fun create(liveId: String, chatroomTitle: String): ChatRoomFragment {
            return ChatRoomFragment().apply {
                arguments = bundleOf(
                    LIVE_ID to liveId,
                    CHATROOM_TITLE to chatroomTitle
                )
            }
        }
    }

    private val binding by viewBinding<NewsFragmentChatRoomBinding>()
    private val mAdapter: ChatRoomAdapter by lazy { ChatRoomAdapter() }
    private val viewModel: ChatRoomViewModel by viewModels()
    private var isInit = true
    private var liveId = ""
    /**
     * Only the message handler changes this, and only from true to false, so once false, refresh
     * and up-fetch no longer request history.
     */
    private var can_refrsh = true
    private val socketListener: SocketListener = object : SimpleListener() {
        override fun <T : Any?> onMessage(message: String, data: T) {
            try {
                val newMessage = GsonUtils.fromJson(message, WebSocketChatRoomModel::class.java)
                // Frames whose userId is empty are dropped without touching the list or the layout
                // state.
                if (newMessage.userId.isNotEmpty()) {
                    if (can_refrsh)
                        // This is checked before addData. If the list is empty when the first live
                        // message arrives, history loading stops for good, and if it already has
                        // rows, loading stays allowed.
                        can_refrsh = mAdapter.data.isNotEmpty()
                    viewModel.isInt = false
                    mAdapter.addData(
                        ChatRoomModel(
                            newMessage.content,
                            newMessage.userHeadUrl,
                            newMessage.userId,
                            newMessage.userName
                        )
                    )
                    binding.stateLayout.showContent()
                    //  定位到最新一条
                    binding.recycleView.scrollToPosition(mAdapter.data.size - 1)
                }

            } catch (e: Exception) {
                // malformed messages are ignored
            }
        }

        override fun onSendDataError(errorResponse: ErrorResponse) {
            errorResponse.release()
        }
    }

    override fun init() {
        liveId = arguments?.getString(LIVE_ID) ?: ""
        binding.recycleView.layoutManager = LinearLayoutManager(requireContext())
        binding.recycleView.adapter = mAdapter
        viewModel.setBaseModel(ChatIdModel("", "", "", liveId, 0, 20))
        // The loading state stays on screen until the first result or error observer switches it.
        binding.stateLayout.onRefresh {
            if (can_refrsh)
                viewModel.refresh()
        }.showLoading()
        mAdapter.upFetchModule.setOnUpFetchListener {
            if (can_refrsh) {
                // The up-fetching flag set here is cleared by the result observer when the page
                // arrives.
                mAdapter.upFetchModule.isUpFetching = true
                viewModel.refresh()
            }
        }
        mAdapter.roomTitle = arguments?.getString(CHATROOM_TITLE) ?: ""
        mAdapter.upFetchModule.isUpFetchEnable = true
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            binding.stateLayout.showError()
        }
        // Each history page is inserted at index 0, so older messages end up above. For example, a
        // list [c, d] plus a page [a, b] becomes [a, b, c, d].
        viewModel.result.observe(viewLifecycleOwner) {
            mAdapter.upFetchModule.isUpFetching = false
            if (!it.isNullOrEmpty()) {
                mAdapter.addData(0, it)
            }
            if (mAdapter.data.isEmpty()) {
                binding.stateLayout.showEmpty()
            } else {
                binding.stateLayout.showContent()
            }
            // Only the first result, or the first after a reopen, jumps to the newest row, so
            // later pages leave the scroll position alone.
            if (isInit) {
                val layoutManager = (binding.recycleView.layoutManager as LinearLayoutManager)
                layoutManager.scrollToPositionWithOffset(mAdapter.data.size - 1, 0)
            }
            isInit = false

        }
        viewModel.resultMore.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                val newsList: List<ChatRoomModel> =
                    it.filter { it.userId != UserSaved.getUserId() }
                mAdapter.addData(newsList)
                val layoutManager = (binding.recycleView.layoutManager as LinearLayoutManager)
                layoutManager.scrollToPositionWithOffset(mAdapter.data.size - 1, 0)
            }
            if (mAdapter.data.isEmpty()) {
                binding.stateLayout.showEmpty()
            } else {
                binding.stateLayout.showContent()
            }
        }

        openConnect()
        LiveEventBus.get(OPEN_SOCKET, String::class.java).observe(viewLifecycleOwner, Observer {
            // The socket reopens only for this liveId and only when no socket is registered under
            // the key, so a repeated event does not open a second one.
            if (it == liveId && WebSocketHandler.getWebSocket(liveId + baseWsUrl) == null) {
                openConnect()
                // Resetting isInit and clearing the list means the reloaded first page fills an
                // empty list and scrolls to the newest row.
                isInit = true
                viewModel.isInt = true
                mAdapter.data.clear()
                mAdapter.notifyDataSetChanged()
                viewModel.refresh()
            }
        })
        LiveEventBus.get(CLOSE_SOCKET, String::class.java).observe(viewLifecycleOwner, Observer {
            if (it == liveId) {
                // Removing the entry from WebSocketHandler lets a later OPEN_SOCKET pass its null
                // check and reconnect.
                WebSocketHandler.getWebSocket(liveId + baseWsUrl)?.let {
                    it.disConnect()
                    it.removeListener(socketListener)
                    WebSocketHandler.removeWebSocket(liveId + baseWsUrl)
                }
            }
        })
    }

    private fun openConnect() {
        // The manager from initWebSocket is started at once. The listener is then attached through
        // the handler lookup under the same key that the teardown code uses.
        webManager = initWebSocket(requireContext(), liveId, baseWsUrl).also {
            it.start()
        }
        WebSocketHandler.getWebSocket(liveId + baseWsUrl).addListener(socketListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The socket and its listener go with the view, so no frame reaches a destroyed one.
        WebSocketHandler.getWebSocket(liveId + baseWsUrl)?.let {
            it.disConnect()
            it.removeListener(socketListener)
            WebSocketHandler.removeWebSocket(liveId + baseWsUrl)
        }
    }

}
