/*
 * Builds log tags grouped by feature area in nested objects. Each tag is the simple class name of
 * its nested object, an underscore, and a fixed suffix. Because javaClass supplies the prefix at
 * runtime, the tags are plain vals set when their nested object is first used. They are not
 * compile-time constants, so they cannot go where a const is required. From Java, @JvmField
 * members read as static fields, while the others need the INSTANCE getter.
 */
package com.welvodor.inohome.base.constant

import kotlin.jvm.JvmField

/**
 * 定义  Log  日志的 TAG  格式
 */
object LogTag {

    /**
     * 第三方库的功能
     */
    object ThirdParty {
        /**
         * Here javaClass is the ThirdParty class, so AMAP becomes "ThirdParty_AMap"; renaming the
         * nested object changes every tag in it.
         */
        @JvmField
        val AMAP = javaClass.simpleName + "_AMap" // 高德地图
        @JvmField
        val GLIDE = javaClass.simpleName + "_Glide"
        @JvmField
        val J_PUSH = javaClass.simpleName + "_JPush"
    }

    /**
     * Activity
     */
    object Activity {
        /**
         * This becomes "Activity_BaseActivity", because the prefix is this nested object's name,
         * not LogTag.
         */
        val BASE = javaClass.simpleName + "_BaseActivity"
    }

    /**
     * Pays
     */
    object Pay {
        val WX_PAY = javaClass.simpleName + "_WXPay"
    }

    /**
     * 业务模块
     */
    object BusinessModule {
        val TIKTOK = javaClass.simpleName + "_TikTok"
        val LOGIN = javaClass.simpleName + "_Login"
        val FAVORITE = javaClass.simpleName + "_Favorite"
        val WAREHOUSE = javaClass.simpleName + "_Warehouse"
        val MEDAL = javaClass.simpleName + "_Medal"
        val USER_LEVEL = javaClass.simpleName + "_UserLevel"
        val RECHARGE = javaClass.simpleName + "_Recharge"
        val CUSTOMER_ORDER = javaClass.simpleName + "_CustomerOrder"
        val ORDER_CONTACT = javaClass.simpleName + "_EngineerOrderContact"
        val MODIFY_SHARED_PARTS = javaClass.simpleName + "_ModifySharedParts"
        val MAIN_SELECTION = javaClass.simpleName + "_MainSelection"
    }

    /**
     * Http 相关
     */
    object HTTP {
        val FLOW = javaClass.simpleName + "_FlowExt"
    }

    /**
     * 自定义View控件相关
     */
    object ComponentView {
        @JvmField
        val Base = javaClass.simpleName + "_BaseComponentView"

        val COMMON_STAR = javaClass.simpleName + "_StarCheckText"

        // 抖音相关控件
        val TIKTOK_AVATAR = javaClass.simpleName + "_TikTokAvatarView"
        val TIKTOK_LIKE = javaClass.simpleName + "_TikTokLikeView"
        val TIKTOK_SHARE = javaClass.simpleName + "_TikTokShareView"
        val SERVICE_CART = javaClass.simpleName + "_ServiceCartLayout"
    }

    /**
     * H5 跳转分享
     */
    object H5JumpShare {
        /**
         * It has the same "_TikTok" suffix as BusinessModule.TIKTOK, but it gives a separate tag,
         * "H5JumpShare_TikTok", because the prefix differs.
         */
        val TikTok = javaClass.simpleName + "_TikTok"

        // 勋章详情
        val MEDAL_DETAIL = javaClass.simpleName + "_MedalDetail"
    }

    object Common {
        @JvmField
        val IMAGE_LOAD = javaClass.simpleName + "_ImageLoad"

        // Web 页面相关
        val WEBVIEW = javaClass.simpleName + "_WebView"

        // 上传相关
        val UPLOAD = javaClass.simpleName + "_Upload"

        // 文件下载相关
        val DOWNLOAD = javaClass.simpleName + "_Download"
        val OK_DOWNLOAD = javaClass.simpleName + "_OkDownload"

        // 二维码相关
        val QR_CODE = javaClass.simpleName + "_QrCode"

        // 文件预览
        val DOC_PREVIEW = javaClass.simpleName + "_DocPreview"
    }
}
