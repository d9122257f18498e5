/*
 * Converts one order-goods response into ServerOrderGoods. It picks a display name from the goods
 * type and maps each video through the injected video mapper.
 */
package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaServerOrderGoodsRes
import com.welvodor.inohome.base.bridge.module.service.order.ServerOrderGoods

class JaServerOrderGoodsRemote2ModuleMapper(
    private val jaServerVideoRemote2ModuleMapper: JaServerVideoRemote2ModuleMapper
) : Mapper<JaServerOrderGoodsRes, ServerOrderGoods> {

    /**
     * A null input gives empty strings, 0 and empty lists. model always keeps resourceName,
     * while name may come from catName.
     */
    override fun map(input: JaServerOrderGoodsRes?): ServerOrderGoods {
        // A null type falls back to 0 in the output and takes the else branch of the name rule.
        return ServerOrderGoods(
            id = input?.resourceId ?: "",
            // 名称返回规则: type 为 1或2 则返回resourceName；3或4 则返回catName(为空时返回resourceName)；默认返回resourceName
            name = when(input?.type){
                // input needs no null check here, because matching 1 or 2 means input?.type, and
                // so input, was non-null.
                1,2-> input.resourceName ?: ""
                3,4->{
                   val catName = input.catName
                    // For example, type 3 with an empty catName and resourceName "X" gives name
                    // "X", while a non-empty catName "Y" gives "Y".
                    if (catName == null || catName.isEmpty()){
                        input.resourceName ?: ""
                    }else{
                        catName
                    }
                }
                else -> input?.resourceName ?: ""
            },
            model = input?.resourceName ?: "",
            unitPrice = input?.actualPrice ?: "",
            amount = input?.num ?: 0,
            images = input?.imageList ?: emptyList(),
            failureCode = input?.faultCode ?: "",
            failureDesc = input?.faultDesc ?: "",
            videos = input?.videoList?.map {
                // Each video is mapped one by one, so the order and count of videoList carry over
                // to videos.
                jaServerVideoRemote2ModuleMapper.map(it)
            } ?: emptyList(),
            type = input?.type ?: 0,
            typeName = input?.typeName ?: "",
            iconUrl = input?.image ?: "",
        )
    }

}
