/*
 * Runs a sleep timer for music playback: a bottom-sheet dialog lists fixed durations, and picking
 * one marks it selected and schedules an alarm that pauses the player. A single shared instance
 * keeps the alarm listener, countdown timer and option list, so the selection survives between
 * dialog openings. A click selects the row, refreshes the list, calls setTimer with the row's
 * minutes and closes the dialog. When the alarm fires while music plays, playback pauses and the
 * selection returns to the first entry, which is the off option.
 */
package com.welmenia.media.style.utils

import android.annotation.TargetApi
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.CountDownTimer
import android.os.SystemClock
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toText
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.DialogTimingCloseBinding
import com.welmenia.media.style.databinding.ItemTimingCloseBinding
import com.welmenia.media.style.extensions.divider
import com.welmenia.media.style.extensions.tintCheckedDrawable
import com.welmenia.media.style.music.MusicPlayerManager
import com.welmenia.media.theme.SkinTheme

class TimingCloseHelper private constructor() {

    companion object {
        /**
         * Volatile makes the assignment inside the lock visible to threads that read the field
         * without locking.
         */
        @Volatile
        private var instance: TimingCloseHelper? = null

        @JvmStatic
        fun getInstance() =
            instance ?: synchronized(this) {
                // The second check inside the lock stops two threads that both saw null from
                // creating two instances.
                instance ?: TimingCloseHelper().also { instance = it }
            }
    }

    /**
     * Kept so the next setTimer call can cancel the earlier alarm before scheduling a new one.
     */
    private var listener: AlarmManager.OnAlarmListener? = null
    private var timer: CountDownTimer? = null
    /**
     * The first number is minutes, where 0 means off, and the first entry starts selected; because
     * the helper is a singleton, these selected flags persist across dialogs.
     */
    private val timeList = arrayListOf(
        TimeBean(0, R.string.str_timer_close.toText(), true),
        TimeBean(10, R.string.str_timer_10_mins.toText(), false),
        TimeBean(20, R.string.str_timer_20_mins.toText(), false),
        TimeBean(30, R.string.str_timer_30_mins.toText(), false),
        TimeBean(60, R.string.str_timer_60_mins.toText(), false),
        TimeBean(90, R.string.str_timer_90_mins.toText(), false)
    )

    fun showDialog(activity: FragmentActivity) {
        XPopup.Builder(activity)
            .enableDrag(false)
            .isDestroyOnDismiss(true)
            .asCustom(object : BottomPopupView(activity) {
                override fun getImplLayoutId(): Int {
                    return R.layout.dialog_timing_close
                }

                override fun onCreate() {
                    super.onCreate()

                    val binding = DialogTimingCloseBinding.bind(popupImplView)
                    binding.tvTitle.setText(R.string.str_timing.toText())
                    binding.tvTitle.setTypeface(binding.tvTitle.typeface, Typeface.BOLD)
                    binding.ivClose.throttleClick {
                        dismiss()
                    }

                    val mAdapter = object :
                        BaseQuickAdapter<TimeBean, BaseViewHolder>(R.layout.item_timing_close) {
                        override fun convert(holder: BaseViewHolder, item: TimeBean) {
                            val itemBinding = ItemTimingCloseBinding.bind(holder.itemView)
                            itemBinding.tvTime.text = item.timeString
                            itemBinding.tvTime.setTextColor(if (item.selected) SkinTheme.colorPrimary() else R.color.app_main_text_color_90.toColorInt())
                            itemBinding.cbSelected.isChecked = item.selected
                            itemBinding.cbSelected.background =
                                tintCheckedDrawable(R.mipmap.icon_login_sel_16,
                                    R.mipmap.icon_login_unsel_16)
                        }
                    }
                    // If getItemOrNull finds nothing at that position, time is null and setTimer
                    // leaves any existing alarm as it is.
                    mAdapter.setOnItemClickListener { _, _, position ->
                        val item = mAdapter.getItemOrNull(position)
                        setSelectedPosition(position)
                        // All rows are redrawn because both the previously selected row and the
                        // new one change.
                        mAdapter.notifyItemRangeChanged(0, timeList.size)
                        setTimer(activity, item?.time)
                        dismiss()
                    }
                    binding.recyclerView.divider {
                        setDrawable(R.drawable.divider_line_bg)
                        endVisible = true
                    }
                    binding.recyclerView.adapter = mAdapter

                    mAdapter.setList(timeList)
                }
            })
            .show()
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    internal fun setTimer(context: Context, time: Int?) {
        // A null time keeps whatever alarm is already scheduled.
        if (time == null)
            return

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Cancelling first leaves at most one pending listener alarm, and picking 0 only
            // cancels.
            listener?.let {
                alarmManager.cancel(it)
            }
            listener = AlarmManager.OnAlarmListener {
                // The selection is reset only if music was playing, so otherwise the chosen row
                // stays checked.
                if (MusicPlayerManager.isPlaying()) {
                    MusicPlayerManager.pauseMusic()
                    setSelectedPosition(0)
                }
            }
            if (time != 0) {
                // For 30 minutes the trigger is 30 * 60 * 1000 = 1,800,000 ms after now; elapsed
                // realtime ignores wall-clock changes and the wakeup type wakes the device.
                alarmManager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    SystemClock.elapsedRealtime() + time * 60 * 1000,
                    "timer",
                    listener,
                    null)
            }
        } else {
            // Using the same action and request code gives a matching PendingIntent, so cancel
            // removes an alarm set by an earlier call.
            val operation =
                PendingIntent.getBroadcast(context, 0, Intent("TIMER"), PendingIntent.FLAG_IMMUTABLE)
            alarmManager.cancel(operation)
            if (time != 0) {
                alarmManager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    SystemClock.elapsedRealtime() + time * 60 * 1000,
                    operation)
            }
        }
    }

    private fun setTimer(time: Int?) {
        timer?.cancel()
        timer = null
        // Zero only cancels the running countdown.
        if (time == 0) {
            return
        }
        if (time != null) {
            // 开始倒数
            timer = object : CountDownTimer(time * 60 * 1000.toLong(), 10 * 1000) {
                override fun onTick(p0: Long) {

                }

                override fun onFinish() {
                    if (MusicPlayerManager.isPlaying()) {
                        MusicPlayerManager.pauseMusic()
                    }

                    // Unlike the alarm listener, this resets the selection even when nothing was
                    // playing.
                    setSelectedPosition(0)
                    timer?.cancel()
                    timer = null
                }
            }
            timer?.start()
        }
    }

    /**
     * Clears every flag, then sets the one at position; for example, 2 selects the 20-minute
     * entry, and an out-of-range position leaves nothing selected.
     */
    fun setSelectedPosition(position: Int) {
        for ((index, item) in timeList.withIndex()) {
            item.selected = false
            if (index == position) {
                item.selected = true
            }
        }
    }
}
