package com.welvodor.inohome.base.bridge.data.remote.request.java

/**
 * The body of an operation on a customer order; the callers that build it are not in the tree yet.
 */
class JaCustomerOrderOperateReq
