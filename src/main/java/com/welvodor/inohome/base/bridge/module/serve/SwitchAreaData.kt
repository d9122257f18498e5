package com.welvodor.inohome.base.bridge.module.serve

/**
 * The reply to an area switch; its readers are not in the tree yet.
 */
class SwitchAreaData
