/*
 * Stores the user id in its own preferences file through SpUtils, written asynchronously by
 * apply().
 */
package com.welvodor.inohome.base.utils;

/**
 * 当前登录用户的 id
 */
public final class UserUtils {
    private static final String FILE = "file_user";
    private static final String KEY_USER_ID = "user_id";

    private UserUtils() {
    }

    public static void saveUserId(String userId) {
        SpUtils.getSp(FILE).put(KEY_USER_ID, userId);
    }
}
