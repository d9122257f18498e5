package com.welvodor.inohome.base.bridge.common.net.response

import com.welvodor.inohome.base.bridge.post.entity.CircleSearchPostResultRes
import com.welvodor.inohome.base.bridge.post.net.response.PostUserVORes

/**
 * 首页搜索 全部展示数据
 */
data class SearchAllRes(
    var documentList: List<SearchMeansRes>? = null,//资料对象
    var productList: List<SearchProductRes>? = null,//产品对象
    var postList: List<CircleSearchPostResultRes>? = null,//圈子帖子对象
    var userList: List<PostUserVORes>? = null,//用户对象
)
