/*
 * Keeps one shared preloader with two maps, both guarded by the instance lock: positions maps each
 * added URL to its list index, and running maps a URL to its download Future. A single worker
 * thread downloads one file at a time. pausePreload cancels tasks at or behind the current
 * position, and resumePreload starts those up to PRELOAD_LENGTH ahead. A download writes a
 * .download file and renames it onto the cache file only after the whole stream has been read.
 * getPlayUrl cancels an unfinished download for its URL, then asks the cache server for the
 * address.
 */
package preload;

import android.content.Context;

import com.welvodor.inohome.base.utils.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import cache.VideoCacheServer;

/**
 * 视频预加载：每个已加入的视频（按其在列表中的位置）在滑动停下后把完整的文件下载进 VideoCacheServer 的缓存目录，
 * 只取当前位置之后（反向滑动时之前）PRELOAD_LENGTH 个；滑动中暂停，离开的页面取消。播放地址由 getPlayUrl 给出：
 * 已缓存的视频放本地文件。
 */
public class PreloadManager {
    /**
     * With position 5 forward, positions 6 and 7 are preloaded. In reverse, positions 4 and 3 are
     * preloaded.
     */
    private static final int PRELOAD_LENGTH = 2;
    private static PreloadManager instance;

    private final VideoCacheServer cacheServer;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Map<String, Integer> positions = new LinkedHashMap<>();
    private final Map<String, Future<?>> running = new LinkedHashMap<>();
    /**
     * False from pausePreload until the next resumePreload. While it is false, addPreloadTask only
     * records the URL's position.
     */
    private boolean preloading = true;

    private PreloadManager(Context context) {
        cacheServer = new VideoCacheServer(context.getApplicationContext());
    }

    public static synchronized PreloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new PreloadManager(context);
        }
        return instance;
    }

    public synchronized void addPreloadTask(String url, int position) {
        if (url == null || url.isEmpty()) {
            return;
        }
        // A URL added again keeps a single entry and takes the new position.
        positions.put(url, position);
        if (preloading) {
            start(url);
        }
    }

    public synchronized void removePreloadTask(String url) {
        positions.remove(url);
        cancel(url);
    }

    public synchronized void removeAllPreloadTask() {
        // Keys are copied to an array first, because cancel removes entries from running during
        // the loop.
        for (String url : running.keySet().toArray(new String[0])) {
            cancel(url);
        }
        positions.clear();
    }

    /** 滑动停下：预加载 position 之后（反向时之前）的视频 */
    public synchronized void resumePreload(int position, boolean isReverseScroll) {
        preloading = true;
        for (Map.Entry<String, Integer> e : positions.entrySet()) {
            int p = e.getValue();
            if (isReverseScroll ? p < position && p >= position - PRELOAD_LENGTH
                    : p > position && p <= position + PRELOAD_LENGTH) {
                start(e.getKey());
            }
        }
    }

    /** 滑动中：暂停预加载，取消滑动方向之外的任务 */
    public synchronized void pausePreload(int position, boolean isReverseScroll) {
        preloading = false;
        for (Map.Entry<String, Integer> e : positions.entrySet()) {
            int p = e.getValue();
            // Forward from 5, pausing cancels positions 5 and below. In reverse it cancels 5 and
            // above. Tasks in the scroll direction keep running.
            if (isReverseScroll ? p >= position : p <= position) {
                cancel(e.getKey());
            }
        }
    }

    /** 播放地址：已完整缓存的视频给本地文件，否则原地址 */
    public String getPlayUrl(String url) {
        Future<?> task;
        // Only the map lookup holds the lock. The cancel call below takes it again by itself.
        synchronized (this) {
            task = running.get(url);
        }
        if (task != null && !task.isDone()) {
            // A download cut short this way deletes its partial file, so the cache only ever gains
            // whole files.
            cancel(url);
        }
        return cacheServer.getProxyUrl(url);
    }

    /**
     * Called only from synchronized methods, which guard running. A URL that is already cached or
     * has a live download is skipped, so repeated resumes queue no duplicates. A done or cancelled
     * Future is replaced.
     */
    private void start(String url) {
        Future<?> task = running.get(url);
        if (cacheServer.isCached(url) || (task != null && !task.isDone())) {
            return;
        }
        running.put(url, executor.submit(() -> download(url)));
    }

    private synchronized void cancel(String url) {
        Future<?> task = running.remove(url);
        if (task != null) {
            // cancel(true) interrupts the worker. A task that has not started yet never runs.
            task.cancel(true);
        }
    }

    private void download(String url) {
        File target = cacheServer.getCacheFile(url);
        // The sibling .download file keeps a half-read stream from ever sitting at the cache
        // file's path.
        File part = new File(target.getPath() + ".download");
        try {
            target.getParentFile().mkdirs();
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Both timeouts are 10 seconds. A timeout is thrown into the catch below and only
            // logged.
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(10_000);
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (Thread.currentThread().isInterrupted()) {
                        // Returning here skips the rename, and the outer finally then deletes the
                        // partial file.
                        return;
                    }
                    out.write(buffer, 0, n);
                }
            } finally {
                connection.disconnect();
            }
            // Runs only after the stream hit end of input without an interrupt.
            if (!part.renameTo(target)) {
                LogUtils.w("预加载保存失败：" + url);
            }
        } catch (Exception e) {
            // Any failure, such as an HTTP error from getInputStream, is only logged. The Future
            // is then done, so start may try this URL again.
            LogUtils.i("预加载失败：" + url + " " + e);
        } finally {
            // Runs on every path. After a successful rename the .download file no longer exists;
            // otherwise this removes what was left.
            part.delete();
        }
    }
}
