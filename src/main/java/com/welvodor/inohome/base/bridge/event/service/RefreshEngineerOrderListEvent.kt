package com.welvodor.inohome.base.bridge.event.service

/** 刷新工程师订单列表 */
class RefreshEngineerOrderListEvent
