/*
 * Declares the order and payment endpoints and a Proxy that fills in fixed or computed fields. A
 * goods order is created with the constant 1 and a fixed label. createServerPrePayOrder signs the
 * order number together with a fresh random string and a timestamp in seconds, then sends all four
 * values.
 */
package com.welvodor.inohome.base.bridge.data.remote.api.java

import com.welvodor.inohome.base.bridge.data.remote.request.java.JaGoodsOrderReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaServerPrePayOrderReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaWXPrePayOrderReq
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaWXPrePayOrderRes
import com.welvodor.inohome.base.net.NetworkResponse
import com.welvodor.inohome.base.utils.AesCipherUtils
import retrofit2.http.Body
import retrofit2.http.POST
import kotlin.random.Random

interface JaRechargeApi {

    /**创建商品订单*/
    @POST("circle/v1/order/createOrder")
    suspend fun createGoodsOrder(@Body req: JaGoodsOrderReq): NetworkResponse<String>

    // 创建预付款订单字符串 (微信支付用字符串)
    @POST("circle/v1/wechat/pay")
    suspend fun createPrePayOrderForWX(@Body req: JaWXPrePayOrderReq): NetworkResponse<JaWXPrePayOrderRes>

    // 创建服务器预付款订单字符串
    @POST("api/server/v1/weChat/pay")
    suspend fun createServerPrePayOrder(@Body req: JaServerPrePayOrderReq): NetworkResponse<JaWXPrePayOrderRes>

    class Proxy(val api: JaRechargeApi) {

        /**创建商品订单*/
        suspend fun createGoodsOrder(userId: String, coin: String) =
            api.createGoodsOrder(JaGoodsOrderReq(userId, 1, coin, "瓦特币充值"))

        // 创建预付款订单字符串 (微信支付用字符串)
        suspend fun createPrePayOrderForWX(goodsId: String) =
            api.createPrePayOrderForWX(JaWXPrePayOrderReq(goodsId))

        // 创建服务器预付款订单字符串
        suspend fun createServerPrePayOrder(orderNumber: String): NetworkResponse<JaWXPrePayOrderRes> {
            // randomString(10) returns 11 characters because the range 0..10 is inclusive.
            val randomStr = randomString(10)
            // Integer division turns milliseconds into whole seconds, e.g. 12_345_678 ms becomes
            // 12345.
            val timestamp = System.currentTimeMillis().div(1000)
            // The signed text is built from the same three values sent in the request, so changing
            // the key names, their order or the separators changes the signature.
            val valueStr = "orderNumber=$orderNumber&randomStr=$randomStr&timeStampStr=$timestamp"
            val signStr = AesCipherUtils.sign(valueStr)
            // The timestamp is sent as the decimal string of the same seconds value that was
            // signed.
            return api.createServerPrePayOrder(
                JaServerPrePayOrderReq(
                    orderNumber,
                    signStr,
                    randomStr,
                    timeStampStr = timestamp.toString()
                )
            )
        }

        /**
         * 由字母和数字随机拼接成字符串
         * @param length 区间 0..length 的上界，每个元素生成一个字符
         * @return 随机字符串
         */
        private fun randomString(length: Int): String {
            // Each of the length + 1 characters is drawn independently from the 62 letters and
            // digits, so repeated characters are possible.
            return (0..length).joinToString(
                separator = "",
                transform = {
                    "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
                        .random(Random.Default)
                        .toString()
                })
        }
    }
}
