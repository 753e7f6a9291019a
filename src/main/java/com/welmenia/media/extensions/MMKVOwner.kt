/*
 * Property delegates that keep values in an owner's MMKV file under the Kotlin property's name.
 * Each delegate goes through thisRef.mmkv on every get and set, using the read and write lambdas
 * its factory function supplies, so the delegate itself caches no value.
 */
package com.welmenia.media.extensions

import android.os.Parcelable
import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** An IMMKVOwner over the MMKV file mmapID. */
open class MMKVOwner(override val mmapID: String) : IMMKVOwner {
    /**
     * A getter, so MMKV.mmkvWithID runs on every access rather than once, and MMKV must be
     * initialised before the first property read.
     */
    override val mmkv: MMKV get() = MMKV.mmkvWithID(mmapID)
}

/** A property stored in the owner's MMKV under the property's name. */
private class MMKVProperty<V>(
    private val read: MMKV.(String) -> V,
    private val write: MMKV.(String, V) -> Unit
) : ReadWriteProperty<IMMKVOwner, V> {
    /**
     * The key is property.name, so renaming a delegated property leaves its stored value behind
     * under the old name.
     */
    override fun getValue(thisRef: IMMKVOwner, property: KProperty<*>): V = thisRef.mmkv.read(property.name)

    override fun setValue(thisRef: IMMKVOwner, property: KProperty<*>, value: V) =
        thisRef.mmkv.write(property.name, value)
}

fun IMMKVOwner.mmkvString(): ReadWriteProperty<IMMKVOwner, String?> =
    MMKVProperty({ decodeString(it) }, { key, value -> encode(key, value) })

fun IMMKVOwner.mmkvString(default: String): ReadWriteProperty<IMMKVOwner, String> =
    MMKVProperty({ decodeString(it, default) ?: default }, { key, value -> encode(key, value) })

fun IMMKVOwner.mmkvInt(default: Int = 0): ReadWriteProperty<IMMKVOwner, Int> =
    MMKVProperty({ decodeInt(it, default) }, { key, value -> encode(key, value) })

fun IMMKVOwner.mmkvBool(default: Boolean = false): ReadWriteProperty<IMMKVOwner, Boolean> =
    MMKVProperty({ decodeBool(it, default) }, { key, value -> encode(key, value) })

/** A Parcelable stored in the owner's MMKV under the property's name; null removes it. */
class MMKVParcelableProperty<V : Parcelable>(private val clazz: Class<V>) : ReadWriteProperty<IMMKVOwner, V?> {
    override fun getValue(thisRef: IMMKVOwner, property: KProperty<*>): V? =
        thisRef.mmkv.decodeParcelable(property.name, clazz)

    override fun setValue(thisRef: IMMKVOwner, property: KProperty<*>, value: V?) {
        if (value == null) thisRef.mmkv.removeValueForKey(property.name) else thisRef.mmkv.encode(property.name, value)
    }
}
