// A small working replacement of SuperLike's SuperLikeLayout for this app, written from the app's calls.
package com.sum.slike

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout
import kotlin.random.Random

/**
 * A see-through layer: each [launch] throws a burst of the provider's pictures up from a point,
 * spreading sideways within a [launch] width, falling back and fading over 900 ms.
 */
class SuperLikeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private class Particle(val bitmap: Bitmap, val x: Float, val y: Float, val speedX: Float, val speedY: Float)

    private var provider: BitmapProvider.Provider? = null
    private val bursts = mutableListOf<Pair<List<Particle>, ValueAnimator>>()
    private val paint = Paint(Paint.FILTER_BITMAP_FLAG)

    init {
        setWillNotDraw(false)
    }

    fun setProvider(provider: BitmapProvider.Provider?) {
        this.provider = provider
    }

    fun launch(x: Int, y: Int, width: Int) {
        val provider = provider ?: return
        val particles = List(6) {
            Particle(provider.getRandomBitmap(), x.toFloat(), y.toFloat(), Random.nextFloat() * width / 2 - width / 4f, height / 2f + Random.nextFloat() * height / 4)
        }
        val animator = ValueAnimator.ofFloat(0f, 1f).setDuration(900)
        val burst = particles to animator
        animator.addUpdateListener { invalidate() }
        animator.addListener(object : android.animation.AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: android.animation.Animator) {
                bursts.remove(burst)
                invalidate()
            }
        })
        bursts += burst
        animator.start()
    }

    override fun onDraw(canvas: Canvas) {
        for ((particles, animator) in bursts) {
            val t = animator.animatedValue as Float
            paint.alpha = (255 * (1 - t)).toInt()
            for (p in particles) {
                val px = p.x + p.speedX * t - p.bitmap.width / 2f
                val py = p.y - p.speedY * t + p.speedY * t * t - p.bitmap.height / 2f
                canvas.drawBitmap(p.bitmap, px, py, paint)
            }
        }
    }
}
