/*
 * Screen that lets a user join an invite group by code, or view, change or leave the group they
 * already belong to. On create it asks the view model for the user's current group and collects
 * its single UI state flow. Result states choose which of two panels to show, and loading states
 * show or dismiss a wait dialog. Both panels write the code into the view model's shared groupCode
 * before calling save or edit, and leaving the group needs a confirmation first.
 */
package com.welmenia.media.center.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.welmenia.media.background.drawable.DrawableCreator
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.CenterActivityGroupSetBinding
import com.welmenia.media.center.model.InvitedGroupModel
import com.welmenia.media.center.viewmodels.viewmodel.GroupSetViewModel
import com.welmenia.media.extensions.applyAlpha
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.onBack
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toast
import com.welmenia.media.extensions.toText
import com.welmenia.media.network.state.LoadingState
import com.welmenia.media.network.state.ResultState
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.ui.dialog.DialogManager
import com.welmenia.media.style.ui.dialog.ModifyGroupDialog
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist
import com.welmenia.media.theme.SkinTheme
import kotlinx.coroutines.launch

@PageTypeWhitelist
@PageWhitelist
class GroupSetActivity : BaseActivity(R.layout.center_activity_group_set) {

    // Binds the root view inflated from the layout passed to the base constructor
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        // The base constructor has already inflated the layout, so the content container's first
        // child is its root; with no content set, this fails fast instead of binding null.
        val root = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            ?: error("Call setContentView or Use Activity's secondary constructor passing layout res id.")
        CenterActivityGroupSetBinding.bind(root)
    }

    private val viewModel by viewModels<GroupSetViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is created lazily here, so it must be first used after super.onCreate has
        // set the content view.
        showTitleBarLightCompat(binding.titleBar)
        initObserver()
    }

    private fun initObserver() {
        // The fetch is started first; its result and loading states arrive through the collector
        // below, which lifecycleScope cancels when the activity is destroyed.
        viewModel.getInviteGroupByUser()
        lifecycleScope.launch {
            viewModel.singleUiStateFlow.collect {
                when (it) {
                    is ResultState<*> -> {
                        if (it.isSuccess) {
                            // A successful result with a group model only switches panels and
                            // shows its message. A successful result carrying any other model
                            // shows its message and closes the screen.
                            if (it.model is InvitedGroupModel) {
                                (it.model as? InvitedGroupModel)?.let { model ->
                                    if (model.inviteGroupId != null) {
                                        initInvitedUser(model)
                                    } else {
                                        initNotInviteUser()
                                    }
                                }
                                it.message?.let { msg -> toast(msg) }
                            } else {
                                it.message?.let { msg -> toast(msg) }
                                onBack()
                            }
                        } else {
                            // A failed result only shows its message and keeps the screen open, so
                            // the user can retry.
                            it.message?.let { msg -> toast(msg) }
                        }
                    }

                    is LoadingState -> {
                        // A true flag opens the shared wait dialog and a false flag closes it, so
                        // each start is expected to be matched by a stop.
                        if (it.showLoading) {
                            DialogManager.wait(this@GroupSetActivity)
                        } else {
                            DialogManager.waitDismiss()
                        }
                    }

                }
            }

        }
    }

    private fun initNotInviteUser() {
        binding.apply {
            clAddGroup.visibility = View.VISIBLE
            clModifyGroup.visibility = View.GONE
            // Each call adds one more watcher; all of them write the same field, so extra calls
            // only repeat the write.
            etGroup.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // groupCode follows the field text on every keystroke, and the save click
                    // below reads it.
                    viewModel.groupCode = s?.toString()
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })
            btnSaveGroup.background = DrawableCreator.Builder().apply {
                setCornersRadius(dp2px(90f))
                setSolidColor(SkinTheme.colorPrimary())
            }.build()

            btnSaveGroup.throttleClick {
                // Null or blank codes are rejected with a toast before any request is made.
                if (viewModel.groupCode.isNullOrBlank()) {
                    toast(R.string.center_input_group_code)
                } else {
                    viewModel.saveInviteGroup()
                }
            }
        }
    }

    private fun initInvitedUser(model: InvitedGroupModel?) {
        binding.apply {
            clAddGroup.visibility = View.GONE
            clModifyGroup.visibility = View.VISIBLE


            tvGroup.text = model?.name
            btnModifyGroup.setTextColor(SkinTheme.colorPrimary())
            btnModifyGroup.background = DrawableCreator.Builder().apply {
                setCornersRadius(dp2px(90f))
                // The text uses the full primary colour and the background uses the same colour at
                // 0.08 alpha, giving a light tint.
                setSolidColor(SkinTheme.colorPrimary().applyAlpha(0.08f))
            }.build()
            btnModifyGroup.throttleClick {
                ModifyGroupDialog.showDialog(this@GroupSetActivity) {
                    // The dialog's code goes into the same groupCode field that the join panel
                    // uses, and editInviteGroup is called right after.
                    viewModel.groupCode = it
                    viewModel.editInviteGroup()
                }
            }
            btnExitGroup.throttleClick {
                // quitInviteGroup runs only from the dialog's confirm callback.
                DialogManager.showMessageDialog(
                    this@GroupSetActivity,
                    R.string.center_quite_group_by_sure.toText(), onConfirm = {
                        viewModel.quitInviteGroup()
                    }
                )
            }
        }
    }


}
