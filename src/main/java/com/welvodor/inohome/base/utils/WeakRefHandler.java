/*
 * Another name for WeakHandler; subclasses implement the same four-argument handleMessage.
 */
package com.welvodor.inohome.base.utils;

/**
 * 同 WeakHandler
 */
public abstract class WeakRefHandler<T> extends WeakHandler<T> {
    public WeakRefHandler(T target) {
        super(target);
    }
}
