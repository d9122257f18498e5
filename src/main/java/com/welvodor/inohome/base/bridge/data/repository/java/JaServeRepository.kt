package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaAddressListReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaContactAddressDefaultOrDeleteReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaContactAddressUpdateReq
import com.welvodor.inohome.base.bridge.module.service.order.ContactAddress
import com.welvodor.inohome.base.bridge.module.service.review.ReviewTag
import kotlinx.coroutines.flow.Flow

/**
 * 服务数据仓库：联系地址和标签
 */
interface JaServeRepository {

    /** 地址列表 */
    suspend fun getAddressList(req: JaAddressListReq): Flow<ApiResult<List<ContactAddress>>>

    /** 保存或编辑地址 */
    suspend fun saveOrUpdateAddress(req: JaContactAddressUpdateReq): Flow<ApiResult<String>>

    /** 设为默认或删除地址 */
    suspend fun defaultOrDeleteAddress(req: JaContactAddressDefaultOrDeleteReq): Flow<ApiResult<String>>

    /** 某一类型的标签 */
    suspend fun getReviewTagList(type: Int): Flow<ApiResult<List<ReviewTag>>>
}
