// A small working replacement of XPopup's LoadingPopupView for this app, written from the app's calls.
package com.lxj.xpopup.impl

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lxj.xpopup.core.CenterPopupView
import android.widget.TextView
import com.lxj.xpopup.R

/** A spinning loading view with an optional title under it. */
class LoadingPopupView(context: Context, private val title: CharSequence?) : CenterPopupView(context) {
    override fun createImplView(container: ViewGroup): View =
        LayoutInflater.from(context).inflate(R.layout._xpopup_center_impl_loading, container, false).apply {
            val tvTitle = findViewById<TextView>(R.id.tv_title)
            tvTitle.text = title
            tvTitle.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
}
