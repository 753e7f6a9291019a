/*
 * Offers two bulk actions on messages, marking all as read and clearing all, each behind a
 * confirmation dialog. Confirming calls the view model. When its LiveData reports true, the result
 * is posted on LiveEventBus under the matching event key and the screen closes.
 */
package com.welmenia.media.center.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.center.EVENT_CLEAR_ALL
import com.welmenia.media.center.EVENT_MESSAGE_READ_ALL
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.CenterActivityMessageSettingBinding
import com.welmenia.media.center.viewmodels.viewmodel.MessageSettingViewModel
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.ui.dialog.DialogManager

class MessageSettingActivity : BaseActivity(R.layout.center_activity_message_setting) {
    private val binding: CenterActivityMessageSettingBinding by viewBinding()
    internal val viewModel by viewModels<MessageSettingViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleBar)
        setTitleCompat(binding.titleBar, R.string.txt_message_setting)
        binding.tvReadAll.throttleClick {
            DialogManager.showMessageDialog(this@MessageSettingActivity,
                R.string.center_read_all_news.toText(), onConfirm = {
                    viewModel.messageAllRead()
                })
        }
        // Observed with this activity as lifecycle owner, so results arrive only while it is
        // active; a false value leaves the screen open.
        viewModel.readAllLiveData.observe(this) {
            if (it) {
                // The event is posted before finish so that other screens listening on this key
                // learn of the change.
                LiveEventBus.get<Boolean>(EVENT_MESSAGE_READ_ALL).post(true)
                finish()
            }
        }
        binding.tvClearAll.throttleClick {
            // Unlike the read-all dialog, this one passes a second text, a clear label.
            DialogManager.showMessageDialog(this@MessageSettingActivity,
                R.string.center_read_all_news_confirm.toText(),
                R.string.center_clear.toText(),
                onConfirm = {
                    viewModel.clearMessageList()
                })
        }
        viewModel.clearMessageLiveData.observe(this) {
            if (it) {
                // Uses a separate key from read-all, so listeners can tell clearing from marking
                // read.
                LiveEventBus.get<Boolean>(EVENT_CLEAR_ALL).post(true)
                finish()
            }
        }
    }

}
