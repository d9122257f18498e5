/*
 * Alias of WeakHandler, with an identical constructor and message callback.
 */
package com.welvodor.inohome.base.utils;

/**
 * 同 WeakHandler
 */
public abstract class WeakReferenceHandler<T> extends WeakHandler<T> {
    public WeakReferenceHandler(T target) {
        super(target);
    }
}
