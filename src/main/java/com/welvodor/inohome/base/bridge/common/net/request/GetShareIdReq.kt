package com.welvodor.inohome.base.bridge.common.net.request

/**
 * 获取shareId的实体类
 */
data class GetShareIdReq(
    /**
     * 分享的标题
     */
    var title: String? = null,
    /**
     * 备注
     */
    var memo: String? = null,
    /**
     * 类型
     */
    var type: String? = null,
    /**
     * 分享的url
     */
    var url: String? = null,
    /**
     * 入参map
     */
    var reqData: Any = Any(),
    /**
     * 出参
     */
    var resData: Any = Any(),
    /**
     * 分享人uid
     */
    var userId: String? = null,
    /**
     * 帖子Id
     */
    var postId: String? = null
)
