/*
 * Shows a fixed long toast message each time this no-argument function object is invoked.
 */
package com.welmenia.media.main.ui.activitys

import com.welmenia.media.extensions.longToast

/**
 * Toast提醒下载进度将在通知栏显示
 */
internal object MainActivityGetVersionDataClosure1x3x1 : () -> Unit {

    override operator fun invoke() {
        longToast("\u5982\u679c\u5f00\u542f\u4e86\u901a\u77e5\u680f\u6743\u9650\uff0c\u5c06\u4f1a\u5728\u901a\u77e5\u680f\u663e\u793a\u4e0b\u8f7d\u8fdb\u5ea6\uff0c\u4e0b\u8f7d\u5b8c\u5c06\u5c06\u81ea\u52a8\u5b89\u88c5\u3002")
    }

}
