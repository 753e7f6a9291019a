/*
 * Builds the personal center screen: a header with the user's name, avatar and points, four quick
 * entries, and a list of personal functions, all filled from CenterViewModel through LiveData
 * observers. init registers the observers and click handlers once. onResume and pull-to-refresh
 * both re-request the user data and the page config, so results always arrive asynchronously
 * through those observers. isHavInform is shared state: the unread-count observer and the
 * logged-out path write it, and tintTopIcon reads it to pick the inbox icon. The list's item
 * clicks can only be bound after the first page config arrives, because the adapter is created
 * there.
 */
package com.welmenia.media.center.ui.fragment

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.PhoneUtils
import com.welmenia.media.background.drawable.DrawableCreator
import com.welmenia.media.base.BaseFragment
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.CenterFragmentMainBinding
import com.welmenia.media.center.model.PersonalModel
import com.welmenia.media.center.ui.adapter.MainListAdapter
import com.welmenia.media.center.utils.getMainList
import com.welmenia.media.center.utils.setItemVisible
import com.welmenia.media.center.utils.sortMainList
import com.welmenia.media.center.viewmodels.viewmodel.CenterViewModel
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.setSystemPadding
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.provider.center.startCenterAppointment
import com.welmenia.media.provider.center.startCenterBlock
import com.welmenia.media.provider.center.startCenterComment
import com.welmenia.media.provider.center.startCenterDebug
import com.welmenia.media.provider.center.startCenterFavorites
import com.welmenia.media.provider.center.startCenterHelp
import com.welmenia.media.provider.center.startCenterHistory
import com.welmenia.media.provider.center.startCenterIntegral
import com.welmenia.media.provider.center.startCenterIntegralMall
import com.welmenia.media.provider.center.startCenterInvitationCode
import com.welmenia.media.provider.center.startCenterMessage
import com.welmenia.media.provider.center.startCenterMyFocus
import com.welmenia.media.provider.center.startCenterNews
import com.welmenia.media.provider.center.startCenterSetting
import com.welmenia.media.provider.center.startCenterUserFeedBack
import com.welmenia.media.provider.platform.startMyApplyReport
import com.welmenia.media.style.extensions.divider
import com.welmenia.media.style.extensions.imageTintListCompat
import com.welmenia.media.style.ui.dialog.DialogManager
import com.welmenia.media.style.ui.popup.withLogin
import com.welmenia.media.style.utils.Tracker2Manager
import com.welmenia.media.style.utils.TrackerManager
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.tracker.annotations.ColumnWhitelist
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.RefreshLayoutMediator
import com.welmenia.media.utils.UserSaved

@PageTypeWhitelist
@ColumnWhitelist
class CenterFragment : BaseFragment(R.layout.center_fragment_main) {

    // 为 2 时显示返回按钮
    private val returnType: Int by lazy { arguments?.getInt("center_open_type") ?: 1 }

    private val binding: CenterFragmentMainBinding by viewBinding()
    private val viewModel: CenterViewModel by viewModels()
    /**
     * Assigned only inside the introLiveData observer, and clickItem reads it, so clickItem must
     * not run before that assignment.
     */
    private lateinit var adapter: MainListAdapter

    /**
     * True when the last unread message count was above zero; tintTopIcon uses it to choose
     * between the badged and plain inbox icons.
     */
    private var isHavInform = false

    /**
     * Observers are registered in initMinePageInfo and showUser after the loading state is shown,
     * so the first responses requested from onResume land on the already prepared views.
     */
    override fun init() {
        binding.toolbar.setSystemPadding()
        //是否展示积分
        binding.integralBtn.isVisible = GlobalConfig.getInstance().isShowIntegral
        // The block behind rlMy is shown only when the isMianYang flag is set in the global
        // config.
        binding.rlMy.isVisible = GlobalConfig.getInstance().isMianYang

        // White fill with 6dp corners, converted to pixels so the radius matches across screen
        // densities.
        binding.recycleView.background = DrawableCreator.Builder()
            .setSolidColor(Color.WHITE)
            .setCornersRadius(6f.dp2px())
            .build()

        // The same two requests as onResume, used when the state layout is refreshed; showLoading
        // is the initial state until one of the state observers fires.
        binding.stateLayout.onRefresh {
            updateUserInfo()
            viewModel.getMinePage()
        }.showLoading()

        stretching()
        initMinePageInfo()
        showUser()
    }

    /**
     * Runs on the first show and whenever the user returns, so a login or profile change made on
     * another screen is reflected here.
     */
    override fun onResume() {
        super.onResume()
        updateUserInfo()
        viewModel.getMinePage()
    }

    /**
     * The logged-out branch resets the views directly, while the logged-in branch only starts
     * three requests whose results are rendered by the observers in showUser.
     */
    private fun updateUserInfo() {
        //判断登录情况
        if (!UserSaved.isLogin()) {
            //未登录

            binding.userNameTextView.text = R.string.center_login_register_hint.toText()
            //头像默认
            binding.avatarImageView.loadImage(R.mipmap.pic_login_avatar_def)

            //积分不显示
            binding.currentIntegralTv.isVisible = false
            isHavInform = false
            // Redraws the top icons so the inbox icon loses its unread badge after logout.
            tintTopIcon(false)
        } else {
            //当前用户信息
            viewModel.getUserInfo()
            //当前站内信未读数
            viewModel.getMessageUnreadCount()
            //积分
            viewModel.updateMyIntegral()
        }
    }

    private fun showUser() {
        // The emitted value is ignored; name and avatar are read from UserSaved when the observer
        // fires.
        viewModel.userinfoLiveData.observe(viewLifecycleOwner) {
            binding.userNameTextView.text = UserSaved.nickName
            binding.titleView.text = UserSaved.nickName
            // With no avatar, only the large avatar is reset to the default image, and the title
            // bar header keeps whatever it showed before.
            if (UserSaved.avatarOrNull.isNullOrEmpty()) {
                binding.avatarImageView.loadImage(R.mipmap.pic_login_avatar_def)
            } else {
                binding.avatarImageView.loadImage(UserSaved.avatar, R.mipmap.pic_login_avatar_def, R.mipmap.pic_login_avatar_def)
                binding.titleBarHeader.loadImage(UserSaved.avatar, R.mipmap.pic_login_avatar_def, R.mipmap.pic_login_avatar_def)
            }
        }
        viewModel.messageCountLiveData.observe(viewLifecycleOwner) {
            // For example, a count of 3 selects the badged inbox icon and 0 selects the plain one.
            isHavInform = it > 0
            tintTopIcon(false)
        }

        viewModel.myIntegralLiveData.observe(viewLifecycleOwner) {
            binding.currentIntegralTv.isVisible = true
            // With either flag set, the text is the score label followed by the value, then " ·
            // IP" and the attribution; otherwise only "IP" and the attribution are shown.
            if (GlobalConfig.getInstance().isShowIntegral || GlobalConfig.getInstance().isMianYang) {
                binding.currentIntegralTv.text = R.string.center_current_score.toText() + it + " · IP" + UserSaved.attribution
            } else {
                binding.currentIntegralTv.text = "IP ${UserSaved.attribution}"
            }
        }
    }

    private fun initMinePageInfo() {
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            binding.stateLayout.showError()
        }

        viewModel.emptyLiveData.observe(viewLifecycleOwner) {
            binding.stateLayout.showEmpty()
        }
        viewModel.introLiveData.observe(viewLifecycleOwner) {
            binding.stateLayout.showContent()
            // Each emission builds a new adapter holding the service phone number, which the PF08
            // item later reads.
            adapter = MainListAdapter(it.phone)
            binding.recycleView.adapter = adapter
            binding.recycleView.divider {
                setDivider(1, true)
            }

            //个性化配置运营位
            it.setItemVisible(binding.appointment, "PF01")
            it.setItemVisible(binding.favorites, "PF02")
            it.setItemVisible(binding.comment, "PF03")
            it.setItemVisible(binding.history, "PF04")
            //渲染个人功能列表
            adapter.setList(it.personalFunctionList.getMainList().sortMainList())

            // Called on every emission, so the click listeners are rebound to the adapter that was
            // just created.
            clickItem()
        }
    }

    private fun clickItem() {
        //登录控件
        binding.loginRoot.throttleClick {
            // When the user is already logged in, a tap on this area does nothing.
            if (!UserSaved.isLogin()) {
                withLogin(requireActivity())
            }
        }
        //预约
        binding.appointment.throttleClick {
            // If the tag is not a PersonalModel, model is null and null title and id extras are
            // passed to the target page.
            val model = this.tag as? PersonalModel
            withLogin(requireActivity()) {
                startCenterAppointment {
                    withString("jumpTitle", model?.name)
                    withString("jumpId", model?.id)
                }
            }
        }
        //收藏
        binding.favorites.throttleClick {
            val model = this.tag as? PersonalModel
            withLogin(requireActivity()) {
                startCenterFavorites {
                    withString("jumpTitle", model?.name)
                    withString("jumpId", model?.id)
                }
            }
        }
        //评论
        binding.comment.throttleClick {
            val model = this.tag as? PersonalModel
            withLogin(requireActivity()) {
                startCenterComment {
                    withString("jumpTitle", model?.name)
                    withString("jumpId", model?.id)
                }
            }
        }
        //历史
        binding.history.throttleClick {
            val model = this.tag as? PersonalModel
            withLogin(requireActivity()) {
                startCenterHistory {
                    withString("jumpTitle", model?.name)
                    withString("jumpId", model?.id)
                }
            }
        }
        // The action is chosen by the item's code: PF07 and any unlisted code do nothing, and PF09
        // opens help without requiring login.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            when (item.code) {
                "PF05" -> withLogin(requireActivity()) {//我的投稿
                    startMyApplyReport {
                        withString("jumpTitle", item.name)
                        withString("jumpId", item.id)
                    }
                }
                "PF06" ->//邀请码
                    withLogin(requireActivity()) {
                        startCenterInvitationCode {
                            withString("jumpTitle", item.name)
                            withString("jumpId", item.id)
                        }
                    }
                "PF07" -> {
                }
                "PF08" -> {
                    // The dialog offers only the phone number, and picking it dials through
                    // PhoneUtils. Both trackers record the visit when the dialog is shown, not
                    // when the number is dialed. If no number is set, the tap is ignored.
                    if (!adapter.phone.isNullOrEmpty()) {
                        DialogManager.showBottomDialog(requireActivity(), arrayOf(adapter.phone
                            ?: "")) { text, _ ->
                            PhoneUtils.dial(text)
                        }

                        TrackerManager.getInstance().trackerPageVisitEvent(item.id, item.name)
                        Tracker2Manager.getInstance().trackerPageVisitEvent(item.id, item.name, 0)
                    }
                }

                "PF09" -> {//帮助中心
                    startCenterHelp {
                        withString("jumpTitle", item.name)
                        withString("jumpId", item.id)
                    }
                }

                "PF10" -> withLogin(requireActivity()) {//意见反馈
                    startCenterUserFeedBack {
                        withString("jumpTitle", item.name)
                        withString("jumpId", item.id)
                    }
                }

                "PF11" -> withLogin(requireActivity()) {//黑匣子
                    startCenterBlock {
                        withString("jumpTitle", item.name)
                        withString("jumpId", item.id)
                    }
                }
                "PF12" -> withLogin(requireActivity()) {//我的关注
                    startCenterMyFocus {
                        withString("jumpTitle", item.name)
                        withString("jumpId", item.id)
                    }
                }

            }
        }
    }

    /**
     * Applies the skin's header image and font colours, then lets RefreshLayoutMediator drive the
     * header stretch and report the title bar state through the callback.
     */
    private fun stretching() {
        SkinTheme.setCenterTopBackground(binding.ivHeader)

        binding.userNameTextView.setTextColor(SkinTheme.centerFontColor())
        binding.currentIntegralTv.setTextColor(SkinTheme.centerFontColor())
        binding.integralBtn.setTextColor(SkinTheme.centerFontColor())
        tintTopIcon(false)

        RefreshLayoutMediator(
            binding.refreshLayout, binding.scrollView, binding.ivHeader, binding.toolbar,
            binding.titleRoot, ContextCompat.getColor(requireContext(), R.color.white)
        ).stretching { actionBar ->
            if (actionBar) {
                // Only when the screen was opened in the mode with a back button is the host title
                // bar switched; the else branch passes the extra true flag.
                if (returnType == 2) {
                    showTitleBarTransparentCompat(null)
                }
                // A true callback keeps the skin-dependent icons, while a false one forces the
                // black set.
                tintTopIcon(false)
            } else {
                if (returnType == 2) {
                    showTitleBarTransparentCompat(null, true)
                }
                tintTopIcon(true)
            }
        }
        // Initial state before any scroll callback: the title row is fully transparent and the
        // toolbar has no background.
        binding.titleRoot.alpha = 0f
        binding.toolbar.setBackgroundColor(Color.TRANSPARENT)

        binding.settings.throttleClick {
            startCenterSetting()
        }
        // The debug entry is visible only in debuggable builds.
        binding.adbBtn.isVisible = AppUtils.isAppDebug()
        binding.adbBtn.throttleClick {
            startCenterDebug()
        }

        // The back arrow appears only in the same returnType 2 mode that switches the title bar.
        binding.ivBack.isVisible = returnType == 2
        binding.ivBack.throttleClick {
            requireActivity().onBackPressed()
        }
        //站内信
        binding.inform.throttleClick {
            withLogin(requireActivity()) {
                startCenterMessage()
            }
        }
        //积分按钮
        binding.integralBtn.throttleClick {
            withLogin(requireActivity()) {
                startCenterIntegral()
            }
        }

        //积分商城
        binding.ivMall.throttleClick {
            withLogin(requireActivity()) {
                startCenterIntegralMall()
            }
        }

        //编辑台名称
        binding.ivNews.throttleClick {
            startCenterNews()
        }
    }

    /**
     * Picks the icon set for settings, inbox, back and debug. isDark forces black icons; otherwise
     * black is used only when the skin reports a dark center background, and white icons are used
     * for any other background. The inbox icon's badge variant always follows isHavInform, so
     * callers must update that field before calling.
     */
    private fun tintTopIcon(isDark: Boolean) {
        if (isDark) {//标题栏在最顶部
            binding.settings.setImageResource(R.mipmap.icon_mine_site_black)
            binding.inform.setImageResource(if (isHavInform) R.mipmap.icon_mine_inform_black_have else R.mipmap.icon_mine_inform_black_no)
            binding.ivBack.setImageResource(R.mipmap.icon_com_return_back_24)
            binding.adbBtn.imageTintListCompat(R.color.color_line_black.toColorInt())
        } else {
            if (SkinTheme.isCenterBackgroundDarkMode()) {
                //深色图片
                binding.settings.setImageResource(R.mipmap.icon_mine_site_black)
                binding.inform.setImageResource(if (isHavInform) R.mipmap.icon_mine_inform_black_have else R.mipmap.icon_mine_inform_black_no)
                binding.ivBack.setImageResource(R.mipmap.icon_com_return_back_24)
                binding.adbBtn.imageTintListCompat(R.color.color_line_black.toColorInt())
            } else {
                //非深色图片
                binding.settings.setImageResource(R.mipmap.icon_mine_site)
                binding.inform.setImageResource(if (isHavInform) R.mipmap.icon_mine_inform_have else R.mipmap.icon_mine_inform_no)
                binding.ivBack.setImageResource(R.mipmap.icon_com_return_white_24)
                binding.adbBtn.imageTintListCompat(R.color.white.toColorInt())
            }
        }
    }
}
