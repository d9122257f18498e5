/*
 * Reads the whole tiktok_data.json asset as text and parses it with Gson into a list of VideoItem.
 */
package util

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.welvodor.inohome.base.utils.JsonUtils
import video.VideoItem

/**
 * 视频列表页的数据：随应用打包的 assets/tiktok_data.json（一个 VideoItem 数组）.
 */
object VideoListLoader {

    @JvmStatic
    fun getTiktokDataFromAssets(context: Context): List<VideoItem> {
        val json = context.assets.open("tiktok_data.json").bufferedReader().use { it.readText() }
        // A null parse result becomes an empty list. A missing asset makes open throw IOException
        // before parsing starts.
        return JsonUtils.fromJson<List<VideoItem>>(json, object : TypeToken<List<VideoItem>>() {}.type) ?: emptyList()
    }
}
