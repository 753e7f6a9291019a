/*
 * Runs the sign-in screen: it styles the header, date and calendar with the theme's primary color,
 * starts the view model, and then reacts to two LiveData streams. A sign-in result is shown as a
 * toast, awards sign points through IntegralManager, and then posts true on EVENT_SIGN_IN_SUCCESS.
 * Sign-in data marks the signed days on a calendar that shows only the current month. From those
 * days it also counts the run of consecutive days ending today. A RefreshLayoutMediator switches
 * the title bar's icon and colors as the header stretches.
 */
package com.welmenia.media.mall.ui.activity

import android.graphics.Color
import android.graphics.Typeface
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import com.blankj.utilcode.util.TimeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.calendar.Calendar
import com.welmenia.media.extensions.runOnUIThread
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toast
import com.welmenia.media.mall.EVENT_SIGN_IN_SUCCESS
import com.welmenia.media.mall.R
import com.welmenia.media.mall.databinding.MallActivitySigninBinding
import com.welmenia.media.mall.viewmodels.SignInViewModel
import com.welmenia.media.provider.mall.startMallMain
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.common.ContentType
import com.welmenia.media.style.extensions.drawableBackground
import com.welmenia.media.style.utils.IntegralManager
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.RefreshLayoutMediator
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale
import kotlin.LazyThreadSafetyMode

class SignInActivity : BaseActivity(R.layout.mall_activity_signin) {
    // Binds to the first child of the content view set through the layout constructor
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        MallActivitySigninBinding.bind(
            findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
                ?: error("Call setContentView or Use Activity's secondary constructor passing layout res id.")
        )
    }

    private val viewModel: SignInViewModel by viewModels()

    /**
     * Calendar marks keyed by each Calendar's toString(); stays null until sign-in data with at
     * least one day arrives.
     */
    private var map: Map<String, Calendar>? = null
    /**
     * Consecutive-day count raised only by caculateDays; it is not reset between data emissions.
     */
    private var signDaysCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showTitleBarTransparentCompat(binding.titleBar)

        stretching()

        binding.ivHeader.imageTintList = ColorStateList.valueOf(SkinTheme.colorPrimary())
        binding.signInDate.setTypeface(binding.signInDate.typeface, Typeface.BOLD)
        @Suppress("LocalVariableName")
        val signDate_format = getString(R.string.sign_date_format)
        // The pattern comes from resources, but the locale is fixed to Locale.CHINA, so month and
        // weekday names follow that locale.
        binding.signInDate.text = TimeUtils.getNowString(SimpleDateFormat(signDate_format, Locale.CHINA))
        binding.signInCalendar.setOnlyCurrentMode()
        binding.signInCalendar.setSelectedColor(SkinTheme.colorPrimary(), toColorInt(R.color.white), toColorInt(R.color.white))
        binding.signInCalendar.setSchemeColor(SkinTheme.colorPrimary(), SkinTheme.colorPrimary(), SkinTheme.colorPrimary())
        binding.tvSigninMall.drawableBackground(Color.WHITE)
        binding.tvSigninMall.setTextColor(SkinTheme.colorPrimary())
        // Opens the mall main screen with the mall content type as the "contentType" extra.
        binding.tvSigninMall.throttleClick {
            startMallMain {
                withInt("contentType", ContentType.CONTEXT_TYPE_MALL)
            }
        }
        // Called before the observers are attached; LiveData still delivers the latest value to an
        // observer added afterwards.
        viewModel.initialize()

        viewModel.signInLiveData.observe(this) {
            toast(it)
            IntegralManager.addIntegralSign(this) {
                LiveEventBus.get(EVENT_SIGN_IN_SUCCESS, Boolean::class.java).post(true)
            }
        }
        viewModel.signInData.observe(this) {
            // 去重排序后转换成List
            val days = it.signDays.toSortedSet().toMutableList()
            // An empty day list leaves the calendar, score and day count unchanged.
            if (days.isNotEmpty()) {
                map = initScheme(days.toList())
                map?.let { binding.signInCalendar.setSchemeDate(it) }
                binding.signScore.text = getString(R.string.txt_rules_score, it.number)
                // curDay is today's day of the month, so counting starts from today and goes
                // backwards.
                caculateDays(days, binding.signInCalendar.curDay)
                // The label reads signDaysCount when the delayed block runs, not when it is
                // scheduled.
                runOnUIThread(600L) { // 等待
                    binding.tvSigninDay.text = getString(R.string.txt_sign_days, signDaysCount.toString())
                }
            }
        }

        binding.tvRuleTile.setTypeface(binding.tvRuleTile.typeface, Typeface.BOLD)
    }

    /**
     * Recursive streak count: while the day is in the list, it counts the day, removes it and
     * checks the day before. Example: days [3,4,5,7] with curDay 5 finds 5, 4 and 3, stops at 2
     * and adds 3; day 7 is never reached. The recursion depth equals the length of the streak.
     */
    private fun caculateDays(days: MutableList<Int>, day: Int) {
        if (hasIt(days, day)) {
            signDaysCount++
            days.remove(day)
            caculateDays(days, day - 1)
        }
    }

    /**
     * Linear scan, equivalent to days.contains(day).
     */
    private fun hasIt(days: List<Int>, day: Int): Boolean {
        for (item in days) {
            if (day == item) {
                return true
            }
        }
        return false
    }

    /**
     * Every day gets the calendar's current year and month, so the days are read as days of the
     * month shown. The null result for empty input is also what the caller stores in map.
     */
    private fun initScheme(days: List<Int>): Map<String, Calendar>? {
        if (days.isNullOrEmpty()) {
            return null
        }
        val year: Int = binding.signInCalendar.curYear
        val month: Int = binding.signInCalendar.curMonth
        val map = HashMap<String, Calendar>()

        for (i in days.indices) {
            //后面两个字段是设置角标,第一个参数为颜色值,第二个参数为角标内容
            val calendar = getSchemeCalendar(year, month, days[i], SkinTheme.colorPrimary(), "")
            // Map keys come from Calendar.toString(), the form setSchemeDate receives.
            map[calendar.toString()] = calendar
        }
        return map
    }

    private fun getSchemeCalendar(year: Int, month: Int, day: Int, color: Int, text: String): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = color
        calendar.scheme = text
        return calendar
    }

    /**
     * The callback flag selects the title bar look: true gives a white back icon and white title,
     * false gives the dark icon and 90% main text color. Both branches reapply the
     * transparent-title-bar setting, and false passes the extra true flag.
     */
    private fun stretching() = RefreshLayoutMediator(
        binding.refreshLayout, binding.scrollView, binding.ivHeader,
        binding.titleBar, null, toColorInt(R.color.white)
    ).stretching {
        if (it) {
            binding.titleBar.setLeftIcon(R.mipmap.icon_com_return_white_24)
            binding.titleBar.setTitleColor(toColorInt(R.color.white))
            showTitleBarTransparentCompat(binding.titleBar)
        } else {
            binding.titleBar.setLeftIcon(R.mipmap.icon_com_return_back_24)
            binding.titleBar.setTitleColor(toColorInt(R.color.app_main_text_color_90))
            showTitleBarTransparentCompat(binding.titleBar, true)
        }
    }.apply {
        // Runs once after the mediator is set up, so the title bar starts with a transparent
        // background.
        binding.titleBar.setBackgroundColor(Color.TRANSPARENT)
    }
}
