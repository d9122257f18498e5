package com.welvodor.inohome.base.bridge.data.remote.api.java

/**
 * 分享接口定义
 *
 * JaApiModule provides its Proxy; no caller in the tree makes a call through it yet, so it declares none.
 */
interface JaShareApi {
    class Proxy(val api: JaShareApi)
}
