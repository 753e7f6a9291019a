/*
 * Runs a login screen with two pages, phone login and account login, in a ViewPager2 that cannot
 * be swiped. Each page reports its clicks, the phone it holds and its privacy checkbox back
 * through lambdas given when the page is created. The fragment keeps the last phone and privacy
 * values and pushes them into whichever page becomes selected, so switching pages carries the
 * input across. Clicks lead either to navigation or to an opened protocol page. Third-party login
 * only runs once privacy is accepted, and the view model's loading flag shows or hides a waiting
 * dialog.
 */
package com.welmenia.media.center.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.welmenia.media.base.BaseFragment
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.LoginFragmentLoginBinding
import com.welmenia.media.center.extensions.buildTab
import com.welmenia.media.center.extensions.navigate
import com.welmenia.media.center.ui.adapter.LoginStateAdapter
import com.welmenia.media.center.viewmodels.viewmodel.LoginViewModel
import com.welmenia.media.style.common.startNativeContainer
import com.welmenia.media.style.model.ProtocolModel
import com.welmenia.media.style.share.thirdLogin
import com.welmenia.media.style.share.thirdLoginWithName
import com.welmenia.media.style.ui.dialog.DialogManager
import com.welmenia.media.theme.SkinTheme
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class LoginFragment : BaseFragment(R.layout.login_fragment_login) {

    private val binding: LoginFragmentLoginBinding by LoginFragmentSpecialInlinedViewBindingDefaultClosure(this)
    internal val viewModel: LoginViewModel by createViewModelLazy(
        LoginViewModel::class,
        LoginFragmentSpecialInlinedViewModelsDefaultClosure2(LoginFragmentSpecialInlinedViewModelsDefaultClosure(this)),
        null
    )

    private lateinit var vpAdapter: LoginStateAdapter
    /**
     * Set only in onPageSelected; while it is still null, notifyPrivacy does nothing.
     */
    private var currentFragment: BaseFragment? = null

    //隐私
    private var privacyChecked = false

    /**
     * Holds the last value reported by either page, so it is shared by both pages.
     */
    private var phone = ""

    /**
     * Built once per fragment instance; pager positions index this list, so 0 is the phone page
     * and 1 the account page.
     */
    private val fragments = listOf(
        PhoneLoginFragment.create({ clickAction(it) }, { phone = it }, { privacyChecked = it }),
        AccountLoginFragment.create({ clickAction(it) }, { phone = it }, { privacyChecked = it })
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // After a rotation or a process restore the child manager re-creates the pages by class;
        // it gets the pages of this list, so they keep these callbacks and stay the pages notified.
        childFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                fragments.find { it.javaClass.name == className } ?: super.instantiate(classLoader, className)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // The adapter gets the same list, which keeps fragments[position] in the callback in line
        // with what the pager shows.
        vpAdapter = LoginStateAdapter(this, fragments)

        with(binding) {
            SkinTheme.loadLoginLogo(appIconView)
            vp.adapter = vpAdapter
            // Swiping is off, so pages change only from code such as the tab layout.
            vp.isUserInputEnabled = false
            // The callback property is initialised when the fragment is constructed, so it is
            // already set here even though it is declared below.
            vp.registerOnPageChangeCallback(callback)

            tabLayout.buildTab().setupWithViewPager(vp)
            thirdLogin(includeThird.thirdLogin) {
                // Third-party login requires the privacy agreement to be accepted first
                if (!privacyChecked) {
                    notifyPrivacy()
                    return@thirdLogin
                }
                // Passes the chosen entry's type and a closure that holds this fragment.
                thirdLoginWithName(it.type, LoginFragmentInitViewClosure1x2x1(it, this@LoginFragment))
            }
        }
    }

    private val callback = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            // For example, selecting position 1 makes the account page current and hands it the
            // phone entered on the phone page.
            currentFragment = fragments[position]
            when (currentFragment) {
                is PhoneLoginFragment -> {
                    (currentFragment as PhoneLoginFragment).notifyUiChange(phone, privacyChecked)
                }
                is AccountLoginFragment -> {
                    (currentFragment as AccountLoginFragment).notifyUiChange(phone, privacyChecked)
                }
            }
        }
    }

    private fun notifyPrivacy() {
        when (currentFragment) {
            is PhoneLoginFragment -> {
                (currentFragment as PhoneLoginFragment).notifyPrivacy()
            }
            is AccountLoginFragment -> {
                (currentFragment as AccountLoginFragment).notifyPrivacy()
            }
        }
    }

    override fun init() {
        // The observer is bound to the view lifecycle, so it stops when the view is destroyed;
        // true shows the dialog and false dismisses it.
        viewModel.loadingLiveData.observe(viewLifecycleOwner, {
            if (it) DialogManager.wait(requireContext())
            else DialogManager.waitDismiss()
        })
    }


    private fun clickAction(type: LoginClickType) {
        when (type) {
            LoginClickType.FORGET_PASSWORD -> {
                requireActivity().navigate(R.id.login_forget_password)
            }
            LoginClickType.UNABLE_GET_CODE -> {
                requireActivity().navigate(R.id.login_unablegetcodefragment)
            }
            LoginClickType.NEW_USER -> {
                requireActivity().navigate(R.id.login_register_fragment)
            }
            LoginClickType.USER_AGREEMENT -> {
                // Each emitted model opens a page, for as long as the fragment's lifecycle scope
                // is alive.
                lifecycleScope.launch {
                    // USER_AGREEMENT asks for protocol 1, and PRIVACY below asks for 3.
                    viewModel.getProtocol(1).collect {
                        toActivity(it.data)
                    }
                }
            }
            LoginClickType.PRIVACY -> {
                lifecycleScope.launch {
                    viewModel.getProtocol(3).collect {
                        toActivity(it.data)
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * @param protocol 协议
     */
    internal fun toActivity(protocol: ProtocolModel?) {
        // A null protocol passes a null url and name.
        startNativeContainer(protocol?.url, protocol?.name)
    }
}
