package com.welvodor.inohome.base.bridge.module.service.order

/**
 * The expected service of a customer order; its readers are not in the tree yet.
 */
class ExpectInfo
