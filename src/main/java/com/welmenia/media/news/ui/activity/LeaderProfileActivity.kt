/*
 * Shows a leader's name, position, portrait and description. start packs the four strings into a
 * bundle and launches the activity. onCreate reads them back under the same keys and fills the
 * title, image and text views.
 */
package com.welmenia.media.news.ui.activity

import android.os.Bundle
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsActivityOfficalProfileBinding
import com.welmenia.media.style.base.BaseActivity

class LeaderProfileActivity : BaseActivity(R.layout.news_activity_offical_profile) {

    /**
     * These keys are private, so start is the only way shown here to supply matching extras.
     */
    companion object {
        private const val LEADER_NAME = "leaderName"
        private const val LEADER_POSITION = "leaderPosition"
        private const val LEADER_HEADER = "leaderHeader"
        private const val LEADER_DES = "leaderDes"

        /**
         * Any argument may be null; each one is stored in the bundle as given.
         */
        fun start(leaderName: String?, leaderPosition: String?, leaderHeader: String?, leaderDes: String?) {
            ActivityUtils.startActivity(
                bundleOf(
                    LEADER_NAME to leaderName,
                    LEADER_POSITION to leaderPosition,
                    LEADER_HEADER to leaderHeader,
                    LEADER_DES to leaderDes
                ),
                LeaderProfileActivity::class.java
            )
        }
    }

    private val binding by viewBinding<NewsActivityOfficalProfileBinding>()

    @JvmField
    var batchCode: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleBar)
        // If the intent has no extras, the views keep whatever the layout defines.
        intent?.extras
            ?.apply {
                val leaderName = getString(LEADER_NAME)
                val leaderPosition = getString(LEADER_POSITION)
                val leaderHeader = getString(LEADER_HEADER)
                val leaderDes = getString(LEADER_DES)
                // The title puts the position first, then a single space, then the name.
                binding.titleView.text = "$leaderPosition $leaderName"
                // The same placeholder drawable is passed for both image arguments.
                binding.avatar.loadImage(
                    leaderHeader,
                    R.mipmap.pic_placeholder_3_4,
                    R.mipmap.pic_placeholder_3_4
                )
                binding.contentView.text = leaderDes
            }

    }
}
