package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.remote.api.java.JaServerReviewApi

/**
 * 服务评价数据仓库. Its calls are the flows beside it (reviewPartsFlow); no screen in the tree
 * reviews parts yet, so it holds only the API proxy they read.
 */
class JaServerReviewRepositoryImpl(
    val javaApi: JaServerReviewApi.Proxy,
)
