// A small working replacement of FloatingX's FxAnimation for this app, written from the app's calls.
package com.petterp.floatingx.assist

import android.animation.Animator
import android.widget.FrameLayout

/** The show and hide animations of a floating view. */
abstract class FxAnimation {
    abstract fun fromAnimator(view: FrameLayout): Animator
    abstract fun toAnimator(view: FrameLayout): Animator
}
