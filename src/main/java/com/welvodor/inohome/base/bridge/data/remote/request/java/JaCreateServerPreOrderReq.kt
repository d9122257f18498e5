package com.welvodor.inohome.base.bridge.data.remote.request.java

/**
 * 保存服务单-请求
 */
data class JaCreateServerPreOrderReq(override val type: String): IServerTypeReq
