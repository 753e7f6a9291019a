/*
 * Builds the show and hide animators for a floating view by running X scale, Y scale and alpha
 * together, all with the duration given at construction (1000 ms by default).
 */
package com.welmenia.media.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.widget.FrameLayout

import com.petterp.floatingx.assist.FxAnimation

/**
 * 悬浮球动画
 */
class FxAnimationImpl(private val defaultTime: Long = 1000) : FxAnimation() {

	/**
	 * 显示动画
	 */
	override fun fromAnimator(view: FrameLayout): Animator {
		// Both axes share one keyframe list, so the view grows from 0 and wobbles (0.95, 0.85,
		// 0.95, 0.9) before settling at 1. The 10 values give 9 evenly spaced steps of about 111
		// ms each at 1000 ms.
		val animatorX = ObjectAnimator.ofFloat(
			view, View.SCALE_X, 0f, 0.95f, 0.95f, 0.85f, 0.85f, 0.95f, 0.95f, 0.9f,
			0.9f, 1f
		)
		val animatorY = ObjectAnimator.ofFloat(
			view, View.SCALE_Y, 0f, 0.95f, 0.95f, 0.85f, 0.85f, 0.95f, 0.95f, 0.9f,
			0.9f, 1f
		)
		val animAlpha = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f)
		// A duration set on the AnimatorSet overrides each child's own duration, so all three
		// start and end together.
		return AnimatorSet().apply {
			duration = defaultTime
			play(animatorX).with(animatorY).with(animAlpha)
		}
	}

	/**
	 * 消失动画
	 */
	override fun toAnimator(view: FrameLayout): Animator {
		// Hiding is a single shrink and fade from 1 to 0, without the wobble.
		val animatorX = ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 0f)
		val animatorY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 0f)
		val animAlpha = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f)
		return AnimatorSet().apply {
			duration = defaultTime
			play(animatorX).with(animatorY).with(animAlpha)
		}
	}
}
