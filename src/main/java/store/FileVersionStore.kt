/*
 * Stores version strings in the download_file_version preference file, keyed by strings that
 * buildKey produces.
 */
package store

import com.welvodor.inohome.base.utils.SpUtils

/**
 * 下载文件的版本号，按 buildKey(url, path) 保存
 */
object FileVersionStore {
    private const val FILE = "download_file_version"

    /**
     * For example, url "a" and path "b" give the key "a|b".
     */
    fun buildKey(url: String, path: String): String = "$url|$path"

    fun saveVersion(key: String, version: String) = SpUtils.getSp(FILE).put(key, version)

    /** 没有保存过为空串 */
    fun getVersion(key: String): String = SpUtils.getSp(FILE).getString(key)

    fun removeVersion(key: String) = SpUtils.getSp(FILE).remove(key)

    /**
     * Behaves the same as removeVersion.
     */
    fun remove(key: String) = removeVersion(key)
}
