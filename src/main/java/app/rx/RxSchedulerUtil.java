package app.rx;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * Thread switching of the Rx requests: the request runs on the io pool and its result is delivered on the main
 * thread.
 */
public final class RxSchedulerUtil {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Scheduler MAIN_THREAD = Schedulers.from(MAIN::post);

    private RxSchedulerUtil() {
    }

    public static <T> Observable<T> applySchedulers(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(MAIN_THREAD);
    }

    public static <T> Observable<T> ioToMain(Observable<T> observable) {
        return applySchedulers(observable);
    }
}
