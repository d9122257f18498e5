/*
 * Maps one cart reply in two ways, chosen by CartType. As a service cart, its lines go through
 * JaServerCartSerialRemote2ModuleMap and its amounts and prices come from the goods. As a parts
 * cart, its lines go through JaPartsCartProductRemote2ModuleMap and its amounts come from
 * resourceIdMap with no price.
 */
package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaServerCartDetailRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaServerCartSecClassifyRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaServerCartSeriesRes
import com.welvodor.inohome.base.bridge.module.service.cart.CartSyncSerialInfo
import com.welvodor.inohome.base.bridge.module.service.cart.CartType
import org.junit.Assert.assertEquals
import org.junit.Test

/** The cart the service and parts screens show: its lines under their group and the amounts per resource. */
class ServerCartDetailMapperTest {
    private val mapper = JaServerCartDetailRemote2ModuleMapper(
        JaServerCartSerialRemote2ModuleMap(),
        JaPartsCartProductRemote2ModuleMap()
    )
    /**
     * The goods count (2) and the resourceIdMap count (3) differ, so each assertion shows which
     * source a cart took its amount from.
     */
    private val res = JaServerCartDetailRes(
        goodsList = listOf(
            JaServerCartSecClassifyRes(
                "t1", "Pumps",
                listOf(JaServerCartSeriesRes("r1", "Pump A", "Pumps", "12.50", 2, "http://127.0.0.1/a.png"))
            )
        ),
        totalActualPrice = "25.00",
        goodsTotal = 2,
        cateMap = mapOf("t1" to 2),
        resourceIdMap = mapOf("r1" to 3)
    )

    @Test
    fun aServiceCartTakesItsAmountsFromTheGoodsAndOtherCartsFromTheResourceMap() {
        // FAILURE maps as a service cart; the line takes its header id and title from its group,
        // t1 Pumps.
        val service = mapper.map(CartType.FAILURE, res)
        val line = service.serialList.single()
        assertEquals("r1", line.id)
        assertEquals("Pump A", line.name)
        assertEquals("12.50", line.unitPrice)
        assertEquals(2, line.selectedAmount)
        assertEquals("t1", line.headerId)
        assertEquals("Pumps", line.headerTitle)
        // Amount 2 and unit price 12.50 come from the goods line; the total is the reply's
        // totalActualPrice, taken as given.
        assertEquals(mapOf("r1" to CartSyncSerialInfo(2, "12.50")), service.cartSyncInfo.serialAmountMap)
        assertEquals("25.00", service.cartSyncInfo.totalPrice)

        // a parts cart: the line through the parts mapper, the amounts counted by resource without a price
        val parts = mapper.map(CartType.SHARED_UPDATE, res)
        assertEquals("Pumps", parts.serialList.single().description)
        assertEquals("t1", parts.serialList.single().headerId)
        // The amount is 3 from resourceIdMap, and the price is empty.
        assertEquals(mapOf("r1" to CartSyncSerialInfo(3, "")), parts.cartSyncInfo.serialAmountMap)
    }
}
