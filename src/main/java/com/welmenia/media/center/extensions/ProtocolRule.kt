/*
 * Fills a TextView with a lead-in sentence followed by user agreement and privacy policy links,
 * each tinted with the theme's primary color, shown without underline and calling its own callback
 * when tapped.
 */
package com.welmenia.media.center.extensions

import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.welmenia.media.center.R
import com.welmenia.media.extensions.toText
import com.welmenia.media.theme.SkinTheme

fun TextView.withRule(userClick: () -> Unit, privacyClick: () -> Unit) {
    this.text = SpanUtils()
        .append(R.string.user_content5.toText())
        .append(R.string.user_agreement.toText())
        .setClickSpan(SkinTheme.colorPrimary(), false) {
            userClick.invoke()
        }
        .append(R.string.privacy_policy.toText())
        .setClickSpan(SkinTheme.colorPrimary(), false) {
            privacyClick.invoke()
        }.create()
    // Without LinkMovementMethod the click spans would not receive taps.
    this.movementMethod = LinkMovementMethod.getInstance()
}
