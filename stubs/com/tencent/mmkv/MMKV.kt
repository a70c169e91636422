// Stand-in for MMKV (com.tencent.mmkv), written from this app's callers: the served MMKV's native
// library cannot load on this host.
package com.tencent.mmkv

import java.io.File
import java.util.Properties

/**
 * A key-value store kept as a properties file (ROOT/mmkv.default, ROOT given to [initialize]).
 * Every encode rewrites the file, so values survive a restart. A value that is missing or can't be
 * read as the asked type gives the default.
 */
class MMKV private constructor(private val file: File) {
    private val values = Properties()

    init {
        if (file.isFile) file.inputStream().use { values.load(it) }
    }

    fun encode(key: String, value: Boolean) = put(key, value.toString())

    fun encode(key: String, value: Int) = put(key, value.toString())

    fun encode(key: String, value: Float) = put(key, value.toString())

    /** A null value removes the key. */
    fun encode(key: String, value: String?) = put(key, value)

    fun decodeBool(key: String, defaultValue: Boolean): Boolean =
        when (get(key)) { "true" -> true; "false" -> false; else -> defaultValue }

    fun decodeInt(key: String, defaultValue: Int): Int = get(key)?.toIntOrNull() ?: defaultValue

    fun decodeFloat(key: String, defaultValue: Float): Float = get(key)?.toFloatOrNull() ?: defaultValue

    fun decodeString(key: String): String? = get(key)

    @Synchronized
    private fun get(key: String): String? = values.getProperty(key)

    @Synchronized
    private fun put(key: String, value: String?) {
        if (value == null) values.remove(key) else values.setProperty(key, value)
        file.parentFile?.mkdirs()
        val tmp = File(file.path + ".tmp")
        tmp.outputStream().use { values.store(it, null) }
        if (!tmp.renameTo(file)) {
            tmp.copyTo(file, overwrite = true)
            tmp.delete()
        }
    }

    companion object {
        private var rootDir: String? = null
        private var default: MMKV? = null

        /** Sets the folder the store lives in; returns it. */
        @JvmStatic
        @Synchronized
        fun initialize(rootDir: String): String {
            File(rootDir).mkdirs()
            if (this.rootDir != rootDir) default = null
            this.rootDir = rootDir
            return rootDir
        }

        @JvmStatic
        @Synchronized
        fun defaultMMKV(): MMKV {
            val root = rootDir ?: throw IllegalStateException("MMKV.initialize(rootDir) was not called")
            return default ?: MMKV(File(root, "mmkv.default")).also { default = it }
        }
    }
}
