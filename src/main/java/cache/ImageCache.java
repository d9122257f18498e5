package cache;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * The app's in-memory bitmap cache (share icons fetched for the web pages and the video share view), keyed
 * by URL; the least recently used bitmaps go first once an eighth of the VM's memory is taken.
 */
public final class ImageCache {
    private static final ImageCache INSTANCE = new ImageCache();

    private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    private ImageCache() {
    }

    public static ImageCache getInstance() {
        return INSTANCE;
    }

    public Bitmap get(String url) {
        return cache.get(url);
    }

    public void put(String url, Bitmap bitmap) {
        cache.put(url, bitmap);
    }
}
