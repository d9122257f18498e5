/*
 * Asks the system ConnectivityManager for the active network and reports whether it is connected
 * at this moment. The other five public methods all return isNetworkConnected() under different
 * names.
 */
package network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.welvodor.inohome.base.utils.AppContextUtils;

/**
 * Whether the device has a network connection now.
 */
public final class ConnectivityUtil {

    /**
     * Only static helpers, so there are no instances.
     */
    private ConnectivityUtil() {
    }

    public static boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) AppContextUtils.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing manager or no active network counts as not connected, so the answer is false
        // rather than an exception.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isConnected() {
        return isNetworkConnected();
    }

    public static boolean checkNetwork() {
        return isNetworkConnected();
    }

    public static boolean isAvailable() {
        return isNetworkConnected();
    }

    public static boolean check() {
        return isNetworkConnected();
    }

    public static boolean isNetworkAvailable() {
        return isNetworkConnected();
    }
}
