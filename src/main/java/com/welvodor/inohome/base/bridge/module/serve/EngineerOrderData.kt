package com.welvodor.inohome.base.bridge.module.serve

/**
 * An order of the engineer's list; its readers are not in the tree yet.
 */
class EngineerOrderData
