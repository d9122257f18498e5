package com.welvodor.inohome.base.bridge.event

/**
 * 视频页在加载中按了返回键.
 */
class VideoOnBackEvent
