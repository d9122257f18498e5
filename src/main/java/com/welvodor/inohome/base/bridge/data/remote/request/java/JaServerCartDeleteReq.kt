/*
 * Cart delete request holding the type from IServerTypeReq and the resource ids to remove.
 */
package com.welvodor.inohome.base.bridge.data.remote.request.java

data class JaServerCartDeleteReq(
    override val type: String,
    val resourceIds: List<String>
) : IServerTypeReq
