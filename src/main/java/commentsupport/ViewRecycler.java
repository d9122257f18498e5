package commentsupport;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * A pool of the views that a list layout removed, kept for reuse (at most MAX of them).
 */
public class ViewRecycler<T> {
    private static final int MAX = 10;
    private final Deque<T> pool = new ArrayDeque<>();

    public void recycle(T view) {
        if (view != null && pool.size() < MAX) {
            pool.push(view);
        }
    }
}
