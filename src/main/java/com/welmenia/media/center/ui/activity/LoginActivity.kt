/*
 * Hosts the login navigation graph and keeps the title bar in step with it. onCreate takes the
 * NavController from the host fragment, wires the title-bar and destination listeners, then
 * inflates the graph. The graph's start destination depends on whether the intent carries
 * "intent_data". withNav hands the same controller to callers.
 */
package com.welmenia.media.center.ui.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.LoginActivityBinding
import com.welmenia.media.extensions.toText
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.widget.toolbar.OnSimpleTitleBarListener
import com.welmenia.media.extensions.viewBinding

/**
 *    desc   : 登录页面
 */
class LoginActivity : BaseActivity(R.layout.login_activity){

    private val binding: LoginActivityBinding by viewBinding()

    /**
     * Assigned in onCreate. withNav and the listeners fail if used before that.
     */
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_fragment_host) as NavHostFragment
        navController = navHostFragment.navController
        onTitleBarEvent()
        startDestination()
    }

    fun withNav(): NavController {
        return navController
    }

    private fun onTitleBarEvent() {
        binding.bar.showTitleBarLightCompat()
        binding.bar.setOnTitleBarListener(object : OnSimpleTitleBarListener() {
            override fun onLeftClick(v: View?) {
                // finish does not return here, so the checks below still run on the interest
                // screen.
                if (navController.currentDestination?.id == R.id.login_interest) {
                    finish()
                }
                // Off the main login screen, a successful pop keeps the activity open. Otherwise,
                // or on the login screen, the activity closes.
                if (navController.currentDestination?.id != R.id.login_loginfragment) {
                    if (navController.popBackStack()) {
                        return
                    }
                }
                finish()
            }
        })
        // Only the unable-to-get-code destination shows a title, set in bold. The bold typeface is
        // not reset for other destinations.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            binding.bar.title = if (destination.id == R.id.login_unablegetcodefragment) {
                binding.bar.titleView.typeface = Typeface.DEFAULT_BOLD
                R.string.txt_unable_solution.toText()
            } else {
                ""
            }
        }
    }

    override fun onBackPressed() {
        // Mirrors the title bar's left click for the interest screen before the default back
        // handling.
        if (navController.currentDestination?.id == R.id.login_interest) {
            finish()
        }
        super.onBackPressed()
    }

    private fun startDestination() {
        val inflater = navController.navInflater
        val graph = inflater.inflate(R.navigation.login_nav_graph)
        // With "intent_data" present, the graph starts at check-phone login and that bundle
        // becomes its start arguments. Without it, the graph starts at the login fragment with
        // null arguments.
        graph.setStartDestination(if (intent?.hasExtra("intent_data") == true) R.id.login_check_phone_login else R.id.login_loginfragment)
        navController.setGraph(graph, intent?.getBundleExtra("intent_data"))
    }
}
