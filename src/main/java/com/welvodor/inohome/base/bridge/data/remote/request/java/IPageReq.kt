package com.welvodor.inohome.base.bridge.data.remote.request.java

/**
 * A paged request; pages count from 1.
 */
interface IPageReq {
    val pageNum: Int
    val pageSize: Int
}
