/*
 * Shows the user's invitation code as a row of swipeable image cards and lets the user share the
 * card on screen as an image. onCreate sets up the title bar, registers getInviteCode on
 * CodeViewModel as the state layout's refresh action and shows the loading state. The view model's
 * empty, error and code LiveData then switch the layout's state. When a code arrives, the banner
 * gets an InvitationCodeAdapter, and the share buttons turn the visible card into a bitmap, save
 * it and share the saved path.
 */
package com.welmenia.media.center.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.CenterActivityInvitationCodeBinding
import com.welmenia.media.center.extensions.getCenterString
import com.welmenia.media.center.ui.adapter.InvitationCodeAdapter
import com.welmenia.media.center.viewmodels.viewmodel.CodeViewModel
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.view2bitmap
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.share.SharePlatform
import com.welmenia.media.style.share.bindShareView
import com.welmenia.media.style.share.shareImagePath
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.saveBitmapToDir
import com.welmenia.media.extensions.viewBinding

/**
 *
 *    desc   : 邀请码页面
 *
 */
@PageWhitelist
@PageTypeWhitelist
class InvitationCodeActivity : BaseActivity(R.layout.center_activity_invitation_code) {

    private val binding by viewBinding<CenterActivityInvitationCodeBinding>()

    private val viewModel by viewModels<CodeViewModel>()

    /**
     * Public JVM fields set from outside the class; source and activityId are only used when both
     * are non-empty.
     */
    @JvmField
    var activityId: String? = null

    @JvmField
    var source: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleBar.showTitleBarLightCompat()
        binding.titleBar.setTitleCompat("PF06".getCenterString())

        // Each refresh of the state layout, such as a retry, asks the view model for the code
        // again.
        binding.stateLayout.onRefresh {
            viewModel.getInviteCode()
        }.showLoading()

        viewModel.emptyLiveData.observe(this) {
            binding.stateLayout.showEmpty()
        }

        viewModel.errorLiveData.observe(this) {
            binding.stateLayout.showError()
        }

        // Every emission builds a new adapter and rebinds the share buttons, so a repeated result
        // replaces the earlier adapter and handlers.
        viewModel.codeLiveData.observe(this) {
            binding.stateLayout.showContent()
            binding.banner.apply {
                setBannerGalleryEffect(55, 12)
                setIndicator(binding.indicator, false)
                setIndicatorSelectedWidth(15f.dp2px().toInt())
                // Example: inviteCode "X", source "a", activityId "7" give
                // "X&source=a&activityId=7". If either extra is null or empty, only "X" is passed.
                val adapter = if (!source.isNullOrEmpty() && !activityId.isNullOrEmpty()) {
                    InvitationCodeAdapter(it.urls, "${it.inviteCode}&source=$source&activityId=$activityId")
                } else {
                    InvitationCodeAdapter(it.urls, it.inviteCode)
                }
                setAdapter(adapter)

                isAutoLoop(false)
                setIndicatorSelectedColor(SkinTheme.colorPrimary())
                // The holder is looked up when a share button is clicked, so the shared card
                // follows the user's swiping. With no holder for the current item, nothing is
                // shared.
                binding.thirdPartyContainer.bindShareView(true) { shareType: SharePlatform ->
                    val holder = adapter.getViewHolder(binding.banner.currentItem)
                    holder?.let {
                        // Sharing only happens after the bitmap has been saved; a failed save is
                        // dropped silently.
                        it.view2bitmap().saveBitmapToDir("invite_") { success, absolutePath ->
                            if (success) {
                                shareImagePath(absolutePath, shareType)
                            }
                        }
                    }
                }
            }
        }
    }
}
