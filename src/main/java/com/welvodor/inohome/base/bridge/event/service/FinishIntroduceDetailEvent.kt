package com.welvodor.inohome.base.bridge.event.service

/** 结束介绍详情页事件 */
class FinishIntroduceDetailEvent
