/*
 * Holds shared constants: the string keys for values passed to a detail screen through an Intent,
 * and the two int row types, title and content, for an instructions file list.
 */
package com.welvodor.inohome.base.bridge.detail.constant;

public class DetailConstant {

    /**
     * 常用变量
     */
    public static final class Intent {
        public static final String KEY_ID = "id";
        public static final String KEY_DETAILTITLEENTITY = "detailTitleEntity";
    }

    /**
     * 文件列表存储的类型
     */
    public static final class DetailInstructionsRightAdapter {
        public static final int ITEM_TYPE_TITLE = 0;
        public static final int ITEM_TYPE_CONTENT = 1;
    }

}
