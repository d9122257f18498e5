/*
 * Fixed UI switches; both return false, so callers always see the switch as off.
 */
package com.welvodor.inohome.base.utils;

/**
 * 界面开关。本构建没有下发它们的远程配置，取默认值。
 */
public final class AppConfigUtil {
    private AppConfigUtil() {
    }

    /** 详情页推荐区标题用“相似系列” */
    public static boolean showSimilarSeries() {
        return false;
    }

    /** 对比页推荐区标题用“热门对比” */
    public static boolean isHotPk() {
        return false;
    }
}
