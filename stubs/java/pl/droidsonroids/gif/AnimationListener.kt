// A small working replacement of android-gif-drawable's AnimationListener for this app, written from the app's calls.
package pl.droidsonroids.gif

fun interface AnimationListener {
    /** Called at the end of each loop; [loopNumber] counts from 0. */
    fun onAnimationCompleted(loopNumber: Int)
}
