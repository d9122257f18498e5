package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.request.java.IPageReq
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaSharedProductRes
import com.welvodor.inohome.base.bridge.module.PageInfo
import com.welvodor.inohome.base.bridge.module.service.order.ServerProduct
import com.welvodor.inohome.base.net.NetworkResponse

/**
 * A product of a shared parts warehouse as the parts product model; its third-level classify is the
 * product's serial.
 */
class JaSharedProductRemote2ModuleMapper : Mapper<JaSharedProductRes, ServerProduct> {

    override fun map(input: JaSharedProductRes): ServerProduct {
        return ServerProduct(
            id = input.goodId ?: "",
            name = input.goodName ?: "",
            iconUrl = input.defaultImage ?: "",
            unitPrice = "",
            serialId = input.threeId ?: "",
            serialName = input.threeName ?: "",
            selectedAmount = 0,
        )
    }

    /** The page of a response as it is: without data it is an empty page. */
    fun mapListPage(req: IPageReq, res: NetworkResponse<JaPageRes<JaSharedProductRes>>): PageInfo<ServerProduct> =
        JaPageInfoMapper.convertPageInfo(req, res.data ?: JaPageRes()) { map(it) }
}
