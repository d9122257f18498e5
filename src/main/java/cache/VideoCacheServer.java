package cache;

import android.content.Context;
import android.net.Uri;

import com.welvodor.inohome.base.utils.AesCipherUtils;

import java.io.File;

/**
 * Stand-in for the video cache proxy (AndroidVideoCache's HttpProxyCacheServer, which no registry here serves).
 * It fetches nothing itself (preload.PreloadManager writes the copies): a video counts as cached when a complete copy of it lies in the cache folder
 * (named by the MD5 of its URL), and the player then gets that file; any other URL is played as it is.
 */
public class VideoCacheServer {
    private final File cacheDir;

    public VideoCacheServer(Context context) {
        this.cacheDir = new File(context.getCacheDir(), "video-cache");
    }

    private File cacheFile(String url) {
        return new File(cacheDir, AesCipherUtils.md5(url));
    }

    /** Where a complete copy of the video lies (the preloader writes it there). */
    public File getCacheFile(String url) {
        return cacheFile(url);
    }

    /** Deletes every cached copy. */
    public void clear() {
        File[] files = cacheDir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }

    public boolean isCached(String url) {
        return url != null && cacheFile(url).isFile();
    }

    /** The address the player should open: the cached copy when there is one, else the URL itself. */
    public String getProxyUrl(String url) {
        return isCached(url) ? Uri.fromFile(cacheFile(url)).toString() : url;
    }
}
