/*
 * Turns a server cart detail response into a ServerCartDetail, pairing a flat serial list with a
 * CartSyncInfo of totals, the category map and per-resource amounts. Goods arrive as groups whose
 * items are flattened, and each item becomes a ServerSerial through one of the two injected
 * mappers, chosen by cart type, taking its group's typeId and typeName as header. The
 * single-argument map fixes the type at 1 and reads amounts from goods items. The typed overload
 * lets the type pick both the item mapper and the source of the amount map. Missing strings become
 * empty and missing numbers zero.
 */
package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaServerCartDetailRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaServerCartSecClassifyRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaServerCartSeriesRes
import com.welvodor.inohome.base.bridge.module.service.ServerSerial
import com.welvodor.inohome.base.bridge.module.service.cart.CartSyncInfo
import com.welvodor.inohome.base.bridge.module.service.cart.CartSyncSerialInfo
import com.welvodor.inohome.base.bridge.module.service.cart.CartType
import com.welvodor.inohome.base.bridge.module.service.cart.ServerCartDetail

/**
 * 网络数据层服务端购物车数据映射成业务层数据映射类
 */
class JaServerCartDetailRemote2ModuleMapper(
    private val jaServerCartSerialRemote2ModuleMap: JaServerCartSerialRemote2ModuleMap,
    private val jaPartCartProductRemote2ModuleMapper: JaPartsCartProductRemote2ModuleMap
) :
    Mapper<JaServerCartDetailRes, ServerCartDetail> {

    /**
     * Builds the resource id to amount-and-price map for CartSyncInfo, reading either nested goods
     * items or resourceIdMap depending on cartTyp.
     */
    private fun convertSerialAmountMap(
        cartTyp: Int,
        input: JaServerCartDetailRes,
    ): Map<String, CartSyncSerialInfo> {
        // Server carts and cart type 4 take amounts from the goods list, others from the resource id map
        return if (CartType.isServerCart(cartTyp) || 4 == cartTyp) {
            // Items of all groups are merged into one list before keying; associate keeps the last
            // item when resource ids repeat, and items without an id share the empty-string key.
            input.goodsList?.flatMap { it.list ?: listOf() }
                ?.associate {
                    val key = it.resourceId ?: ""
                    val value = CartSyncSerialInfo(it.num ?: 0, it.actualPrice ?: "")
                    key to value
                } ?: mapOf()
        } else {
            // Each resourceIdMap value becomes the amount with an empty price; a null
            // resourceIdMap makes this branch null, which the elvis after the if turns into an
            // empty map.
            input.resourceIdMap?.map {
                val key = it.key
                val value = CartSyncSerialInfo(it.value, "")
                key to value
            }?.toMap()
        } ?: mapOf()
    }

    /**
     * Flattens groups into one list in response order; a null group list adds nothing, and each
     * serial is copied with its group's typeId and typeName as header fields.
     */
    private fun convertSerialList(
        cartTyp: Int,
        list: List<JaServerCartSecClassifyRes>?
    ): List<ServerSerial> {
        val result = mutableListOf<ServerSerial>()
        list?.forEach { res ->
            val childList = res.list?.map {
                val serial = if (CartType.isServerCart(cartTyp)) {
                    jaServerCartSerialRemote2ModuleMap.map(it).copy(
                        headerId = res.typeId ?: "", headerTitle = res.typeName ?: ""
                    )
                } else {
                    jaPartCartProductRemote2ModuleMapper.map(it).copy(
                        headerId = res.typeId ?: "", headerTitle = res.typeName ?: ""
                    )
                }
                serial
            } ?: listOf()
            result.addAll(
                childList
            )
        }
        return result
    }

    /**
     * Interface entry point: passes the fixed type 1 to convertSerialList and builds the amount
     * map straight from goods items, never consulting convertSerialAmountMap or resourceIdMap.
     */
    override fun map(input: JaServerCartDetailRes): ServerCartDetail {
        return ServerCartDetail(
            serialList = convertSerialList(1, input.goodsList),
            cartSyncInfo = CartSyncInfo(
                input.totalActualPrice ?: "",
                input.goodsTotal ?: 0,
                input.cateMap ?: mapOf(),
                serialAmountMap = input.goodsList?.flatMap { it.list ?: listOf() }
                    ?.associate {
                        val key = it.resourceId ?: ""
                        val value = CartSyncSerialInfo(it.num ?: 0, it.actualPrice ?: "")
                        key to value
                    } ?: mapOf(),
            )
        )
    }

    /**
     * The same cartTyp drives both the item mapper choice and the amount source; for type 4,
     * amounts always come from goods items while the item mapper still depends on isServerCart.
     */
    fun map(cartTyp: Int, input: JaServerCartDetailRes): ServerCartDetail {
        return ServerCartDetail(
            serialList = convertSerialList(cartTyp, input.goodsList),
            cartSyncInfo = CartSyncInfo(
                input.totalActualPrice ?: "",
                input.goodsTotal ?: 0,
                input.cateMap ?: mapOf(),
                serialAmountMap = convertSerialAmountMap(cartTyp, input),
            )
        )
    }

}
