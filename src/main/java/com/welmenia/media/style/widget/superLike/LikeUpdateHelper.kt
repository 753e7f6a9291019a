/*
 * Sends a like or unlike for one piece of content through the default view model. Once the update
 * callback fires, it posts a like_done event and awards like integral points. The content id,
 * source name and content type are fixed when the helper is built, and each commit call supplies
 * the values for one action.
 */
package com.welmenia.media.style.widget.superLike

import android.content.Context
import android.view.View
import com.drake.net.utils.scopeNetLife
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.style.api.DefaultViewModelInterface
import com.welmenia.media.style.api.getDefaultViewModel
import com.welmenia.media.style.model.EventBean
import com.welmenia.media.style.utils.IntegralManager

class LikeUpdateHelper internal constructor(private val context: Context?, private val contentId:String?,
                                            private val sourceName:String?,
                                            private val contentType: Int) {
    /**
     * Created on first access, which happens inside the request scope, so building the helper does
     * not create the view model.
     */
    private val viewModel: DefaultViewModelInterface by lazy { getDefaultViewModel() }
    /**
     * likeCount is not sent with the request; it only goes into the event as text, so 12 is posted
     * as "12".
     */
    fun commit(virtualLike: Int? = null, likeCount: Int, isLike: Boolean? = false, isRepeat: Boolean? = true,
    view: View? = null,) {
        // Nothing is sent when contentId is null, and the safe call on view also skips the request
        // when no view is passed.
        contentId?.let {
            view?.scopeNetLife {
                // A null isLike is sent as false, and the like_done event carries the same value.
                // The event and integral award run only from this callback.
                viewModel.updateLike(it,sourceName?:"",contentType,isLike?:false,isRepeat,virtualLike){ _, _ ->
                    LiveEventBus.get("like_done",EventBean::class.java).post(EventBean(contentId,isLike?:false,likeCount.toString()))
                    // With a null Context the integral award is skipped, but the event has already
                    // been posted.
                    context?.let {
                        IntegralManager.addIntegralLike(it, contentId)
                    }

                }
            }?.catch {
                // failures are ignored
            }
        }
    }
}
