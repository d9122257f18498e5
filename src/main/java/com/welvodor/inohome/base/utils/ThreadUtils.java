/*
 * Runs work on a shared cached thread pool and delivers the result or failure on the main thread
 * through a Handler. runInBackground submits a BackgroundTask and keeps its Future so cancel() can
 * interrupt it. The cancelled flag is checked before the work starts and again on the main thread
 * just before a callback runs, so a task cancelled before delivery gets neither callback.
 */
package com.welvodor.inohome.base.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * 后台线程工具：任务在线程池中执行 doInBackground，结果回到主线程的 onSuccess / onFail。
 */
public final class ThreadUtils {
    private static final ExecutorService POOL = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ThreadUtils() {
    }

    /**
     * 后台任务
     */
    public abstract static class BackgroundTask<T> implements Runnable {
        private volatile boolean cancelled;
        /**
         * Set by runInBackground after submit. It is volatile because cancel() may read it from
         * another thread.
         */
        private volatile Future<?> future;

        public abstract T doInBackground() throws Throwable;

        public abstract void onSuccess(T result);

        public void onFail(Throwable t) {
            LogUtils.e(t);
        }

        public void cancel() {
            cancelled = true;
            if (future != null) {
                // cancel(true) interrupts the worker thread if doInBackground is already running.
                future.cancel(true);
            }
        }

        public boolean isCancelled() {
            return cancelled;
        }

        @Override
        public void run() {
            if (cancelled) {
                return;
            }
            try {
                final T result = doInBackground();
                MAIN.post(() -> {
                    if (!cancelled) {
                        onSuccess(result);
                    }
                });
            } catch (final Throwable t) {
                // Any Throwable, errors included, is handed to onFail on the main thread; the
                // default onFail only logs it.
                MAIN.post(() -> {
                    if (!cancelled) {
                        onFail(t);
                    }
                });
            }
        }
    }

    /**
     * 与 BackgroundTask 相同（短名调用处使用）
     */
    public abstract static class d_2<T> extends BackgroundTask<T> {
    }

    /**
     * 后台线程池
     */
    public static ExecutorService i() {
        return POOL;
    }

    public static <T> void runInBackground(BackgroundTask<T> task) {
        task.future = POOL.submit(task);
    }

    /**
     * 执行任务
     */
    public static <T> void g(BackgroundTask<T> task) {
        runInBackground(task);
    }

    /**
     * 取消任务，null 忽略
     */
    public static void d(BackgroundTask<?> task) {
        if (task != null) {
            task.cancel();
        }
    }
}
