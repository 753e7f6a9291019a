/*
 * Shows chat room messages with avatar, bold name and text, and supports up-fetch loading at the
 * top of the list. A long press checks login and then, only for messages from other users, opens a
 * report popup attached to the pressed row. Choosing report records a tracker click with the
 * message id and content and then shows a success toast. Each bind also sets the row background,
 * tinted with one square corner for the logged-in user's own messages and the default chat
 * drawable otherwise.
 */
package com.welmenia.media.news.ui.adapter

import android.graphics.Typeface
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.UpFetchModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.welmenia.media.coroutines.onLongClick
import com.welmenia.media.extensions.toDrawable
import com.welmenia.media.extensions.toast
import com.welmenia.media.extensions.toText
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.news.R
import com.welmenia.media.news.model.ChatRoomModel
import com.welmenia.media.style.databinding.ItemChatBinding
import com.welmenia.media.style.extensions.CornersRadius
import com.welmenia.media.style.extensions.drawableBackground
import com.welmenia.media.style.ui.popup.withLogin
import com.welmenia.media.style.utils.tracker.StatisticsManager
import com.welmenia.media.utils.UserSaved

/**
 * UpFetchModule gives this adapter the library's up-fetch support for loading items at the start
 * of the list.
 */
class ChatRoomAdapter : BaseQuickAdapter<ChatRoomModel, BaseViewHolder>(R.layout.item_chat), UpFetchModule {
    var roomTitle: String? = null
    override fun convert(holder: BaseViewHolder, item: ChatRoomModel) {
        val binding = ItemChatBinding.bind(holder.itemView).apply {
            ivHead.loadImage(item.userHeadUrl, errorId = R.mipmap.pic_login_avatar_def, placeholderId = R.mipmap.pic_login_avatar_def)
            tvContent.text = item.content
            tvName.text = item.userName
            tvName.setTypeface(tvName.typeface, Typeface.BOLD)
        }
        // A new popup builder is made on every bind and watches the row root, so the attach list
        // is placed relative to this row's touch.
        val popRoot = XPopup.Builder(context)
                .watchView(binding.root)
        // With returnValue true, the long click is consumed and no click fires after it.
        binding.root.onLongClick(returnValue = true) {
            // This XPopup call runs before the popup is built inside the long-click handler.
            XPopup.fixLongClick(binding.root)
            context.withLogin {
                // Only messages from other users can be reported
                if (item.userId != UserSaved.getUserId()) {
                    // The popup has a single entry, the report text. Its selection listener
                    // ignores the position and text, because any choice means report.
                    popRoot.hasShadowBg(false).asAttachList(arrayOf(toText(R.string.news_str_chat_report)), null) { _, _ ->
                        StatisticsManager.instance.trackerClick("聊天室举报", item.id, keyword = item.content)
                        toast(toText(R.string.news_str_chat_report_success))
                    }.show()
                }
            }
        }
        // Both branches set the background because rows are recycled. Without the else branch,
        // another user's message could keep a previous own-message tint.
        if (UserSaved.isLogin() && item.userId == UserSaved.getUserId()) {
            binding.liBg.drawableBackground(alpha = 0.08f, cornersRadius = CornersRadius(8f, 8f, 0f, 8f))
        } else {
            binding.liBg.background = toDrawable(R.drawable.chat_item_bg)
        }
    }
}
