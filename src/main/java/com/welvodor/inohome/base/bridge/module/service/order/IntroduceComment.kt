package com.welvodor.inohome.base.bridge.module.service.order

/**
 * The comment statistics of a service type; its readers are not in the tree yet.
 */
class IntroduceComment
