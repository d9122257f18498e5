package com.welvodor.inohome.base.bridge.data.remote.api.java

/**
 * 共享备件仓接口定义
 *
 * JaApiModule provides its Proxy; no caller in the tree makes a call through it yet, so it declares none.
 */
interface JaSharedPartsApi {
    class Proxy(val api: JaSharedPartsApi)
}
