// Replacement for drake Net's coroutine scope: runs a block on the main thread, hands its failure to catch, and ends with its owner.
package com.drake.net.scope

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

open class AndroidScope(
    lifecycleOwner: LifecycleOwner? = null,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    parent: Job? = null,
) : CoroutineScope, Closeable {
    private var catch: (AndroidScope.(Throwable) -> Unit)? = null
    private var finally: (AndroidScope.(Throwable?) -> Unit)? = null
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable -> handleError(throwable) }

    override val coroutineContext: CoroutineContext = dispatcher + exceptionHandler + SupervisorJob(parent)

    init {
        lifecycleOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == lifeEvent) {
                    cancel()
                    source.lifecycle.removeObserver(this)
                }
            }
        })
    }

    fun launch(block: suspend CoroutineScope.() -> Unit): AndroidScope {
        launch(context = coroutineContext, block = block).invokeOnCompletion { cause ->
            finally?.invoke(this, cause?.takeUnless { it is CancellationException })
        }
        return this
    }

    fun catch(block: AndroidScope.(Throwable) -> Unit): AndroidScope {
        catch = block
        return this
    }

    fun finally(block: AndroidScope.(Throwable?) -> Unit): AndroidScope {
        finally = block
        return this
    }

    /** A failure goes to catch; without one it is logged. */
    protected open fun handleError(e: Throwable) {
        catch?.invoke(this, e) ?: Log.e("Net", "scope failed", e)
    }

    open fun cancel(cause: CancellationException? = null) {
        coroutineContext.cancel(cause)
    }

    override fun close() = cancel()
}
