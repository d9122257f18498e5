package com.welvodor.inohome.base.bridge.common.constant;

/**
 * Values the common screens share.
 */
public final class CommonConstant {

    private CommonConstant() {
    }

    public static final class StatisticsFrom {
        /** Where the open search was started from (e.g. "MainActivity_ProductFragment"); read when a search runs. */
        public static String SEARCH_FROM = "";
    }
}
