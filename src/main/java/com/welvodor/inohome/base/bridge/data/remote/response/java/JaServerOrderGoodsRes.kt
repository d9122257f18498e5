/*
 * Holds one goods line of a server order response; every property is nullable and defaults to null
 * except type, which defaults to 0, so an omitted type reads as 0.
 */
package com.welvodor.inohome.base.bridge.data.remote.response.java

data class JaServerOrderGoodsRes(
    val resourceId: String? = null,
    val resourceName: String? = null,
    val catName: String? = null,
    val actualPrice: String? = null,
    val num: Int? = null,
    val image: String? = null,
    val imageList:List<String>? = null,
    val videoList:List<JaServerVideoRes>? = null,
    val faultCode: String? = null,
    val faultDesc: String? = null,
    val unit: String? = null,
    val type: Int? = 0,
    val typeName: String? = null
)
