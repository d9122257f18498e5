package com.welvodor.inohome.base.constant;

import android.content.Context;

/**
 * 全局配置：环境、服务地址和功能开关
 * <p>
 * The server address is a setting, never a fixed address: the system property {@code inohome.server.url}, else
 * the environment variable {@code INOHOME_SERVER_URL}, else {@link #DEFAULT_SERVER_URL} on this machine. The
 * API, the H5 share pages and the document preview are all served from that one address. It always ends in "/"
 * because callers append paths to it.
 */
public final class BaseConstant {
    public static final String SERVER_URL_PROPERTY = "inohome.server.url";
    public static final String SERVER_URL_ENV = "INOHOME_SERVER_URL";
    public static final String DEFAULT_SERVER_URL = "http://127.0.0.1:8089/";

    private BaseConstant() {
    }

    /**
     * Called once by PalmHouseProvider before the Application starts.
     *
     * @param env       环境 ("sit", "uat" or "pro")
     * @param platform  平台编号
     * @param buildTime 构建时间
     * @param isDebug   是否调试包
     */
    public static void init(Context context, String env, String platform, String buildTime, boolean isDebug) {
        Base.env = env;
        Base.platform = platform;
        Base.buildTime = buildTime;
        Base.isDebug = isDebug;
        Config.load();
    }

    static String serverUrl() {
        String url = System.getProperty(SERVER_URL_PROPERTY);
        if (url == null || url.trim().isEmpty()) {
            url = System.getenv(SERVER_URL_ENV);
        }
        if (url == null || url.trim().isEmpty()) {
            url = DEFAULT_SERVER_URL;
        }
        url = url.trim();
        return url.endsWith("/") ? url : url + "/";
    }

    public static final class Base {
        public static String env = "pro";
        public static String platform = "2";
        public static String buildTime = "";
        public static boolean isDebug = false;
    }

    public static final class Config {
        /** 接口服务地址 */
        public static String URL_JA_PALMHOUSE;
        /** H5页面地址 */
        public static String URL_H5;
        /** 资料在线预览地址 */
        public static String URL_PREVIEW_MEANS;

        static {
            load();
        }

        static void load() {
            URL_JA_PALMHOUSE = serverUrl();
            URL_H5 = URL_JA_PALMHOUSE;
            URL_PREVIEW_MEANS = URL_JA_PALMHOUSE;
        }
    }

    public static final class Switch {
        /** 勋章模块开关：the medal screens are not part of this app, so their jumps stay closed. */
        public static boolean ENABLE_MEDAL = false;
    }
}
