// A small working replacement of MMKV for this app, written from the app's calls: each store is a SharedPreferences file.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64

/** A key-value store named by its mmap ID; Parcelables are kept as Base64 of their parcel bytes. */
class MMKV private constructor(private val id: String, private val prefs: SharedPreferences) : SharedPreferences by prefs {

    fun mmapID(): String = id

    /**
     * Each encode commits its SharedPreferences file on the calling thread and returns that
     * commit's result, where MMKV writes into memory-mapped storage instead.
     */
    fun encode(key: String?, value: String?): Boolean = prefs.edit().putString(key, value).commit()
    fun encode(key: String?, value: Int): Boolean = prefs.edit().putInt(key, value).commit()
    fun encode(key: String?, value: Long): Boolean = prefs.edit().putLong(key, value).commit()
    fun encode(key: String?, value: Boolean): Boolean = prefs.edit().putBoolean(key, value).commit()

    fun encode(key: String?, value: Parcelable?): Boolean {
        if (value == null) return prefs.edit().remove(key).commit()
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            return encode(key, Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP))
        } finally {
            parcel.recycle()
        }
    }

    fun decodeString(key: String?): String? = prefs.getString(key, null)
    fun decodeString(key: String?, defaultValue: String?): String? = prefs.getString(key, defaultValue)
    fun decodeInt(key: String?): Int = prefs.getInt(key, 0)
    fun decodeInt(key: String?, defaultValue: Int): Int = prefs.getInt(key, defaultValue)
    fun decodeLong(key: String?): Long = prefs.getLong(key, 0L)
    fun decodeBool(key: String?, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)

    fun <T : Parcelable> decodeParcelable(key: String?, tClass: Class<T>): T? {
        val bytes = prefs.getString(key, null)?.let { Base64.decode(it, Base64.NO_WRAP) } ?: return null
        val parcel = Parcel.obtain()
        try {
            parcel.unmarshall(bytes, 0, bytes.size)
            parcel.setDataPosition(0)
            @Suppress("UNCHECKED_CAST")
            val creator = tClass.getField("CREATOR").get(null) as Parcelable.Creator<T>
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    fun removeValueForKey(key: String?) {
        prefs.edit().remove(key).commit()
    }

    fun removeValuesForKeys(keys: Array<out String>) {
        prefs.edit().apply { keys.forEach { remove(it) } }.commit()
    }

    companion object {
        private var context: Context? = null
        private val opened = HashMap<String, MMKV>()

        /** Returns the folder the stores live in. */
        @JvmStatic
        fun initialize(context: Context): String {
            this.context = context.applicationContext ?: context
            // The path returned is the SharedPreferences folder, where MMKV returns its own root
            // folder, by default mmkv under the files directory.
            return this.context!!.filesDir.parent + "/shared_prefs"
        }

        @JvmStatic
        fun mmkvWithID(mmapID: String): MMKV = synchronized(opened) {
            val app = context ?: throw IllegalStateException("You should Call MMKV.initialize() first.")
            opened.getOrPut(mmapID) { MMKV(mmapID, app.getSharedPreferences(mmapID, Context.MODE_PRIVATE)) }
        }

        @JvmStatic
        fun defaultMMKV(): MMKV = mmkvWithID("mmkv.default")

        /** Writes are committed as they happen, so on exit the open stores are only let go. */
        @JvmStatic
        fun onExit() = synchronized(opened) { opened.clear() }
    }
}
