package com.welvodor.inohome.base.bridge.common.constant;

/**
 * Values the common module's screens share.
 */
public class CommonConstant {

    /**
     * Where the search was opened from: set by CommonJumpUtil.jumpSearchActivity, read by the search result
     * page when it records the search.
     */
    public static class StatisticsFrom {
        public static String SEARCH_FROM = "";
    }
}
