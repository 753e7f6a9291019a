/*
 * Sends an ordered set of name/value pairs as a JSON object request body for OkHttp. The Builder
 * collects names and values into two parallel lists, and JsonBody reads them back by a shared
 * index. Both contentLength and writeTo go through writeOrCountBytes. When counting, it serializes
 * into a throwaway Buffer and reports the size. When writing, it serializes straight into the
 * sink's buffer.
 */
package com.welmenia.media.network.body

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * names and values are parallel lists: entry i of one pairs with entry i of the other, so both
 * must have the same length.
 */
class JsonBody constructor(
    private val names:  List<String>,
    private val values: List<Any?>
) : RequestBody() {



    fun size(): Int {
        return names.size
    }

    fun name(index: Int): String {
        return names[index]
    }

    fun value(index: Int): Any? {
        return values[index]
    }

    override fun contentType() = JSON_TYPE

    override fun contentLength(): Long {
        return try {
            // The JSON object is built and serialized here only to learn its size, then built
            // again in writeTo.
            writeOrCountBytes(null, true)
        } catch (e: JSONException) {
            // A length of -1 tells OkHttp the length is unknown.
            e.printStackTrace()
            -1
        }
    }

    override fun writeTo(sink: BufferedSink) {
        try {
            writeOrCountBytes(sink, false)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    @Throws(JSONException::class)
    private fun writeOrCountBytes(
        sink:       BufferedSink?,
        countBytes: Boolean
    ): Long {

        var byteCount: Long = 0
        val buffer: Buffer = if (countBytes) {
            Buffer()
        } else {
            // When writing, byteCount stays 0, so the return value only matters when counting.
            sink!!.buffer
        }

        val json = JSONObject()
        // JSONObject.put replaces an earlier value under the same key, so a repeated name keeps
        // only its last value.
        for (index in names.indices) {
            val value = values[index]
            // A Collection is wrapped in a JSONArray so that a List serializes as a JSON array;
            // any other value goes to put as it is.
            if (value is Collection<*>) {
                json.put(names[index], JSONArray(value))
            } else {
                json.put(names[index], value)
            }
        }
        buffer.writeUtf8(json.toString())

        if (countBytes) {
            // buffer.size is the UTF-8 byte count; for example, {"a":1} gives 7.
            byteCount = buffer.size
            buffer.clear()
        }

        return byteCount
    }

    class Builder {
        private val names  = mutableListOf<String>()
        private val values = mutableListOf<Any?>()

        fun add(name: String, value: Any?): Builder {
            names += name
            values += value
            return this
        }

        fun build(): JsonBody {
            return JsonBody(names, values)
        }
    }

    companion object {
        private val JSON_TYPE: MediaType = "application/json; charset=utf-8".toMediaType()
    }
}
