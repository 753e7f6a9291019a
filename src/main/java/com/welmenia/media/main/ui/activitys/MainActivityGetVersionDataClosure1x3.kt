/*
 * After an upgrade check yields an UpgradeModel, this hands it to UpgradeCompat for the APK update
 * and then loads the activity's template list.
 */
package com.welmenia.media.main.ui.activitys

import com.welmenia.media.style.model.UpgradeModel
import com.welmenia.media.style.utils.UpgradeCompat

internal class MainActivityGetVersionDataClosure1x3(
    private val activity: MainActivity
) : suspend (UpgradeModel) -> Unit {
    override suspend fun invoke(model: UpgradeModel) {
        UpgradeCompat.instance.updateApk(activity, model, MainActivityGetVersionDataClosure1x3x1)
        activity.getTemplateList()
    }
}
