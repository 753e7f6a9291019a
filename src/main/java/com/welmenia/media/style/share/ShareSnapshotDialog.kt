/*
 * Opens a bottom sheet that shows a snapshot image, a QR code and app-download text above a row of
 * share targets. Picking a target renders the snapshot area to a bitmap and saves it with a
 * snapshot_ prefix. Only when the save succeeds does it pass the share id, file path and bitmap to
 * the caller's action and close the sheet. show simply calls build. The popup is destroyed on
 * dismiss, so each call builds a fresh view.
 */
package com.welmenia.media.style.share

import android.content.Context
import android.graphics.Bitmap
import com.blankj.utilcode.util.AppUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.welmenia.media.extensions.setSystemPadding
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.view2bitmap
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.DialogShareSnapshotBinding
import com.welmenia.media.utils.saveBitmapToDir

object ShareSnapshotDialog {

    fun show(
        context: Context,
        shareItems: List<ThirdPartyBuilder.Item>,
        snapBitmap: Bitmap,
        qrBitmap: Bitmap,
        action: (shareId: Int, imagePath: String, imageBitmap: Bitmap) -> Unit
    ) {
        build(context, shareItems, snapBitmap, qrBitmap, action)
    }

    private fun build(
        context: Context,
        shareItems: List<ThirdPartyBuilder.Item>,
        snapBitmap: Bitmap,
        qrBitmap: Bitmap,
        action: (shareId: Int, imagePath: String, imageBitmap: Bitmap) -> Unit
    ) {
        XPopup.Builder(context)
            .moveUpToKeyboard(false).isViewMode(true)
            .isDestroyOnDismiss(true)
            .enableDrag(false)
            .asCustom(object : BottomPopupView(context) {
                override fun getImplLayoutId(): Int {
                    return R.layout.dialog_share_snapshot
                }

                override fun onCreate() {
                    // popupImplView is inflated by XPopup from the layout id above, so the binding
                    // has to be made in onCreate, not earlier.
                    val binding = DialogShareSnapshotBinding.bind(popupImplView)
                    binding.root.setSystemPadding()
                    binding.photoView.setImageBitmap(snapBitmap)
                    binding.qrImageView.setImageBitmap(qrBitmap)
                    // The download text is a format string that takes the app name as its only
                    // argument.
                    binding.qxTextView.text = String.format(
                        R.string.str_h5_share_app_download.toText(),
                        AppUtils.getAppName()
                    )

                    ThirdPartyBuilder.Builder()
                        .add(shareItems)
                        .textColor(R.color.material_black_1000_alpha_60.toColorInt())
                        .build()
                        .buildDialogRecyclerView(binding.recyclerView) { shareId ->
                            val canvas = binding.rootSnapshot.view2bitmap()
                            // The bitmap is captured when the target is tapped, so it holds
                            // whatever the snapshot area shows at that moment. If the save fails,
                            // the action is not called and the sheet stays open.
                            canvas.saveBitmapToDir("snapshot_") { isSuccess, path ->
                                if (isSuccess) {
                                    action(shareId, path, canvas!!)
                                    dismiss()
                                }
                            }
                        }
                    binding.btnCancel.throttleClick { dismiss() }
                }
            }).show()
    }
}
