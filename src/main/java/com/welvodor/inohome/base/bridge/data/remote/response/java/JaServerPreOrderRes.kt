package com.welvodor.inohome.base.bridge.data.remote.response.java

/**
 * The pre-order detail under the name the order repository uses for it.
 */
typealias JaServerPreOrderRes = JaServerPreOrderDetailRes
