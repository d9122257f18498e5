/*
 * Opens the report screens through ARouter. Each method passes its route path to
 * ClickUtils.isFastClick and returns silently when that reports true. Otherwise it builds the same
 * path, attaches its arguments as extras and calls navigation(). The methods share no state and
 * can be called in any order.
 */
package com.welvodor.inohome.base.bridge.utils

import com.welvodor.inohome.base.bridge.module.service.report.ReportOrderInfo
import com.welvodor.inohome.base.utils.ClickUtils
import com.alibaba.android.arouter.launcher.ARouter

object ReportJumpUtil {

    /**
     * 跳转 - 选择产品线搜索查找页面
     */
    fun jumpChooseSearchSerialActivity() {
        if (ClickUtils.isFastClick("/module_report_publish/choose/classify/search")) {
            return
        }
        ARouter.getInstance()
            .build("/module_report_publish/choose/classify/search")
            .navigation()
    }

    /**
     * 跳转 - 编辑报告页面
     *
     * @param orderNumber 工单号
     */
    fun jumpEditReportActivity(orderNumber: String) {
        if (ClickUtils.isFastClick("/module_report_publish/report/edit")) {
            return
        }
        ARouter.getInstance()
            .build("/module_report_publish/report/edit")
            .withString("orderNumber", orderNumber)
            .navigation()
    }

    /**
     * 跳转 - 发布报告页面
     *
     * @param reportOrderInfo 工单信息
     */
    fun jumpReportPublishActivity(reportOrderInfo: ReportOrderInfo) {
        // withParcelable requires ReportOrderInfo to stay Parcelable, and the target screen reads
        // it under the key orderInfo.
        if (ClickUtils.isFastClick("/module_report_publish/report/publish")) {
            return
        }
        ARouter.getInstance()
            .build("/module_report_publish/report/publish")
            .withParcelable("orderInfo", reportOrderInfo)
            .navigation()
    }

    /**
     * 跳转 - 查看报告页面
     *
     * @param reportUrl         报告url PDF
     * @param reportDownloadUrl 报告下载url PDF
     * @param orderNumber       工单号
     * @param isEditEnable      是否展示编辑按钮 默认展示
     */
    fun jumpViewReportActivity(
        orderNumber: String,
        reportDownloadUrl: String,
        reportUrl: String,
        isEditEnable: Boolean? = true
    ) {
        // The parameter order is orderNumber, reportDownloadUrl, reportUrl, which is not the KDoc
        // order. Both URLs are Strings, so a positional call that swaps them still compiles. A
        // null isEditEnable becomes true below, so only an explicit false sends editEnable as
        // false.
        if (ClickUtils.isFastClick("/module_report_publish/report/view")) {
            return
        }
        ARouter.getInstance()
            .build("/module_report_publish/report/view")
            .withString("orderNumber", orderNumber)
            .withString("reportDownloadUrl", reportDownloadUrl)
            .withString("reportUrl", reportUrl)
            .withBoolean("editEnable", isEditEnable ?: true)
            .navigation()
    }
}
