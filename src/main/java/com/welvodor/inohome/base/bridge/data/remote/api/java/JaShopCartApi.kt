package com.welvodor.inohome.base.bridge.data.remote.api.java

/**
 * 备件购物车接口定义
 *
 * JaApiModule provides its Proxy; no caller in the tree makes a call through it yet, so it declares none.
 */
interface JaShopCartApi {
    class Proxy(val api: JaShopCartApi)
}
