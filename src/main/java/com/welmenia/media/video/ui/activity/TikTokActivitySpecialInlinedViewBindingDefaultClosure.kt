package com.welmenia.media.video.ui.activity

import android.view.View

import androidx.fragment.app.FragmentActivity

import com.welmenia.media.video.databinding.VideoActivityTiktokBinding

/**
 * Creates a view binding for an activity.
 *
 * @property activity Provides root view.
 * @property bindingClass Class to invoke bind(root) on.
 */
internal class TikTokActivitySpecialInlinedViewBindingDefaultClosure(
  private val activity: FragmentActivity
) : () -> VideoActivityTiktokBinding {
  /**
   * The root is whatever child sits first under the content frame, so bind only works once the
   * layout is set.
   */
  private val rootViewFinder = TikTokRootViewFinder
  private val bindingClass = VideoActivityTiktokBinding::class.java

  override fun invoke(): VideoActivityTiktokBinding {
    val root = rootViewFinder(activity)
    // VideoActivityTiktokBinding.bind(root)
    val bindMethod = bindingClass.getMethod("bind", View::class.java)
    // A static method, so the receiver is null; the cast fails if bind returns another binding
    // type.
    return bindMethod.invoke(null, root) as VideoActivityTiktokBinding
  }
}
