/*
 * Shows a bottom popup with a row of common share targets, an optional row of shield share
 * targets, and a cancel button. Each row is rendered by ThirdPartyBuilder. A tap reports the row
 * (0 for common, 1 for shield) and the item's position through action, then dismisses the popup.
 * The shield row is hidden when no shield items are given.
 */
package com.welmenia.media.style.share

import android.content.Context
import android.view.View

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.DialogSharePopupCommonBinding

/**
 * 分享弹窗
 */
object ShareDialog {

    /**
     * 分享弹窗
     *
     * @param commonShareItems 常规分享选项
     * @param shieldShareItems 封盾分享选项
     * @param action 第一个参数：0-常规 1-封盾；第二个参数：选中位置
     */
    fun show(
        context: Context,
        commonShareItems: List<ThirdPartyBuilder.Item>,
        shieldShareItems: List<ThirdPartyBuilder.Item> = emptyList(),
        action: (Int, Int) -> Unit
    ) {
        build(context, commonShareItems, shieldShareItems, action)
    }

    /**
     * show only forwards here. Because shieldShareItems defaults to an empty list, callers that
     * omit it get a popup with a single row.
     */
    private fun build(
        context: Context,
        commonShareItems: List<ThirdPartyBuilder.Item>,
        shieldShareItems: List<ThirdPartyBuilder.Item>,
        action: (Int, Int) -> Unit
    ) {
        // The popup does not move up for the keyboard and cannot be dragged. It is destroyed on
        // dismiss, so each show call inflates a fresh view bound to the lists passed in.
        XPopup.Builder(context)
            .moveUpToKeyboard(false)
            .isViewMode(true)
            //禁止拖动
            .enableDrag(false)
            .isDestroyOnDismiss(true)
            .asCustom(object : BottomPopupView(context) {
                override fun getImplLayoutId(): Int {
                    return R.layout.dialog_share_popup_common
                }

                // Runs once the layout from getImplLayoutId is inflated, which is why
                // popupImplView can be bound here.
                override fun onCreate() {
                    super.onCreate()
                    /*分享*/
                    val bind = DialogSharePopupCommonBinding.bind(popupImplView)
                    /*分享常规*/
                    val shareBuilder = ThirdPartyBuilder.Builder()
                        .add(data = commonShareItems)
                        .textColor(color = R.color.black.toColorInt())
                        .build()
                    shareBuilder.buildDialogRecyclerView(bind.commonRecyclerView) {
                        // action runs before dismiss, so the caller handles the tap while the
                        // popup is still on screen.
                        action.invoke(0, it)
                        dismiss()
                    }
                    /*封盾*/
                    with(bind.shieldRecyclerView) {
                        // An empty list hides the row with GONE, so it takes no space in the
                        // layout.
                        if (shieldShareItems.isNotEmpty()) {
                            visibility = View.VISIBLE
                            val shieldBuilder = ThirdPartyBuilder.Builder()
                                .add(data = shieldShareItems)
                                .textColor(color = R.color.black.toColorInt())
                                .build()
                            shieldBuilder.buildDialogRecyclerView(this) {
                                action.invoke(1, it)
                                dismiss()
                            }
                        } else {
                            visibility = View.GONE
                        }
                    }
                    /*取消按钮*/
                    bind.btnCancel.throttleClick {
                        dismiss()
                    }
                }
            })
            .show()
    }
}
