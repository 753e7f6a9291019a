/*
 * Builds the screen's MusicActivityAlbumBinding from the view the activity has already inflated.
 * It does this by calling the binding class's static bind(View) through reflection.
 */
package com.welmenia.media.music.ui.activity

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.welmenia.media.music.databinding.MusicActivityAlbumBinding

class AlbumActivitySpecialInlinedViewBindingDefaultClosure(private val activity: FragmentActivity) :
        () -> MusicActivityAlbumBinding {

    override fun invoke(): MusicActivityAlbumBinding {
        // The root is the first child of android.R.id.content. If setContentView has not run yet,
        // getChildAt returns null and error throws an IllegalStateException.
        val viewBindingRoot: (FragmentActivity) -> View = {
            it.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
                    ?: error("Call setContentView or Use Activity's secondary constructor passing layout res id.")
        }
        val view = viewBindingRoot(activity)
        // Binds the first child of the content view through the generated static bind(View)
        return MusicActivityAlbumBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, view) as MusicActivityAlbumBinding
    }
}
