/*
 * Reads device identity from Settings.Secure and Build, and screen shape from a Configuration
 * passed in by the caller, so these checks stay current after rotation.
 */
package com.welvodor.inohome.base.utils;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;

/**
 * 设备信息
 */
public final class DeviceInfoUtils {
    private DeviceInfoUtils() {
    }

    /** ANDROID_ID，取不到为空串 */
    @SuppressLint("HardwareIds")
    public static String getDeviceId() {
        String id = Settings.Secure.getString(AppContextUtils.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null ANDROID_ID becomes an empty string, so callers never see null.
        return id == null ? "" : id;
    }

    /** 系统版本，如 "14" */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getOsVersion() {
        return getSystemVersion();
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static boolean isPortrait(Configuration config) {
        // An undefined orientation makes both isPortrait and isLandscape return false.
        return config.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public static boolean isLandscape(Configuration config) {
        return config.orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /** 最短边不小于 600dp */
    public static boolean isTablet(Configuration config) {
        // smallestScreenWidthDp does not change with rotation: a phone at 411 dp is never a
        // tablet, even in landscape.
        return config.smallestScreenWidthDp >= 600;
    }
}
