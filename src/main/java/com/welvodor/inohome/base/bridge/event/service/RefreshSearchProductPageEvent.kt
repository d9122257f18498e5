package com.welvodor.inohome.base.bridge.event.service

/** 刷新搜索产品页面 */
class RefreshSearchProductPageEvent
