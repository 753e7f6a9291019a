/*
 * Builds XPopup dialogs: a bottom menu list with a cancel button, a centered message with confirm
 * and cancel buttons, and a global loading indicator. Picture entries in the bottom menu first
 * request a runtime permission, then report one of the source codes TAKE_PICTURE, TAKE_VIDEO or
 * ALBUM to the caller. Each popup is destroyed on dismiss, so every call builds a fresh one. The
 * menu builder only returns the popup, and the public entry points call show on it.
 */
package com.welmenia.media.style.ui.dialog

import androidx.annotation.ColorInt
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.core.CenterPopupView
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toText
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.DialogBottomMenuBinding
import com.welmenia.media.style.databinding.DialogPopupMessageBinding
import com.welmenia.media.style.ui.adapter.BottomMenuAdapter
import com.welmenia.media.style.ui.popup.LoadingPopup
import com.welmenia.media.style.utils.permission.requestPermission
import com.welmenia.media.theme.SkinTheme
import android.content.Context

object DialogManager {

    /**
     * 图片选择拍照
     */
    const val TAKE_PICTURE = 1

    /**
     * 拍摄视频
     */
    const val TAKE_VIDEO = 2

    /**
     * 图片选择相册
     */
    const val ALBUM = 3

    /**
     * 底部菜单弹窗
     */
    private fun createBottomDialogNullTitle(
        activity: FragmentActivity,
        menuTexts: List<String>,
        @ColorInt menuTextColor: Int,
        block: (String, Int) -> Unit
    ): BasePopupView {
        // Dragging is turned off, and destroy-on-dismiss frees the view after each use instead of
        // keeping it for reuse.
        return XPopup.Builder(activity)
            .enableDrag(false)
            .isDestroyOnDismiss(true)
            .asCustom(object : BottomPopupView(activity) {
                override fun getImplLayoutId(): Int {
                    return R.layout.dialog_bottom_menu
                }

                override fun onCreate() {
                    // The binding wraps popupImplView, which holds the layout returned by
                    // getImplLayoutId above.
                    val binding = DialogBottomMenuBinding.bind(popupImplView)
                    binding.btnCancel.throttleClick {
                        dismiss()
                    }

                    val adapter = BottomMenuAdapter(menuTextColor)
                    binding.recyclerView.adapter = adapter
                    adapter.setList(menuTexts)
                    // The caller's block gets the tapped row's text and its index before the sheet
                    // closes. The text is an empty string if the position has no item.
                    adapter.setOnItemClickListener { _, _, position ->
                        block.invoke(adapter.getItemOrNull(position) ?: "", position)
                        dismiss()
                    }
                }
            })
    }

    /**
     * 上传图片弹窗
     */
    fun showPicDialog(activity: FragmentActivity, callback: (Int) -> Unit) {
        // The row index picks the source. Row 0 asks for camera permission and reports
        // TAKE_PICTURE, and row 1 asks for storage and reports ALBUM. The callback is called only
        // inside onGranted, so a denial reports nothing.
        createBottomDialogNullTitle(
            activity,
            listOf(
                activity.getString(R.string.txt_photograph),
                activity.getString(R.string.txt_select_from_phone_album)
            ),
            R.color.app_main_text_color_90.toColorInt()
        ) { _, position ->
            if (position == 0) {
                activity.requestPermission("camera") {
                    onGranted { callback.invoke(TAKE_PICTURE) }
                }
            } else if (position == 1) {
                activity.requestPermission("storage") {
                    onGranted {
                        callback.invoke(ALBUM)
                    }
                }
            }
        }.show()
    }

    /**
     * 拍照、拍视频或相册
     */
    fun showPictureAndCamera(activity: FragmentActivity, callback: (Int) -> Unit) {
        // Three rows, for photo, video and album. A tap is handled by
        // DialogManagerShowPictureAndCameraClosure, which is built from the activity and the
        // callback.
        createBottomDialogNullTitle(
            activity,
            listOf(
                activity.getString(R.string.txt_take_photo),
                activity.getString(R.string.txt_take_video),
                activity.getString(R.string.txt_select_from_phone_album)
            ),
            R.color.app_main_text_color_90.toColorInt(),
            DialogManagerShowPictureAndCameraClosure(activity, callback)
        ).show()
    }

    /**
     * 底部弹出框
     */
    fun showBottomDialog(
        activity: FragmentActivity,
        items: Array<String>,
        callback: (menu: String, position: Int) -> Unit
    ) {
        // Rows use the theme's primary color instead of the fixed text color, and the block only
        // forwards the text and index.
        createBottomDialogNullTitle(
            activity,
            items.toList(),
            SkinTheme.colorPrimary()
        ) { text, position -> callback.invoke(text, position) }.show()
    }

    /**
     * 提示
     */
    fun showMessageDialog(
        context: Context,
        message: String?,
        positiveText: String? = null,
        negativeText: String? = null,
        onConfirm: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null
    ): BasePopupView {
        // Unlike the bottom menu builder, this builds and shows the dialog in one call. It returns
        // the shown popup, so the caller can dismiss it later.
        return XPopup.Builder(context)
            .enableDrag(false)
            .isDestroyOnDismiss(true)
            .asCustom(object : CenterPopupView(context) {
                override fun getImplLayoutId(): Int {
                    return R.layout.dialog_popup_message
                }

                override fun onCreate() {
                    val binding = DialogPopupMessageBinding.bind(popupImplView)
                    binding.btnSelectNegative.setTextColor(R.color.app_main_text_color_90.toColorInt())
                    binding.btnSelectPositive.setTextColor(SkinTheme.colorPrimary())
                    binding.txtDialogTip.text = message
                    // A null button label falls back to the confirm or cancel string resource.
                    binding.btnSelectPositive.text = positiveText ?: R.string.confirm.toText()
                    binding.btnSelectNegative.text = negativeText ?: R.string.cancel.toText()
                    // Each button runs its optional handler and then dismisses. With a null
                    // handler, the button only closes the dialog.
                    binding.btnSelectPositive.throttleClick {
                        onConfirm?.invoke()
                        dismiss()
                    }
                    binding.btnSelectNegative.throttleClick {
                        onCancel?.invoke()
                        dismiss()
                    }
                }
            }).show()
    }

    /**
     * 全局loading
     */
    fun wait(context: Context, message: String? = null) {
        // Loading goes through LoadingPopup's show and dismiss, so callers keep no popup
        // reference. waitDismiss is the matching close call.
        LoadingPopup.show(context, message)
    }

    fun waitDismiss() {
        LoadingPopup.dismiss()
    }
}
