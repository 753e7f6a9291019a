package com.welmenia.media.music.model

import com.welmenia.media.style.model.InteractiveModel

/**
 * The current track's share fields and its like/comment/collect state, shown on the play page.
 */
class MusicRelatedModel {
    var id: String = ""
    var title: String? = null
    var shareTitle: String? = null
    var shareUrl: String? = null
    var shareImageUrl: String? = null
    var shareDescription: String? = null
    var statistic: InteractiveModel? = null
}
