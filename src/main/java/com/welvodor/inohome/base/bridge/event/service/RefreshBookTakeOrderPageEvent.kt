package com.welvodor.inohome.base.bridge.event.service

/** 刷新预约接单页面事件 */
class RefreshBookTakeOrderPageEvent
