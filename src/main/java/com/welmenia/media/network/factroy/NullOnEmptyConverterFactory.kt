/*
 * Retrofit converter factory that wraps the next body converter in the chain. It returns null
 * instead of converting when the response body's content length is zero.
 */
package com.welmenia.media.network.factroy

import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

class NullOnEmptyConverterFactory : Converter.Factory() {
    companion object {
        fun create(): NullOnEmptyConverterFactory {
            return NullOnEmptyConverterFactory()
        }
    }

    override fun responseBodyConverter(
            type:        Type,
            annotations: Array<Annotation>,
            retrofit:    Retrofit
    ) : Converter<ResponseBody, *> {
        // Passing this as the skip-past factory makes Retrofit return the converter registered
        // after this one.
        val delegate = retrofit.nextResponseBodyConverter<Any>(
                this,
                type,
                annotations
        )
        // Only a known length of 0 yields null; an unknown length of -1 still goes to the
        // delegate.
        return Converter<ResponseBody, Any?> { body ->
            if (body.contentLength() == 0L) null else delegate.convert(body)
        }
    }
}
