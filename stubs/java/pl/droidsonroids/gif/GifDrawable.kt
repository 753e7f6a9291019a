// A small working replacement of android-gif-drawable's GifDrawable for this app, written from the app's calls.
package pl.droidsonroids.gif

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Movie
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A GIF from a resource that plays as soon as it is made. The frames come from the framework's
 * Movie; where that can't decode it, the first frame is shown for the GIF's whole duration (the sum
 * of its frame delays). Listeners hear the end of every loop; after [loopCount] loops (0: endless)
 * it stops.
 */
class GifDrawable(resources: Resources, id: Int) : Drawable() {
    private val bytes = resources.openRawResource(id).use { it.readBytes() }
    private val movie: Movie? = Movie.decodeByteArray(bytes, 0, bytes.size)
    private val firstFrame: Bitmap? = if (movie == null) BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        ?: throw IOException("Resource $id is not an image") else null
    private val duration = (movie?.duration()?.takeIf { it > 0 } ?: frameDelays(bytes)).toLong().coerceAtLeast(1)
    private val paint = Paint(Paint.FILTER_BITMAP_FLAG)
    private val handler = Handler(Looper.getMainLooper())
    private val listeners = CopyOnWriteArrayList<AnimationListener>()
    private val startTime = SystemClock.uptimeMillis()
    private var loopsDone = 0
    private var running = true

    var loopCount = 0

    private val tick = object : Runnable {
        override fun run() {
            val now = SystemClock.uptimeMillis()
            while (running && loopsDone < (now - startTime) / duration) {
                loopsDone++
                if (loopCount != 0 && loopsDone >= loopCount) running = false
                listeners.forEach { it.onAnimationCompleted(loopsDone - 1) }
            }
            invalidateSelf()
            if (running) handler.postAtTime(this, if (movie != null) now + 16 else startTime + (loopsDone + 1) * duration)
        }
    }

    init {
        handler.post(tick)
    }

    fun addAnimationListener(listener: AnimationListener) {
        listeners.add(listener)
    }

    fun removeAnimationListener(listener: AnimationListener): Boolean = listeners.remove(listener)

    override fun draw(canvas: Canvas) {
        if (movie == null) {
            canvas.drawBitmap(firstFrame!!, null, bounds, paint)
            return
        }
        val elapsed = SystemClock.uptimeMillis() - startTime
        movie.setTime(if (running) (elapsed % duration).toInt() else duration.toInt())
        canvas.save()
        canvas.translate(bounds.left.toFloat(), bounds.top.toFloat())
        canvas.scale(bounds.width() / movie.width().toFloat(), bounds.height() / movie.height().toFloat())
        movie.draw(canvas, 0f, 0f, paint)
        canvas.restore()
    }

    override fun getIntrinsicWidth() = movie?.width() ?: firstFrame!!.width
    override fun getIntrinsicHeight() = movie?.height() ?: firstFrame!!.height

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Drawable")
    override fun getOpacity() = PixelFormat.TRANSLUCENT

    private companion object {
        /** Sums the delays of the GIF's graphic control blocks in ms; a frame without one lasts 100 ms. */
        fun frameDelays(gif: ByteArray): Int {
            fun u8(i: Int) = gif.getOrElse(i) { 0x3B }.toInt() and 0xFF
            fun skipSubBlocks(start: Int): Int {
                var i = start
                while (u8(i) != 0) i += u8(i) + 1
                return i + 1
            }
            var i = 13 + if (u8(10) and 0x80 != 0) 3 shl ((u8(10) and 7) + 1) else 0
            var total = 0
            var delay = -1
            while (i < gif.size) when (u8(i)) {
                0x21 -> {
                    if (u8(i + 1) == 0xF9) delay = u8(i + 4) or (u8(i + 5) shl 8)
                    i = skipSubBlocks(i + 2)
                }
                0x2C -> {
                    total += if (delay > 0) delay * 10 else 100
                    delay = -1
                    val local = if (u8(i + 9) and 0x80 != 0) 3 shl ((u8(i + 9) and 7) + 1) else 0
                    i = skipSubBlocks(i + 10 + local + 1)
                }
                else -> break
            }
            return total
        }
    }
}
