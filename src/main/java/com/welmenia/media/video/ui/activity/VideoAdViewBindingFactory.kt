package com.welmenia.media.video.ui.activity

import android.view.View

import androidx.fragment.app.FragmentActivity

import com.welmenia.media.video.databinding.VideoActivityVideoAdBinding

/**
 * Creates a view binding for an activity.
 *
 * @property activity Provides root view.
 * @property bindingClass Class to invoke bind(root) on.
 */
internal class VideoAdViewBindingFactory(
  private val activity: FragmentActivity
) : () -> VideoActivityVideoAdBinding {
  /**
   * The root must exist before invoke runs, or the finder throws.
   */
  private val rootViewFinder = VideoAdRootViewFinder
  private val bindingClass = VideoActivityVideoAdBinding::class.java

  override fun invoke(): VideoActivityVideoAdBinding {
    val root = rootViewFinder(activity)
    // VideoActivityVideoAdBinding.bind(root)
    val bindMethod = bindingClass.getMethod("bind", View::class.java)
    // bind is static, hence the null receiver; the result is cast to the activity's binding type.
    return bindMethod.invoke(null, root) as VideoActivityVideoAdBinding
  }
}
