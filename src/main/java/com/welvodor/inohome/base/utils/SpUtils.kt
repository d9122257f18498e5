/*
 * Wraps one named SharedPreferences file per instance for string, boolean and int values. The
 * companion keeps one SpUtils per file name in a concurrent map, and getInstance() returns the one
 * for the default file. Every write goes through apply(), which stores asynchronously.
 */
package com.welvodor.inohome.base.utils

import android.content.Context
import android.content.SharedPreferences
import java.util.concurrent.ConcurrentHashMap

/**
 * SharedPreferences 工具类：getSp(name) 取指定文件，getInstance() 取默认文件。
 */
class SpUtils private constructor(private val name: String) {
    /**
     * Fetched from the application context on each access rather than held in a field.
     */
    private val sp: SharedPreferences
        get() = AppContextUtils.getContext().getSharedPreferences(name, Context.MODE_PRIVATE)

    fun put(key: String, value: String?) = sp.edit().putString(key, value).apply()

    fun put(key: String, value: Boolean) = putBoolean(key, value)

    fun putBoolean(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()

    fun put(key: String, value: Int) = sp.edit().putInt(key, value).apply()

    /**
     * The elvis operator keeps the Kotlin return type non-null when the platform hands back null.
     */
    @JvmOverloads
    fun getString(key: String, defValue: String = ""): String = sp.getString(key, defValue) ?: defValue

    @JvmOverloads
    fun getBoolean(key: String, defValue: Boolean = false): Boolean = sp.getBoolean(key, defValue)

    @JvmOverloads
    fun getInt(key: String, defValue: Int = 0): Int = sp.getInt(key, defValue)

    fun remove(key: String) = sp.edit().remove(key).apply()

    companion object {
        private const val DEFAULT_NAME = "sp_default"
        private val instances = ConcurrentHashMap<String, SpUtils>()

        @JvmStatic
        fun getSp(name: String): SpUtils = instances.getOrPut(name) { SpUtils(name) }

        @JvmStatic
        fun getInstance(): SpUtils = getSp(DEFAULT_NAME)
    }
}
