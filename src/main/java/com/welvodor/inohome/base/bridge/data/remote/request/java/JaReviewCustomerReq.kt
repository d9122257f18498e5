package com.welvodor.inohome.base.bridge.data.remote.request.java

/**
 * The body of a parts review; the callers that build it are not in the tree yet.
 */
class JaReviewCustomerReq
