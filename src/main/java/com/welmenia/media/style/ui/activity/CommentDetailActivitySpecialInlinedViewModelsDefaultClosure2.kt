/*
 * Returns the activity's own ViewModelStore each time it is invoked.
 */
package com.welmenia.media.style.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class CommentDetailActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
