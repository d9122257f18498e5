package com.welvodor.inohome.base.bridge.data.remote.request.java

/**
 * A request of the service platform that names its service type ("11" repair, "12" installation,
 * "13" parts, "14" shared parts).
 */
interface IServerTypeReq {
    val type: String
}
