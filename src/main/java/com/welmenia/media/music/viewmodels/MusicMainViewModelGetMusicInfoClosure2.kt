/*
 * Error callback for an AndroidScope that discards the cause and posts no state.
 */
package com.welmenia.media.music.viewmodels

import com.drake.net.scope.AndroidScope

internal object MusicMainViewModelGetMusicInfoClosure2 : (AndroidScope, Throwable) -> Unit {
    override fun invoke(scope: AndroidScope, cause: Throwable) {
        // 异常在此忽略
    }
}
