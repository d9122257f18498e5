/*
 * Subclasses receive each message with the target and the message's what and obj unpacked.
 * handleMessage(Message) is final, so the null check on the target cannot be bypassed.
 */
package com.welvodor.inohome.base.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 主线程 Handler，只弱引用宿主：宿主被回收后消息被丢弃。
 */
public abstract class WeakHandler<T> extends Handler {
    private final WeakReference<T> ref;

    public WeakHandler(T target) {
        super(Looper.getMainLooper());
        ref = new WeakReference<>(target);
    }

    @Override
    public final void handleMessage(Message msg) {
        T target = ref.get();
        // If the target has been collected, the message is dropped silently.
        if (target != null) {
            handleMessage(target, msg.what, msg.obj, msg);
        }
    }

    public abstract void handleMessage(T target, int what, Object obj, Message msg);
}
