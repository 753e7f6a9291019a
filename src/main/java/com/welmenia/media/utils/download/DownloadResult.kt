package com.welmenia.media.utils.download

import java.io.File

/// 下载结果
data class DownloadResult(var url: String, var path: String, var file: File)
