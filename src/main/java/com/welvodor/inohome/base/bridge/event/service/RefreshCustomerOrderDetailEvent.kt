package com.welvodor.inohome.base.bridge.event.service

/** 刷新客户订单详情 */
class RefreshCustomerOrderDetailEvent
