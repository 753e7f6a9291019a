/*
 * Adds Kotlin extensions that register Android view listeners with suspend handlers. Every
 * listener forwards its arguments into handle, which launches in GlobalScope, so the coroutine is
 * tied to no view or lifecycle and keeps running until it ends on its own. Listeners that must
 * return a boolean give back a fixed returnValue at once, instead of anything the handler decides.
 * The seek bar variant gathers up to three optional handlers in a listener object.
 */
package com.welmenia.media.coroutines

import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

// View listeners whose handlers are coroutines: each event starts one, running at once on the
// calling (main) thread until it first suspends.

@OptIn(DelicateCoroutinesApi::class)
private fun handle(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit) {
    // After its first suspension the block resumes on context's dispatcher, which is Main unless a
    // caller passes another.
    GlobalScope.launch(context, CoroutineStart.UNDISPATCHED, block)
}

/**
 * Each click launches its own coroutine; clicks that arrive while a handler is still running are
 * neither queued nor dropped.
 */
fun View.onClick(context: CoroutineContext = Dispatchers.Main, action: suspend CoroutineScope.(View) -> Unit) =
    setOnClickListener { v -> handle(context) { action(v) } }

/** returnValue: whether the long click counts as consumed; disallowIntercept: keep the parent from taking the gesture over. */
fun View.onLongClick(
    context: CoroutineContext = Dispatchers.Main,
    returnValue: Boolean = false,
    disallowIntercept: Boolean = false,
    action: suspend CoroutineScope.(View) -> Unit
) = setOnLongClickListener { v ->
    if (disallowIntercept) v.parent?.requestDisallowInterceptTouchEvent(true)
    handle(context) { action(v) }
    // Returned as soon as the handler first suspends or ends, so the handler cannot decide whether
    // the long click is consumed.
    returnValue
}

/**
 * Also fires for programmatic setChecked calls that change the state, as the plain listener does.
 */
fun CompoundButton.onCheckedChange(
    context: CoroutineContext = Dispatchers.Main,
    handler: suspend CoroutineScope.(buttonView: CompoundButton, isChecked: Boolean) -> Unit
) = setOnCheckedChangeListener { buttonView, isChecked -> handle(context) { handler(buttonView, isChecked) } }

fun RadioGroup.onCheckedChange(
    context: CoroutineContext = Dispatchers.Main,
    handler: suspend CoroutineScope.(group: RadioGroup, checkedId: Int) -> Unit
) = setOnCheckedChangeListener { group, checkedId -> handle(context) { handler(group, checkedId) } }

fun TextView.onEditorAction(
    context: CoroutineContext = Dispatchers.Main,
    returnValue: Boolean = false,
    handler: suspend CoroutineScope.(v: TextView, actionId: Int, event: KeyEvent?) -> Unit
) = setOnEditorActionListener { v, actionId, event ->
    handle(context) { handler(v, actionId, event) }
    returnValue
}

fun View.onTouch(
    context: CoroutineContext = Dispatchers.Main,
    returnValue: Boolean = false,
    handler: suspend CoroutineScope.(v: View, event: MotionEvent) -> Unit
) = setOnTouchListener { v, event ->
    handle(context) { handler(v, event) }
    // With false the event goes on to the view's own onTouchEvent; true consumes it.
    returnValue
}

/**
 * init fills the new listener before it is registered, so its handlers are in place for the first
 * event.
 */
fun SeekBar.onSeekBarChangeListener(
    context: CoroutineContext = Dispatchers.Main,
    init: __SeekBar_OnSeekBarChangeListener.() -> Unit
) = setOnSeekBarChangeListener(__SeekBar_OnSeekBarChangeListener(context).apply(init))

/** The seek bar listener that onSeekBarChangeListener { } fills: each call sets that event's handler. */
@Suppress("ClassName")
class __SeekBar_OnSeekBarChangeListener(private val context: CoroutineContext) : SeekBar.OnSeekBarChangeListener {

    // Each handler is null until set, and an event without one launches nothing.
    private var onProgressChanged: (suspend CoroutineScope.(SeekBar, Int, Boolean) -> Unit)? = null
    private var onStartTrackingTouch: (suspend CoroutineScope.(SeekBar) -> Unit)? = null
    private var onStopTrackingTouch: (suspend CoroutineScope.(SeekBar) -> Unit)? = null

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        onProgressChanged?.let { handle(context) { it(seekBar, progress, fromUser) } }
    }

    // Setting a handler again replaces the earlier one; each event holds just one.
    fun onProgressChanged(listener: suspend CoroutineScope.(seekBar: SeekBar, progress: Int, fromUser: Boolean) -> Unit) {
        onProgressChanged = listener
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        onStartTrackingTouch?.let { handle(context) { it(seekBar) } }
    }

    fun onStartTrackingTouch(listener: suspend CoroutineScope.(seekBar: SeekBar) -> Unit) {
        onStartTrackingTouch = listener
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        onStopTrackingTouch?.let { handle(context) { it(seekBar) } }
    }

    fun onStopTrackingTouch(listener: suspend CoroutineScope.(seekBar: SeekBar) -> Unit) {
        onStopTrackingTouch = listener
    }
}
