/*
 * Base RxJava observer that logs completion and errors, leaving subclasses to implement onNext and
 * to override either hook when needed.
 */
package app.rx;

import com.welvodor.inohome.base.utils.LogUtils;

import io.reactivex.observers.ResourceObserver;

public abstract class ResourceObserverBase<T> extends ResourceObserver<T> {
    @Override
    public void onComplete() {
        LogUtils.i("onComplete");
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.logError(e);
    }
}
