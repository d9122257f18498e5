package com.welvodor.inohome.base.bridge.data.remote.response.java

/**
 * 页面配置信息
 */
data class JaPageConfigRes(
    val childList: List<JaPageConfigRes>? = null,
    val configValue: String? = null,
    val iconUrl: String? = null,
    val id: Int? = null,
    val moduleType: String? = null,
    val pageId: String? = null,
    val pageName: String? = null,
    val parentId: Int? = null,
    val params: Params? = null,
    val seq: Int? = null
)
