package com.welvodor.inohome.base.bridge.data.remote.request.java

/**
 * A request that names the cart it belongs to, one of the CartType values.
 */
interface ICartTypeReq {
    val cartType: Int
}
