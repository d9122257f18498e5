/*
 * Reports whether the device has a connected active network and what kind it is, using
 * ConnectivityManager's deprecated NetworkInfo read through the application context. Every public
 * check goes through activeInfo(), so a missing service or no active network reads as not
 * connected.
 */
package com.welvodor.inohome.base.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态（ConnectivityManager）
 */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    @SuppressWarnings("deprecation")
    private static NetworkInfo activeInfo() {
        ConnectivityManager cm = (ConnectivityManager) AppContextUtils.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null manager becomes null info, which every caller treats as offline.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    @SuppressWarnings("deprecation")
    public static boolean isConnected() {
        NetworkInfo info = activeInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable() {
        return isConnected();
    }

    /** 同 isConnected（短名调用处使用） */
    public static boolean e() {
        return isConnected();
    }

    @SuppressWarnings("deprecation")
    public static boolean isWifiConnected() {
        NetworkInfo info = activeInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * "wifi"、"mobile"、"other"，未连接为 "none"
     */
    @SuppressWarnings("deprecation")
    public static String getNetworkType() {
        NetworkInfo info = activeInfo();
        // Connectivity is checked before the type, so an active network that is not yet connected
        // gives "none". Any type other than Wi-Fi or mobile, such as Ethernet, gives "other".
        if (info == null || !info.isConnected()) {
            return "none";
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return "wifi";
            case ConnectivityManager.TYPE_MOBILE:
                return "mobile";
            default:
                return "other";
        }
    }
}
