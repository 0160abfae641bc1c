/*
 * Each typed overload picks the matching MMKV decode or encode call for its value type, and get
 * returns default when the key is absent.
 */
package com.lanrania.lib_base.mmkv

import com.tencent.mmkv.MMKV

/**
 * Key-value storage over the default MMKV instance.
 */
object MMKVUtils {
    /**
     * Read anew on each access; MMKV must be initialised before the first call.
     */
    private val mmkv: MMKV
        get() = MMKV.defaultMMKV()

    fun get(key: String, default: Long): Long = mmkv.decodeLong(key, default)

    fun get(key: String, default: Int): Int = mmkv.decodeInt(key, default)

    fun get(key: String, default: Boolean): Boolean = mmkv.decodeBool(key, default)

    /**
     * decodeString may return null, so default is returned in that case too.
     */
    fun get(key: String, default: String): String = mmkv.decodeString(key, default) ?: default

    fun save(key: String, value: Long) {
        mmkv.encode(key, value)
    }

    fun save(key: String, value: Int) {
        mmkv.encode(key, value)
    }

    fun save(key: String, value: Boolean) {
        mmkv.encode(key, value)
    }

    fun save(key: String, value: String) {
        mmkv.encode(key, value)
    }
}
