/*
 * A TypeToken subclass that keeps the full generic type BaseModel<List<UploadModel>>.
 */
package com.welmenia.media.utils.upload

import com.drake.net.reflect.TypeToken
import com.welmenia.media.model.BaseModel
import com.welmenia.media.model.UploadModel

class UploadUploadInvokeSuspendInlinedPostDefaultClosure2x1x1 : TypeToken<BaseModel<List<UploadModel>>>()
