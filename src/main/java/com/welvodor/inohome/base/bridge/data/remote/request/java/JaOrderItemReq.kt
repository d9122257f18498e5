package com.welvodor.inohome.base.bridge.data.remote.request.java

/**
 * One goods line of a new service order; the callers that build it are not in the tree yet.
 */
class JaOrderItemReq
