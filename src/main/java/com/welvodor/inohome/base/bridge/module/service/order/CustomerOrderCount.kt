package com.welvodor.inohome.base.bridge.module.service.order

/**
 * The number of the user's service orders by status; its readers are not in the tree yet.
 */
class CustomerOrderCount
