/*
 * Turns a cart update response into a ServerCartUpdateResult holding per-item updates and a
 * CartSyncInfo of totals, category map and per-resource amounts. Unlike the detail response,
 * goodsList here is flat, so items are read directly. The single-argument map always keys amounts
 * off goodsList; the typed overload lets cartTyp choose between goodsList and resourceIdMap.
 */
package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaServerCartUpdateRes
import com.welvodor.inohome.base.bridge.module.service.cart.CartSyncInfo
import com.welvodor.inohome.base.bridge.module.service.cart.CartSyncSerialInfo
import com.welvodor.inohome.base.bridge.module.service.cart.CartType
import com.welvodor.inohome.base.bridge.module.service.cart.ServerCartUpdateResult

/**
 * 购物车更新 远程数据映射成业务层数据
 */
class JaServerCartUpdateRemote2ModuleMapper :
    Mapper<JaServerCartUpdateRes, ServerCartUpdateResult> {

    /**
     * 转换成购物车数据同步备份本地数据
     */
    private fun convertSerialAmountMap(
        cartTyp: Int,
        input: JaServerCartUpdateRes
    ): Map<String, CartSyncSerialInfo> {
        // For server carts and type 4, each goods item gives its num and actualPrice; repeated
        // resource ids keep the last item.
        return if (CartType.isServerCart(cartTyp) || 4 == cartTyp) {
            input.goodsList?.associate {
                val key = it.resourceId ?: ""
                val value = CartSyncSerialInfo(it.num ?: 0, it.actualPrice ?: "")
                key to value
            }
        } else {
            // Other types turn resourceIdMap values into amounts with an empty price; a null map
            // or null goods list falls through to the trailing empty map.
            input.resourceIdMap?.let { list ->
                list.map {
                    val key = it.key
                    val value = CartSyncSerialInfo(it.value, "")
                    key to value
                }.toMap()
            }
        } ?: mapOf()
    }

    override fun map(input: JaServerCartUpdateRes): ServerCartUpdateResult {
        return ServerCartUpdateResult(
            items = input.goodsList?.map {
                // Items keep every goods entry, including repeated ids, and pass actualPrice
                // through unchanged, so price may be null here while the sync map uses an empty
                // string.
                ServerCartUpdateResult.CartUpdateItem(
                    id = it.resourceId ?: "",
                    amount = it.num ?: 0,
                    price = it.actualPrice
                )
            } ?: listOf(),
            syncInfo = CartSyncInfo(
                input.totalActualPrice ?: "",
                input.goodsTotal ?: 0,
                input.cateMap ?: mapOf(),
                serialAmountMap = input.goodsList?.associate {
                    val key = it.resourceId ?: ""
                    val value = CartSyncSerialInfo(it.num ?: 0, it.actualPrice ?: "")
                    key to value
                } ?: mapOf(),
            )
        )
    }

    /**
     * Builds the same items as map(input); only serialAmountMap differs, coming from
     * convertSerialAmountMap with the given type.
     */
    fun map(cartTyp: Int, input: JaServerCartUpdateRes): ServerCartUpdateResult {
        return ServerCartUpdateResult(
            items = input.goodsList?.map {
                ServerCartUpdateResult.CartUpdateItem(
                    id = it.resourceId ?: "",
                    amount = it.num ?: 0,
                    price = it.actualPrice
                )
            } ?: listOf(),
            syncInfo = CartSyncInfo(
                input.totalActualPrice ?: "",
                input.goodsTotal ?: 0,
                input.cateMap ?: mapOf(),
                serialAmountMap = convertSerialAmountMap(cartTyp, input),
            )
        )
    }
}
