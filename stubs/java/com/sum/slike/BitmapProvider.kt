// A small working replacement of SuperLike's BitmapProvider for this app, written from the app's calls.
package com.sum.slike

import android.graphics.Bitmap

class BitmapProvider {
    /** Hands SuperLikeLayout the pictures it throws. */
    fun interface Provider {
        fun getRandomBitmap(): Bitmap
    }
}
