/*
 * Previews one video full screen. onCreate binds the layout, hides the delete button, loads the
 * path from the intent and starts playback. toggle then switches between playing and paused, and
 * the play icon shows only while paused or finished.
 */
package com.welmenia.media.widget.picture

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.welmenia.media.basiclib.databinding.ActivityPreviewVideoBinding

/**
 * Plays the video at the "videoPath" extra; a tap on the picture pauses or resumes it.
 */
class PreviewVideoActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPreviewVideoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPreviewVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.pictureLeftBack.setOnClickListener { finish() }
        binding.ibDelete.visibility = View.GONE
        binding.videoView.setVideoPath(intent.getStringExtra("videoPath"))
        // Completion only brings back the icon; a later tap reaches toggle, which calls start
        // again because isPlaying is false.
        binding.videoView.setOnCompletionListener { binding.ivPlay.visibility = View.VISIBLE }
        binding.videoView.setOnClickListener { toggle() }
        binding.ivPlay.setOnClickListener { toggle() }
        binding.videoView.start()
        binding.ivPlay.visibility = View.GONE
    }

    private fun toggle() {
        if (binding.videoView.isPlaying) {
            binding.videoView.pause()
            binding.ivPlay.visibility = View.VISIBLE
        } else {
            binding.videoView.start()
            binding.ivPlay.visibility = View.GONE
        }
    }
}
