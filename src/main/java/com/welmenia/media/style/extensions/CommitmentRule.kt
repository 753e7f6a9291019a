/*
 * Fills a TextView with a commitment notice that ends in a clickable protocol name obtained from
 * Protocol.getProtocolApplyReport's callback. The text is assigned inside that callback, so the
 * view shows it only once the callback runs. Clicking the name opens the protocol's page through
 * startNativeContainer, using the model's name as the title and its url as the target.
 */
package com.welmenia.media.style.extensions

import android.text.Layout
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toText
import com.welmenia.media.style.R
import com.welmenia.media.style.common.startNativeContainer
import com.welmenia.media.style.model.ProtocolModel
import com.welmenia.media.style.utils.Protocol

/**
 * 公共-承诺规则
 */
fun TextView.withCommitmentRule(appendLine: Boolean) {
    Protocol.getProtocolApplyReport { model: ProtocolModel? ->
        val formatName = if (!model?.name.isNullOrEmpty()) "《${model?.name}》" else "--"
        // With appendLine, a 2dp gap, a line break and the publish tip follow the link, and the
        // whole text is centred; otherwise only the notice and the link are shown.
        text = if (appendLine) {
            SpanUtils.with(this)
                .append(R.string.str_user_comment_commitment.toText())
                .append(formatName)
                .setClickSpan(R.color.app_main_text_color_90.toColorInt(), false) {
                    // When the model is null the link text is still styled, but clicking it does
                    // nothing.
                    model?.let { protocol ->
                        startNativeContainer(
                            jumpTitle = protocol.name,
                            jumpUrl = protocol.url
                        )
                    }
                }
                .appendSpace(SizeUtils.dp2px(2f))
                .appendLine()
                .append(R.string.str_user_publish_tip.toText())
                .setHorizontalAlign(Layout.Alignment.ALIGN_CENTER)
                .create()
        } else {
            SpanUtils.with(this)
                .append(R.string.str_user_comment_commitment.toText())
                .append(formatName)
                .setClickSpan(R.color.app_main_text_color_90.toColorInt(), false) {
                    model?.let { protocol ->
                        startNativeContainer(
                            jumpTitle = protocol.name,
                            jumpUrl = protocol.url
                        )
                    }
                }
                .create()
        }
    }
}
