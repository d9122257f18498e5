package com.welvodor.inohome.base.bridge.module.service.order

/**
 * 首页服务-详情
 */
data class IntroduceHomeData(
    val detail: IntroduceDetail?,
    val extData:IntroduceExtData?
)
