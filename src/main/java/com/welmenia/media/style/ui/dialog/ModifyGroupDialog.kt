/*
 * Shows a centered popup that asks for a group code. Non-empty input is handed to saveAction, and
 * then the popup closes. Outside taps are ignored, so only a valid save or the close icon ends it.
 * The popup is destroyed on dismiss.
 */
package com.welmenia.media.style.ui.dialog

import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.welmenia.media.background.drawable.DrawableCreator
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toast
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.DialogModifyGroupBinding
import com.welmenia.media.theme.SkinTheme

object ModifyGroupDialog {
    fun showDialog(activity: FragmentActivity, saveAction: (String) -> Unit) {
        XPopup.Builder(activity)
            .enableDrag(false)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .asCustom(object : CenterPopupView(activity) {
                override fun getImplLayoutId(): Int = R.layout.dialog_modify_group
                override fun onCreate() {
                    super.onCreate()
                    val binding = DialogModifyGroupBinding.bind(popupImplView)
                    with(binding) {
                        // The save button gets a rounded background at runtime, filled with the
                        // current skin's primary color, so it follows the theme instead of a fixed
                        // drawable.
                        btnSaveGroup.background = DrawableCreator.Builder()
                            .setCornersRadius(90f.dp2px())
                            .setSolidColor(SkinTheme.colorPrimary())
                            .build()
                        //保存
                        btnSaveGroup.throttleClick {
                            // Empty input shows a toast and keeps the dialog open without calling
                            // saveAction. Whitespace-only text passes this check, because
                            // isNullOrEmpty does not trim.
                            if (etGroup.text.isNullOrEmpty()) {
                                R.string.center_input_group_code.toast()
                                return@throttleClick
                            }
                            // saveAction runs before dismiss, so the callback still sees the
                            // dialog open.
                            saveAction(etGroup.text.toString())
                            dismiss()
                        }
                        //关闭
                        ivClose.throttleClick { dismiss() }
                    }
                }
            })
            .show()
    }
}
