/*
 * Shows a live room's description, anchor messages and appointment button, and inserts messages
 * pushed over a websocket. init reads the live id and description from the arguments, asks
 * LiveRoomViewModel for anchor messages and live details, and observes its LiveData to switch the
 * state layout, fill LiveRoomAdapter and rebuild the appointment button. openConnect starts a
 * socket and attaches socketListener to it in WebSocketHandler's registry, under a key built from
 * liveId plus the anchor websocket path. OPEN_SOCKET and CLOSE_SOCKET bus events that carry this
 * liveId reopen or tear down that socket, and onDestroyView tears it down too.
 */
package com.welmenia.media.news.ui.fragment

import android.graphics.Typeface
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable
import com.welmenia.media.base.BaseFragment
import com.welmenia.media.extensions.liveEventBus
import com.welmenia.media.extensions.runOnUIThread
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.global.Configuration
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.model.UserInfo
import com.welmenia.media.news.CLOSE_SOCKET
import com.welmenia.media.news.OPEN_SOCKET
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsFragmentLiveDescreptionBinding
import com.welmenia.media.news.model.InLiveDataModel
import com.welmenia.media.news.model.LiveDetailModel
import com.welmenia.media.news.ui.adapter.LiveRoomAdapter
import com.welmenia.media.news.utils.initWebSocket
import com.welmenia.media.news.viewmodels.LiveRoomViewModel
import com.welmenia.media.style.extensions.CornersRadius
import com.welmenia.media.style.extensions.drawableBackground
import com.welmenia.media.style.extensions.millis2DayHourMinuteSecond
import com.welmenia.media.style.ui.dialog.ResponsibilityDialog
import com.welmenia.media.style.ui.popup.withLogin
import com.welmenia.media.style.utils.CountdownTask
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.Heartbeat
import com.welmenia.media.utils.UserSaved
import com.welmenia.websocket.SimpleListener
import com.welmenia.websocket.SocketListener
import com.welmenia.websocket.WebSocketHandler
import com.welmenia.websocket.WebSocketManager
import com.welmenia.websocket.response.ErrorResponse
import org.json.JSONArray

class LiveRoomFragment : BaseFragment(R.layout.news_fragment_live_descreption) {

    internal val binding: NewsFragmentLiveDescreptionBinding by viewBinding()

    internal val viewModel: LiveRoomViewModel by viewModels()

    private val liveEventBus: Observable<UserInfo> by liveEventBus()

    private val mAdapter: LiveRoomAdapter by lazy { LiveRoomAdapter() }

    /**
     * Holds the single running countdown; it is cancelled before a replacement is assigned and
     * again in onDestroyView.
     */
    private var mCountdownTask: CountdownTask? = null

    /**
     * Assigned in openConnect, so it is set again each time the connection is reopened.
     */
    private lateinit var webManager: WebSocketManager

    companion object {
        /**
         * Used as the suffix of the registry key: for a liveId of "42" the key is "42" followed by
         * the global base websocket URL and this path.
         */
        private fun getBaseWsUrl() = GlobalConfig.instance.baseWsUrl + "api/websocket/live/anchor/"

        /**
         * description may be null; init hides both description views when it is null or empty.
         */
        fun create(liveId: String, description: String?): LiveRoomFragment {
            return LiveRoomFragment().apply {
                arguments = bundleOf(LIVE_ID to liveId, DESCRIPTION to description)
            }
        }

        private const val DESCRIPTION = "description"

        private const val LIVE_ID = "liveId"
    }

    /**
     * Refreshed from every live detail result; it is sent with the appointment request and sets
     * the button's opacity.
     */
    internal var isAppointment = false // 是否预约

    internal var liveId = ""

    override fun init() {
        val desc = arguments?.getString(DESCRIPTION)
        liveId = arguments?.getString(LIVE_ID) ?: ""

        //如果描述为空则不显示
        binding.tvDescribe.text = desc
        binding.tvDescribe.isVisible = !desc.isNullOrEmpty()
        binding.tvDes.isGone = desc.isNullOrEmpty()
        binding.tvDes.setTypeface(binding.tvDes.typeface, Typeface.BOLD) // 粗体

        // These two requests run once at start; the refresh listener and the OPEN_SOCKET handler
        // repeat them.
        viewModel.getAnchorMessage(liveId, desc) //获取主播信息

        viewModel.liveDetailInfo(liveId) //获取直播详情

        run {

            binding.refreshLayout.setOnRefreshListener {
                viewModel.getAnchorMessage(liveId, desc) //获取主播信息

                viewModel.liveDetailInfo(liveId) //更新直播间信息
            }

            viewModel.errorLiveData.observe(viewLifecycleOwner) {
                binding.stateLayout.showError()
            }

            viewModel.emptyLiveData.observe(viewLifecycleOwner) {
                binding.stateLayout.showEmpty()
            }

            binding.recycleView.adapter = mAdapter

            // setList replaces the adapter's whole list with the fetched one.
            viewModel.result.observe(viewLifecycleOwner) { list ->

                binding.stateLayout.showContent()

                mAdapter.setList(list)
            }

            // 预约结果回调
            viewModel.appointmentLiveData.observe(viewLifecycleOwner) {

                // After an appointment request, the details are fetched again so that
                // isAppointment and the button follow the server's state.
                viewModel.liveDetailInfo(liveId)
            }

            // 更新直播间信息
            viewModel.liveDetailLiveData.observe(viewLifecycleOwner) {
                isAppointment = it.isAppointment

                initAppointment(it) // 初始化预约
            }

            // Clicks are throttled to one per 1500 ms, run only through withLogin, and are skipped
            // while liveId is empty.
            binding.btnAppointment.throttleClick(1500L) {
                requireActivity().withLogin {
                    if (liveId.isNotEmpty()) {
                        viewModel.liveAppointment(liveId, isAppointment)
                    }
                }
            }
        }

        /**
         * 启动ws
         */
        openConnect()

        //webSocket重新开启连接
        LiveEventBus.get(OPEN_SOCKET, String::class.java)
            .observe(viewLifecycleOwner, object : Observer<String> {
                override fun onChanged(t: String) {
                    // Acts only for this room and only when no socket is registered under the key,
                    // so a repeated event does not open a second connection; the list is then
                    // cleared and both requests are made again.
                    if (t == liveId &&
                        WebSocketHandler.getWebSocket(liveId + getBaseWsUrl()) == null
                    ) {
                        openConnect()
                        mAdapter.data.clear()
                        mAdapter.notifyDataSetChanged()
                        viewModel.getAnchorMessage(liveId, desc)
                        viewModel.liveDetailInfo(liveId)
                    }
                }
            })

        //关闭webSocket连接
        LiveEventBus.get(CLOSE_SOCKET, String::class.java)
            .observe(viewLifecycleOwner, object : Observer<String> {
                override fun onChanged(t: String) {
                    // Events for other rooms are ignored; the teardown disconnects, detaches the
                    // listener and drops the registry entry, as onDestroyView does.
                    if (t == liveId) {
                        WebSocketHandler.getWebSocket(liveId + getBaseWsUrl())
                            ?.also {
                                it.disConnect()
                                it.removeListener(socketListener)
                                WebSocketHandler.removeWebSocket(liveId + getBaseWsUrl())
                            }
                    }
                }
            })

        // Any UserInfo event refetches the details, so the appointment state follows the current
        // user.
        liveEventBus.observe(viewLifecycleOwner) {
            viewModel.liveDetailInfo(liveId) //更新直播间信息
        }
    }

    // 开启直播间接受消息
    private fun openConnect() {
        // The socket is then looked up under the same key without a null check, so initWebSocket
        // is expected to have registered it there.
        webManager =
            initWebSocket(requireContext(), liveId, getBaseWsUrl())
        webManager.start()

        WebSocketHandler.getWebSocket(liveId + getBaseWsUrl())
            .addListener(socketListener)
    }

    /**
     * websocket 监听器
     */
    private val socketListener: SocketListener = object : SimpleListener() {
        // Each message is parsed as a JSON array, and only its first element is read as an
        // InLiveDataModel; items with an empty id are skipped, and any parse error, such as an
        // empty array, is swallowed.
        override fun <T> onMessage(text: String, any: T) {

            try {
                val jsonArray = JSONArray(text)

                val model =
                    GsonUtils.fromJson(
                        jsonArray.get(0).toString(),
                        InLiveDataModel::class.java
                    )

                if (model.id.isNotEmpty()) {
                    val inModel = InLiveDataModel(
                        model.id,
                        model.text,
                        model.releaseTime,
                        model.pictures,
                        model.userName, model.userHeaderImage, model.createUser
                    )

                    // New items go to position 0, so the newest is shown first and the scroll view
                    // returns to the top.
                    mAdapter.addData(0, inModel)

                    binding.stateLayout.showContent()

                    binding.nestScroll.scrollTo(0, 0)
                }
            } catch (e: java.lang.Exception) {
            }
        }

        override fun onSendDataError(errorResponse: ErrorResponse) {
            errorResponse.release()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Stops the countdown so that no ticks arrive after the view is gone.
        mCountdownTask?.cancel()

        WebSocketHandler.getWebSocket(liveId + getBaseWsUrl())
            ?.also {
                it.disConnect()
                it.removeListener(socketListener)
                WebSocketHandler.removeWebSocket(liveId + getBaseWsUrl())
            }
    }

    private fun initAppointment(model: LiveDetailModel) {
        //开播中的动效
        binding.liStatus.isVisible = model.liveStatus == "1"

        // When the user is logged out or has not booked, the default text is shown and the button
        // stays visible at full opacity.
        if (!UserSaved.isLogin() || !isAppointment) {
            mCountdownTask?.cancel()
            binding.btnAppointment.text = R.string.txt_live_appointment.toText()
            appointmentButton(true)
        } else {
            // Milliseconds until the start; if the start is 90 000 ms away, time is 90000, the
            // button stays visible and a countdown begins, while a start already past gives time
            // <= 0, which hides the button and starts no countdown.
            val time = TimeUtils.string2Millis(model.startTime) - TimeUtils.getNowMills()
            appointmentButton(time > 0)

            if (time > 0) {
                // Any previous task is cancelled before the new one is assigned.
                mCountdownTask?.cancel()
                mCountdownTask = object :
                    CountdownTask(time, Heartbeat.HEARTBEAT_1.second * 1000) {
                    override fun onTick(
                        day: Int, hour: Int,
                        minute: Int, second: Int
                    ) {
                        runOnUIThread {
                            // Callbacks can arrive after the view is destroyed, and the view check
                            // keeps binding from being touched then.
                            if (view != null) {
                                val text = millis2DayHourMinuteSecond(day, hour, minute, second)
                                binding.btnAppointment.text =
                                    "${R.string.news_before_living.toText()}${text}"
                            }
                        }
                    }

                    override fun onFinish() {
                        runOnUIThread {
                            if (view != null) {
                                binding.liStatus.isVisible = false
                            }
                        }
                    }
                }

                mCountdownTask?.start()
            }
        }

        //如果有免责声明
        val responsibility = Configuration.instance.disclaimer ?: return

        // This code only ever makes tvResponsibility visible and never hides it again.
        if (model.isMediaGroup) {// 是内部直播间 展示 直播免责声明
            binding.tvResponsibility.isVisible = true
            binding.tvResponsibility.throttleClick {
                ResponsibilityDialog.show(requireContext(), responsibility)
            }
        }
    }

    /// [visible] true : 显示,false : 不显示
    private fun appointmentButton(visible: Boolean) {
        binding.btnAppointment.isVisible = visible
        // The background uses the theme's primary color with 0.37 opacity when booked and 1
        // otherwise, and a 22f corner radius.
        binding.btnAppointment.drawableBackground(
            SkinTheme.colorPrimary(),
            if (isAppointment) 0.37f else 1f,
            CornersRadius(22f), 0f
        )
    }
}
