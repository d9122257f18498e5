package com.welvodor.inohome.base.bridge.data.remote.api.java

/**
 * 工程师工单接口定义
 *
 * JaApiModule provides its Proxy; no caller in the tree makes a call through it yet, so it declares none.
 */
interface JaServerEngineerOrderApi {
    class Proxy(val api: JaServerEngineerOrderApi)
}
