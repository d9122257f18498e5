package com.welvodor.inohome.base.bridge.data.remote.response.java

/**
 * A warehouse of the user; its readers are not in the tree yet.
 */
class JaWarehouseRes
