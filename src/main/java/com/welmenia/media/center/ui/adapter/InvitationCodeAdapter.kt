/*
 * Shows banner pages that each combine the current user's avatar and nickname, a sentence naming
 * the app, the page's image from list, and a QR code that encodes code with the app logo in its
 * centre. The banner library calls onCreateHolder to inflate a page and onBindView to fill it.
 * Each bind also records the page's root view in viewHolders, so getViewHolder can later return
 * the bound view for a banner position, or null if that page has not been bound yet.
 */
package com.welmenia.media.center.ui.adapter

import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AppUtils
import com.king.zxing.util.CodeUtils
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.CenterCodeItemBinding
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.layoutInflater
import com.welmenia.media.extensions.toDrawable
import com.welmenia.media.extensions.toText
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.utils.UserSaved
import com.youth.banner.adapter.BannerAdapter

class InvitationCodeAdapter(val list: List<String>, val code: String) : BannerAdapter<String, InvitationCodeAdapter.ViewHolder>(list) {

    private val viewHolders = SparseArray<ViewGroup>()

    fun getViewHolder(position: Int): ViewGroup? {
        // The banner position is first mapped through getRealPosition, since entries are stored
        // under the position given to onBindView.
        return viewHolders.get(getRealPosition(position))
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.layoutInflater(R.layout.center_code_item))
    }

    override fun onBindView(holder: ViewHolder?, data: String?, position: Int, size: Int) {
        holder?.let { h ->
            h.itemView?.let {
                val binding = CenterCodeItemBinding.bind(it)
                binding.avatar.loadImage(UserSaved.avatar, R.mipmap.pic_login_avatar_def, R.mipmap.pic_login_avatar_def)
                binding.title.text = "${toText(R.string.center_i_am)}${UserSaved.nickName}"
                binding.subTitle.text = "${toText(R.string.center_i_am_using)}${AppUtils.getAppName()}${toText(R.string.center_i_am_inviting)}"
                binding.imageView.loadImage(data, R.mipmap.pic_placeholder_3_4, R.mipmap.pic_placeholder_3_4)
                // Uses the launcher logo, or the app icon if that drawable cannot be loaded; if
                // both are null, the QR code gets no logo.
                val drawable = R.drawable.ic_logo_launcher.toDrawable() ?: AppUtils.getAppIcon()
                val bitmap = drawable?.toBitmap()
                // The side length is 80dp converted to pixels, and 0.25F sets the logo's size
                // relative to the code.
                val qrBitmap = CodeUtils.createQRCode(code, dp2px(80F).toInt(), bitmap, 0.25F)
                binding.codeView.setImageBitmap(qrBitmap)
                // Putting the same position again replaces the older view, so each position keeps
                // only its most recently bound page.
                this.viewHolders.put(position, binding.root)
            }
        }
    }
}
