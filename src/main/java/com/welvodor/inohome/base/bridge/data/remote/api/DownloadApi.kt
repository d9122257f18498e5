package com.welvodor.inohome.base.bridge.data.remote.api

/**
 * 下载接口定义
 *
 * JaApiModule provides its Proxy; downloads run through OkDownload from absolute urls, so no caller
 * makes a call through it and it declares none.
 */
interface DownloadApi {
    class Proxy(val api: DownloadApi)
}
