/*
 * Anonymous TypeToken subclass that keeps the generic type BaseModel<ShareConfigModel> available
 * at runtime despite erasure.
 */
package com.welmenia.media.style.share

import com.drake.net.reflect.TypeToken
import com.welmenia.media.model.BaseModel
import com.welmenia.media.style.model.ShareConfigModel

class ShareConfigTypeToken : TypeToken<BaseModel<ShareConfigModel>>()
