/*
 * Fetches a popup ad for a column from DefaultApi and shows it as a centered XPopup, limiting how
 * often each column's ad appears. The limit depends on the model's openType: type 1 allows at most
 * one popup per calendar day, using a timestamp stored per column in MMKVTenantOwner, and type 2
 * allows one popup per process run, using the in-memory columnIds set. show runs the request in
 * the fragment's lifecycleScope and applies the limit. It then calls build, which binds the image,
 * title and two buttons. The confirm button dismisses the popup and then opens the details target.
 */
package com.welmenia.media.style.ui.dialog

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.TimeUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.R
import com.welmenia.media.style.api.DefaultApi
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.databinding.DialogAdColumnBinding
import com.welmenia.media.style.extensions.drawablePressed
import com.welmenia.media.style.model.ColumnPopupModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

object ColumnAdDialog {

    /**
     * Shared by every call for as long as the process lives, so type 2 popups can appear again
     * only after a restart.
     */
    val columnIds = mutableSetOf<String>()

    fun show(fragment: Fragment, columnId: String) {
        fragment.lifecycleScope.launch {
            // Errors are swallowed by catch, so a failed request simply shows nothing.
            DefaultApi.getPopupByNodeId(columnId)
                .catch { }
                .onCompletion { }
                .collectLatest { model ->
                    // 类型：1 每天最多弹出一次 2 每个栏目在本次运行中只弹出一次
                    if (model.openType == 1) {
                        // Skips the popup when the stored time for this column falls on today's
                        // date.
                        if (TimeUtils.isToday(MMKVTenantOwner.getColumnPopupAdMills(columnId))) {
                            return@collectLatest
                        }
                        build(context = fragment.requireContext(), model)
                        // The time is saved right after the popup is requested, so the day counts
                        // as used even if the user closes it at once.
                        MMKVTenantOwner.putColumnPopupAdMills(columnId, TimeUtils.getNowMills())
                    } else if (model.openType == 2) {
                        if (columnIds.contains(columnId)) {
                            return@collectLatest
                        }
                        // The id is recorded before the popup is built, so a second show for the
                        // same column in this run returns early; openType values other than 1 and
                        // 2 show nothing.
                        columnIds.add(columnId)
                        build(context = fragment.requireContext(), model)
                    }
                }
        }
    }

    /**
     * isDestroyOnDismiss means each call inflates a fresh view, and the model is captured by the
     * anonymous popup.
     */
    private fun build(context: Context, model: ColumnPopupModel) {
        XPopup.Builder(context)
            .enableDrag(false)
            .isDestroyOnDismiss(true)
            .isViewMode(true)
            .asCustom(object : CenterPopupView(context) {

                override fun getImplLayoutId(): Int = R.layout.dialog_ad_column

                override fun onCreate() {
                    val binding = DialogAdColumnBinding.bind(popupImplView)

                    binding.adImage.loadImage(model.imgUrl, R.mipmap.pic_placeholder_3_4, R.mipmap.pic_placeholder_3_4)

                    binding.adTitle.text = model.name

                    binding.adCancel.throttleClick {
                        dismiss()
                    }

                    binding.adSure.drawablePressed()
                    binding.adSure.throttleClick { view ->
                        dismiss()
                        // Navigation is posted 100 ms after dismiss is called, on the button's
                        // view.
                        view.postDelayed({
                            model.run {
                                startDetails(
                                    jumpType = jumpType,
                                    jumpContentType = jumpContentType,
                                    jumpId = jumpId, // 节点id
                                    jumpUrl = jumpUrl, // 外链地址
                                    jumpTitle = name,
                                    context = context
                                )
                            }

                        }, 100)
                    }
                }
            })
            .show()

    }
}
