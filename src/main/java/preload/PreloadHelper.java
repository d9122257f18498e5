/*
 * Empties the video cache that preloading fills, through a new VideoCacheServer on the application
 * context.
 */
package preload;

import android.content.Context;

import cache.VideoCacheServer;

/**
 * 预加载的缓存：离开视频页时清空预加载下载的视频.
 */
public final class PreloadHelper {
    private PreloadHelper() {
    }

    public static void clearAllCache(Context context) {
        new VideoCacheServer(context.getApplicationContext()).clear();
    }
}
