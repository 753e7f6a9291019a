/*
 * Binds a FollowView to one id so that taps send the follow state to the server and every observer
 * of that id stays in step. The constructor sets the first state, and withId must run before
 * observeStatusChange and build, since both do nothing while the id is null. build sets a
 * throttled click: when the view is followed, a message dialog must be confirmed before the
 * request; otherwise the request goes out at once. Each reply updates the view, posts an
 * event_follow message on LiveEventBus and runs the caller's action.
 */
package com.welmenia.media.style.widget.followView

import androidx.lifecycle.LifecycleOwner
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.style.R
import com.welmenia.media.style.api.DefaultApiRepository
import com.welmenia.media.style.model.EventFollowModel
import com.welmenia.media.style.ui.dialog.DialogManager

/**
 * 关注的控制类
 *
 */
class FollowHelper(private val followView: FollowView, followed: Boolean) {
    private var mId: String? = null

    init {
        followView.followState = followed
    }

    fun withId(id: String?): FollowHelper {
        mId = id
        return this
    }


    fun observeStatusChange(owner: LifecycleOwner, changedAction: (Boolean) -> Unit): FollowHelper {
        mId?.apply {
            LiveEventBus.get("event_follow", EventFollowModel::class.java).observe(
                owner
            ) {
                // Only events for this same id are applied; both the view and changedAction get
                // the event's state.
                if (this == it.contentId) {
                    followView.followState = it.isFollow
                    changedAction(it.isFollow)
                }
            }
        }
        return this
    }

    fun build(itemPosition: Int? = null, action: (Boolean) -> Unit) {
        mId?.apply {
            // Shared by both click branches, so a confirmed request and a direct one finish the
            // same way.
            val callback: (Boolean) -> Unit = {
                followView.followState = it

                LiveEventBus.get("event_follow", EventFollowModel::class.java).post(
                    EventFollowModel(this, it).apply {
                        // position is set only when an item position was given; otherwise the
                        // model keeps its default.
                        itemPosition?.let {
                            position = itemPosition
                        }
                    }
                )

                action(it)
            }

            followView.throttleClick {
                if (followView.followState) {
                    DialogManager.showMessageDialog(followView.context,
                        R.string.is_cancel_follow.toText(),
                        onConfirm = {
                            DefaultApiRepository.getInstance()
                                .updateFollowState(followView.context, true, this@apply, callback)
                        })
                } else {
                    DefaultApiRepository.getInstance()
                        .updateFollowState(followView.context, false, this@apply, callback)
                }
            }

        }
    }

}
