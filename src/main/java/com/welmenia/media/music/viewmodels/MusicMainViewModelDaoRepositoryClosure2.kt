/*
 * Supplies the music repository on demand; each invocation asks MusicDaoProvider again and keeps
 * nothing itself.
 */
package com.welmenia.media.music.viewmodels

import com.welmenia.media.style.music.MusicDaoProvider
import com.welmenia.media.style.music.repo.MusicRepository

// 获取数据库仓库实例
internal object MusicMainViewModelDaoRepositoryClosure2 : () -> MusicRepository {
    override fun invoke(): MusicRepository {
        return MusicDaoProvider.repository()
    }
}
