package com.welvodor.inohome.base.bridge.event.service

/** 刷新共享件首页 */
class RefreshSharedPartsHomeEvent
