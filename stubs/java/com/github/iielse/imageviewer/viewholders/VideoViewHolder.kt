// A small working replacement of iielse imageviewer's VideoViewHolder for this app, written from the app's calls.
package com.github.iielse.imageviewer.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The holder of a video item (type 3), whose ExoVideoView2 has the id videoView. */
class VideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
