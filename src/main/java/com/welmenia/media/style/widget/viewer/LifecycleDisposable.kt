/*
 * Ties an RxJava subscription to an Android lifecycle: bindLifecycle registers a
 * LifecycleDisposable on the view's tree owner or its context, and nothing is bound when neither
 * is found.
 */
package com.welmenia.media.style.widget.viewer

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.findViewTreeLifecycleOwner
import io.reactivex.disposables.Disposable

class LifecycleDisposable(private val disposable: Disposable) : LifecycleObserver {

    /**
     * Disposing on stop ends the subscription as soon as the owner leaves the started state.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        disposable.dispose()
    }
}

/** Disposes this subscription when the lifecycle that [view] lives in stops; returns the subscription. */
fun Disposable.bindLifecycle(view: View?): Disposable = also {
    (view?.findViewTreeLifecycleOwner() ?: view?.context as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleDisposable(it))
}
