// A small working replacement of iielse imageviewer's VHCustomizer for this app, written from the app's calls.
package com.github.iielse.imageviewer.core

import androidx.recyclerview.widget.RecyclerView

/** Adds to each item: [initialize] once per created holder, [bind] on every bind. */
interface VHCustomizer {
    fun initialize(type: Int, viewHolder: RecyclerView.ViewHolder) {}
    fun bind(type: Int, data: Photo, viewHolder: RecyclerView.ViewHolder) {}
}
