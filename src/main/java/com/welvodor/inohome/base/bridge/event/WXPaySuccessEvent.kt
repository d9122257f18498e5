package com.welvodor.inohome.base.bridge.event

/**
 * 微信支付成功.
 */
class WXPaySuccessEvent
