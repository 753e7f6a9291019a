// A small working replacement of BlurView for this app, written from the app's calls (and the setup its callers name).
package eightbitlab.com.blurview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView

/**
 * Shows, behind its children, a blurred copy of what the root view draws under it, tinted with the
 * overlay colour. The copy is taken at an eighth of the size, box-blurred twice, and renewed after
 * each layout of the root.
 */
class BlurView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val blurred = ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_XY }
    private var rootView: android.view.ViewGroup? = null
    private var frameClear: Drawable? = null
    private var radius = 16f
    private var overlayColor = Color.TRANSPARENT
    private var capturing = false

    init {
        addView(blurred, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    fun setupWith(rootView: android.view.ViewGroup) = apply {
        this.rootView = rootView
        // The blur is renewed only after root layouts and overlay colour changes, where BlurView
        // itself redraws it before each frame, so content that scrolls or animates under it
        // without a new layout stays stale here.
        rootView.viewTreeObserver.addOnGlobalLayoutListener { update() }
    }

    fun setFrameClearDrawable(drawable: Drawable?) = apply { frameClear = drawable }
    fun setBlurRadius(radius: Float) = apply { this.radius = radius }
    fun setOverlayColor(color: Int) = apply {
        overlayColor = color
        update()
    }

    override fun draw(canvas: Canvas) {
        if (!capturing) super.draw(canvas)
    }

    private fun update() {
        val root = rootView ?: return
        if (width < SCALE || height < SCALE) return
        val bitmap = Bitmap.createBitmap(width / SCALE, height / SCALE, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val own = IntArray(2).also { getLocationOnScreen(it) }
        val base = IntArray(2).also { root.getLocationOnScreen(it) }
        canvas.scale(1f / SCALE, 1f / SCALE)
        frameClear?.let {
            it.setBounds(0, 0, width, height)
            it.draw(canvas)
        }
        canvas.translate((base[0] - own[0]).toFloat(), (base[1] - own[1]).toFloat())
        capturing = true
        try {
            root.draw(canvas)
        } finally {
            capturing = false
        }
        val r = (radius / SCALE).toInt().coerceAtLeast(1)
        repeat(2) { boxBlur(bitmap, r) }
        Canvas(bitmap).drawColor(overlayColor)
        blurred.setImageBitmap(bitmap)
    }

    private companion object {
        const val SCALE = 8

        /** One horizontal and one vertical running-average pass of the given radius. */
        fun boxBlur(bitmap: Bitmap, r: Int) {
            val w = bitmap.width
            val h = bitmap.height
            val pixels = IntArray(w * h).also { bitmap.getPixels(it, 0, w, 0, 0, w, h) }
            fun pass(count: Int, length: Int, index: (Int, Int) -> Int) {
                val line = IntArray(length)
                for (c in 0 until count) {
                    for (i in 0 until length) line[i] = pixels[index(c, i)]
                    for (i in 0 until length) {
                        var a = 0; var red = 0; var g = 0; var b = 0
                        val from = maxOf(0, i - r)
                        val to = minOf(length - 1, i + r)
                        for (j in from..to) {
                            val p = line[j]
                            a += p ushr 24; red += p shr 16 and 0xFF; g += p shr 8 and 0xFF; b += p and 0xFF
                        }
                        val n = to - from + 1
                        pixels[index(c, i)] = Color.argb(a / n, red / n, g / n, b / n)
                    }
                }
            }
            pass(h, w) { row, x -> row * w + x }
            pass(w, h) { column, y -> y * w + column }
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
        }
    }
}
