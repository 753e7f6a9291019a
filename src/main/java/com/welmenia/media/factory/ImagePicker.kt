/*
 * Single entry point for the picker flavours. The constructors of both shown pickers are private,
 * so these calls resolve to each companion's invoke and return one shared instance.
 */
package com.welmenia.media.factory

import com.welmenia.media.factory.imagepicker.activityforresult.ActivityForResultPicker
import com.welmenia.media.factory.imagepicker.activtyresult.ActivityResultPicker
import com.welmenia.media.factory.imagepicker.callback.CallbackPicker

object ImagePicker {

    fun asActivityForResult() = ActivityForResultPicker()

    fun asCallback() = CallbackPicker()

    fun asActivityResult() = ActivityResultPicker()

}
