/*
 * Topic screen whose title is mLabel and whose body is one of three list fragments picked by
 * mType, each given mLabelId as labelId. The public fields are read only in onCreate, so they must
 * be set before it runs. The chosen fragment replaces whatever is in R.id.container.
 */
package com.welmenia.media.platform.ui.activity

import android.os.Bundle
import com.blankj.utilcode.util.FragmentUtils
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.platform.R
import com.welmenia.media.platform.databinding.PlatformActivityLabelBinding
import com.welmenia.media.provider.platform.startPlatformApply
import com.welmenia.media.provider.platform.startPlatformReport
import com.welmenia.media.provider.platform.startPlatformSocial
import com.welmenia.media.style.base.BaseActivity

/**
 * @Desc: 话题
 */
class LabelTopicActivity : BaseActivity(R.layout.platform_activity_label) {

    @JvmField
    var mLabel: String? = null

    @JvmField
    var mLabelId: String? = null

    private val binding: PlatformActivityLabelBinding by viewBinding()

    /**
     * Defaults to -1, which matches no branch, so without an assigned type the container stays
     * empty.
     */
    @JvmField
    var mType: Int = -1

    /**
     * Only the type 3 fragment receives this flag and showInteraction, and both default to true.
     */
    @JvmField
    var showLocation = true

    @JvmField
    var showInteraction = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showTitleBarLightCompat(binding.titleBar)
        setTitleCompat(binding.titleBar, mLabel)

        // Types 1 and 2 send page_origin 1 with isMine and isClicked both false. Type 3 sends no
        // page_origin and passes the two display flags instead.
        val fragment = when (mType) {
            1 -> {
                startPlatformApply {
                    withString("labelId", mLabelId)
                    withInt("page_origin", 1)
                    withBoolean("isMine", false)
                    withBoolean("isClicked", false)
                }
            }

            2 -> {
                startPlatformReport {
                    withString("labelId", mLabelId)
                    withInt("page_origin", 1)
                    withBoolean("isMine", false)
                    withBoolean("isClicked", false)
                }
            }

            3 -> {
                startPlatformSocial {
                    withString("labelId", mLabelId)
                    withBoolean("isClicked", false)
                    withBoolean("isMine", false)
                    withBoolean("showLocation", showLocation)
                    withBoolean("showInteraction", showInteraction)
                }
            }

            else -> null
        }

        // The null check stops an unknown type from touching the container.
        if (null != fragment) {
            FragmentUtils.replace(supportFragmentManager, fragment, R.id.container)
        }
    }

}
