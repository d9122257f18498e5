/*
 * Request that bundles a type, an isCover integer and a list of cart item requests.
 */
package com.welvodor.inohome.base.bridge.data.remote.request.java

data class JaServerCartUpdateReq(
    override val type: String,
    val isCover: Int,
    val goodsList: List<JaServerCartUpdateItemReq>
) : IServerTypeReq
