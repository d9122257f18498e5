package com.welvodor.inohome.base.bridge.event.service

/**
 *  刷新报告下载链接事件
 * @param downloadUrl 下载链接
 */
class RefreshReportDownloadUrlEvent(val downloadUrl: String)
