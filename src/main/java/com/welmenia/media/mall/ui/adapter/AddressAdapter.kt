/*
 * Binds each AddressBean into an address row: a default tag, the receiver name and phone, and the
 * full address. Tapping the edit icon starts AddressActivity through the launcher passed in by the
 * hosting screen, so the edit result goes back to whoever registered that launcher, not to this
 * adapter.
 */
package com.welmenia.media.mall.ui.adapter

import android.content.Intent
import android.graphics.Typeface
import android.os.Parcelable
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.mall.R
import com.welmenia.media.mall.databinding.MallAddressItemBinding
import com.welmenia.media.mall.model.AddressBean
import com.welmenia.media.mall.ui.activity.AddressActivity
import com.welmenia.media.style.extensions.CornersRadius
import com.welmenia.media.style.extensions.drawableBackground
import com.welmenia.media.theme.SkinTheme

/**
 * launcher must already be registered by the owner before any row is clicked; the adapter only
 * launches it and never reads the returned result.
 */
class AddressAdapter(val launcher: ActivityResultLauncher<Intent>) :
    BaseQuickAdapter<AddressBean, BaseViewHolder>(R.layout.mall_address_item) {

    override fun convert(holder: BaseViewHolder, item: AddressBean) {
        MallAddressItemBinding.bind(holder.itemView).apply {
            tvDefault.drawableBackground(alpha = 0.08f, cornersRadius = CornersRadius(4f))
            tvDefault.setTextColor(SkinTheme.colorPrimary())
            tvDefault.isVisible = item.isDefaultAddress
            tvName.text = item.receiverName + " " + item.receiverPhone
            // The address parts are joined with no separator, so province, city, region and street
            // appear as one run of text.
            tvAddress.text = item.receiverProvince + item.receiverCity + item.receiverRegion + item.receiverAddress
            tvAddress.setTypeface(tvAddress.typeface, Typeface.BOLD)
            // The handler is set again on every bind, so a recycled row always launches with its
            // current item.
            ivEdit.throttleClick {
                launcher.launch(Intent(context, AddressActivity::class.java).apply {
                    // The cast to Parcelable? selects the Parcelable overload of putExtra, and
                    // AddressActivity has to read the address under the same key, intent_data.
                    putExtra("intent_data", item as Parcelable?)
                })
            }
        }
    }
}
