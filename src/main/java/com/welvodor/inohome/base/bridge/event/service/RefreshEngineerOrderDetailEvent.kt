package com.welvodor.inohome.base.bridge.event.service

/** 刷新工程师订单详情 */
class RefreshEngineerOrderDetailEvent
