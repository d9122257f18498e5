package com.welvodor.inohome.base.bridge.data.remote.request.java

/**
 * 工程师-我的任务列表-客户-区域-任务列表
 *
 */
data class JaTaskListReq(
    val taskType: Int, //0全部 1服务 2销售 3商务代表 4技术代表 5权益
    override val pageNum: Int,
    override val pageSize: Int
) : IPageReq
