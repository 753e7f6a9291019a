/*
 * Launches the scan screen from the callback passed to ScanActivity.startPermission. The launch
 * goes through the fragment's activity result launcher, so the scan result is delivered back to
 * that fragment.
 */
package com.welmenia.media.news.ui.main

import android.content.Intent
import com.welmenia.media.style.ui.activity.ScanActivity

internal class MainFragmentScanAction(
    private val fragment: MainFragment
) : Function0<Unit> {

    override fun invoke() {
        ScanActivity.startPermission(fragment) {
            fragment.mScanActivityLauncher.launch(Intent(fragment.requireContext(), ScanActivity::class.java))
        }
    }
}
