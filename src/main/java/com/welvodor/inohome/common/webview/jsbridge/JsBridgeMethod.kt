/*
 * Defines the appEvent strings that AndroidInterface.JSActionBridge matches in its when, so a web
 * page must send one of these exact values, since any other string is ignored.
 */
package com.welvodor.inohome.common.webview.jsbridge

/**
 * Js桥接
 */
@Retention(AnnotationRetention.SOURCE)
annotation class JsBridgeMethod {
    /**
     * Values are compared by string equality, so changing one breaks pages still sending the old
     * text.
     */
    companion object {
        /** 视图后退**/
        const val GO_BACK = "zshc_go_back"

        /** 前往登录/首页**/
        const val GO_LOGIN = "zshc_user_login"

        /** 分享**/
        const val HAS_SHARE = "zshc_share_flag"

        /** 扫描二维码**/
        const val SCAN_QR_CODE = "zshc_scan_QRCode"

        /** 调用用户信息***/
        const val GET_USER_INFO = "zshc_user_info"

        /** 调用电话***/
        const val CALL_PHONE = "zshc_call_phone"

        /** 调用邮箱***/
        const val CALL_EMAIL = "zshc_call_email"

        /** 设置标题内容和背景色***/
        const val SET_TITLE = "zshc_set_title"

        /**获取文档信息***/
        const val GET_DOCUMENT_INFO = "zshc_document_info"

        /** 页面间数据传递***/
        const val CALL_INVOICE_INFO = "zshc_call_invoice_info"
    }
}
