/*
 * Builds the order detail view binding. It takes the activity's inflated content root and passes
 * it to the generated binding class's static bind method through reflection.
 */
package com.welmenia.media.mall.ui.activity

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.welmenia.media.mall.databinding.MallOrderDetailBinding

class MallOrderDetailViewBindingLambda(
  private val activity: FragmentActivity
) : Function0<MallOrderDetailBinding> {
  public override operator fun invoke(): MallOrderDetailBinding {
    val view = MallOrderDetailViewBindingRootLookup(activity)
    return MallOrderDetailBinding::class.java.getMethod("bind",
        View::class.java).invoke(null, view) as MallOrderDetailBinding
  }
}
