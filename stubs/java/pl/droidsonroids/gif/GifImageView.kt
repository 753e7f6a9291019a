// A small working replacement of android-gif-drawable's GifImageView for this app, written from the app's calls.
package pl.droidsonroids.gif

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** An ImageView that shows a GifDrawable set on it. */
class GifImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs)
