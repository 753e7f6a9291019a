package com.welmenia.media.widget.picture

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia

/**
 * Starts the picker's intent and gives back what was picked; a cancelled pick gives an empty list.
 */
class PickerStartActivityForResult : ActivityResultContract<Intent, List<LocalMedia>>() {

    override fun createIntent(context: Context, input: Intent): Intent = input

    override fun parseResult(resultCode: Int, intent: Intent?): List<LocalMedia> =
        if (resultCode == Activity.RESULT_OK) PictureSelector.obtainMultipleResult(intent) else emptyList()
}
