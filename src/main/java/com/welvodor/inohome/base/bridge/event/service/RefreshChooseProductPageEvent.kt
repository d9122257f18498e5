package com.welvodor.inohome.base.bridge.event.service

/** 刷新产品选择页面 */
class RefreshChooseProductPageEvent
