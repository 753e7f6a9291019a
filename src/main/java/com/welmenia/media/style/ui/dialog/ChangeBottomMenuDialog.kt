/*
 * Shows a centered popup that lists bottom-navigation options and reports the option the user
 * picks. show forwards to build, which sets up an XPopup that is destroyed on dismiss and closes
 * on an outside touch. Its onCreate binds the layout, wires the close button and fills a new
 * ChangeBottomMenuAdapter with the given list. Tapping a row always dismisses the popup, but the
 * action runs only when the row's id differs from the stored bottom_navigate_id.
 */
package com.welmenia.media.style.ui.dialog

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.DialogChangeBottomMenuBinding
import com.welmenia.media.style.model.BottomNavigateModel
import com.welmenia.media.style.ui.adapter.ChangeBottomMenuAdapter

object ChangeBottomMenuDialog {
    /**
     * Holds the adapter of the most recently created popup; each onCreate replaces it.
     */
    private var mAdapter: ChangeBottomMenuAdapter? = null

    @JvmStatic
    fun show(context: Context, data: List<BottomNavigateModel>?, action: ((item: BottomNavigateModel) -> Unit)) {
        build(context, data, action)
    }
    private fun build(context: Context, data: List<BottomNavigateModel>?, action: (item: BottomNavigateModel) -> Unit) {
        XPopup.Builder(context)
            .enableDrag(false)
            .isViewMode(false)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(true)
            .asCustom(object : CenterPopupView(context) {
                override fun getImplLayoutId(): Int {
                    return R.layout.dialog_change_bottom_menu
                }
                override fun onCreate() {
                    val binding = DialogChangeBottomMenuBinding.bind(popupImplView)
                    val list = data
                    val function = action
                    binding.ivClose.throttleClick {
                        dismiss()
                    }
                    // 设置数据
                    mAdapter = ChangeBottomMenuAdapter()
                    binding.recycleView.adapter = mAdapter
                    mAdapter?.setList(list)
                    // A null item at the tapped position is ignored, and picking the option that
                    // is already stored only closes the dialog.
                    mAdapter?.setOnItemClickListener { adapter, _, position ->
                        val item: BottomNavigateModel? = adapter.getItemOrNull(position) as BottomNavigateModel?
                        if (MMKVTenantOwner.bottom_navigate_id != item?.id) {
                            item?.let {
                                function(it)
                            }
                        }
                        dismiss()
                    }
                }
            }
            )
            .show()
    }
}
