package com.welvodor.inohome.base.bridge.data.remote.response.java

/**
 * The engineer of a customer order detail, shaped like the engineer of the order list.
 */
typealias JaEngineerInfoRes = JaServerCustomerOrderEngineerInfoRes
