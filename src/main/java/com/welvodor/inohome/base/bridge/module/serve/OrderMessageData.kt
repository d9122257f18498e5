package com.welvodor.inohome.base.bridge.module.serve

/**
 * A message about an order; its readers are not in the tree yet.
 */
class OrderMessageData
