/*
 * Base screen for composing content with attached media. Subclasses supply an ImagePreview, and
 * this class wires its preview and add callbacks to a picker dialog and to preview screens. Camera
 * and album choices each build an intent that goes through one shared launcher, and its result is
 * passed back into the preview's adapter. The preview is initialized right after super.onCreate
 * and destroyed after super.onDestroy, so imagePreview must be usable at both points.
 */
package com.welmenia.media.platform.base

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.LayoutRes
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.welmenia.media.factory.imagepicker.cameraOfImage
import com.welmenia.media.factory.imagepicker.cameraOfVideo
import com.welmenia.media.factory.imagepicker.pickerAll
import com.welmenia.media.factory.imagepicker.previewPicture
import com.welmenia.media.factory.imagepicker.previewVideo
import com.welmenia.media.platform.ui.view.ImagePreview
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.ui.dialog.DialogManager
import com.welmenia.media.widget.picture.PickerStartActivityForResult

abstract class BaseCommitActivity : BaseActivity {

  constructor() : super()

  constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

  /**
   * Registered during construction, as the Activity Result API requires; registering after the
   * activity has started throws.
   */
  private val mPickerResultLauncher: ActivityResultLauncher<Intent> =
    registerForActivityResult(PickerStartActivityForResult()) {
      imagePreview.bindAdapter(it)
    }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    initImagePreview()
  }

  private fun initImagePreview() {
    imagePreview.initView()
    imagePreview.onPreviewCallback = ::onPreview
    imagePreview.onSelectedCallback = ::showPictureAndCamera
  }

  private fun showPictureAndCamera() {
    DialogManager.showPictureAndCamera(this) { mode ->
      imagePreview.mCurrentMode = mode
      // The mode is stored on the preview before launching: 1 and 2 open the camera for an image
      // or a video, 3 opens the album, and any other value does nothing.
      when (mode) {
        1 -> { // camera, image
          this.cameraOfImage { intent ->
            mPickerResultLauncher.launch(intent)
          }
        }
        2 -> { // camera, video
          this.cameraOfVideo { intent ->
            mPickerResultLauncher.launch(intent)
          }
        }
        3 -> { // album
          // The currently attached media is passed along to the album picker.
          this.pickerAll(imagePreview.localMedia) { intent ->
            mPickerResultLauncher.launch(intent)
          }
        }
      }
    }
  }

  private fun onPreview(item: LocalMedia, position: Int) {
    // 2: video mime type
    if (PictureMimeType.getMimeType(item.mimeType) == 2) {
      previewVideo(item)
    } else {
      previewPicture(position, imagePreview.localMedia)
    }
  }

  /**
   * Read in onCreate, onDestroy and the launcher callback, so overrides must return a ready
   * instance by onCreate.
   */
  abstract val imagePreview: ImagePreview

  override fun onDestroy() {
    super.onDestroy()
    imagePreview.destroy()
  }
}
