package com.welvodor.inohome.base.bridge.event.service

/** 刷新客户订单列表 */
class RefreshCustomerOrderListEvent
