/*
 * Shows the player's current queue in a list once the fragment first initializes lazily, and keeps
 * that list in step with playback. Tapping a row asks the player to start that song. Tapping
 * delete removes the row, deletes the song from the repository and the player, and posts a close
 * event when the list is empty. Play and pause changes rebind the rows, and delete events from the
 * event bus remove the matching row.
 */
package com.welmenia.media.music.ui.fragment

import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lzx.starrysky.manager.PlaybackStage
import com.welmenia.media.base.BaseLazyFragment
import com.welmenia.media.music.KEY_DELETE_SONG
import com.welmenia.media.music.KEY_PLAY_CLOSE
import com.welmenia.media.music.R
import com.welmenia.media.music.databinding.MusicPlaylistFragmentBinding
import com.welmenia.media.music.model.KeyPlaylistModel
import com.welmenia.media.music.sendGotoPlay
import com.welmenia.media.music.ui.adapter.PlaylistAdapter
import com.welmenia.media.style.extensions.divider
import com.welmenia.media.style.music.MusicDaoProvider
import com.welmenia.media.style.music.MusicPlayerManager
import com.welmenia.media.style.music.repo.MusicRepository
import com.welmenia.media.widget.decoration.ExpectDecoration
import kotlinx.coroutines.launch

class PlaylistFragment : BaseLazyFragment(R.layout.music_playlist_fragment) {
    /**
     * The delegate reads requireView(), so binding only works while the fragment has a view, such
     * as inside lazyInit and its callbacks.
     */
    private val binding: MusicPlaylistFragmentBinding by MusicPlaylistBindingDelegate(this)
    private val mAdapter = PlaylistAdapter()

    private val musicRepo: MusicRepository by lazy { MusicDaoProvider.repository() }

    override fun init() {

    }

    override fun lazyInit() {
        binding.recyclerView.divider {
            setOrientation(ExpectDecoration.DividerOrientation.VERTICAL)
            setDrawable(R.drawable.divider_line_bg)
            setMargin(16, 16)
        }
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.setItemViewCacheSize(50)
        binding.recyclerView.adapter = mAdapter

        // The empty or content state is chosen once from the starting queue. Later removals never
        // switch it back to empty.
        val playList = MusicPlayerManager.getPlayList()
        if (playList.isEmpty()) {
            binding.stateLayout.showEmpty()
        } else {
            binding.stateLayout.showContent()
        }
        mAdapter.submitList(playList)

        mAdapter.setOnDebouncedItemClick { _, _, position ->
            val bean = mAdapter.getItem(position)
            // A tap on the song that is already playing does nothing. Otherwise the play request
            // is posted through the root view 50 ms later.
            if (!MusicPlayerManager.isCurrMusicIsPlaying(bean?.songId)) {
                binding.root.postDelayed({
                    val model = KeyPlaylistModel().apply { songId = bean?.songId }
                    model.sendGotoPlay()
                }, 50)
            }
        }

        mAdapter.addOnDebouncedChildClick(R.id.iv_delete) { _, _, position ->
            val bean = mAdapter.getItem(position)
            if (bean?.songId != null) {
                // The row is removed at once, while the two repository deletes run later in a
                // coroutine that is cancelled if the fragment's lifecycle ends.
                mAdapter.removeAt(position)
                lifecycleScope.launch {
                    musicRepo.deleteById(bean.songId)
                    musicRepo.deleteAlbumById(bean.songId)
                }
                MusicPlayerManager.removeSongAndPlayNext(bean.songId)
            }
            // This check runs even when songId was null and nothing was removed.
            if (mAdapter.itemCount == 0)
                LiveEventBus.get(KEY_PLAY_CLOSE, Boolean::class.java).post(true)
        }

        switchPlayStateListener()
        postDeleteNoticePlaylist()
    }

    private fun switchPlayStateListener() {
        MusicPlayerManager.setOnPlayStateListener(this) { state ->
            when (state.stage) {
                PlaybackStage.PLAYING, PlaybackStage.PAUSE -> {
                    // Every row is rebound on PLAYING or PAUSE, and other stages are ignored.
                    mAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    private fun postDeleteNoticePlaylist() {
        // The observer is tied to viewLifecycleOwner, so it stops receiving events once the view
        // is destroyed.
        LiveEventBus.get(KEY_DELETE_SONG, KeyPlaylistModel::class.java).observe(
            viewLifecycleOwner
        ) { model ->
            if (!model.songId.isNullOrEmpty()) {
                // Only the first row with that songId is removed. An id that is not in the list
                // gives -1 and is ignored.
                val index = mAdapter.items.indexOfFirst { it.songId == model.songId }
                if (index >= 0) mAdapter.removeAt(index)
            }
        }
    }


}
