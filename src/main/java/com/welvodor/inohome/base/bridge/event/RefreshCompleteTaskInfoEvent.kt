/*
 * Wraps NewerTaskInfo so EventHelper.refreshCompleteInfoTips can post it on EventBus.
 */
package com.welvodor.inohome.base.bridge.event

import com.welvodor.inohome.base.bridge.module.user.NewerTaskInfo

data class RefreshCompleteTaskInfoEvent(val taskInfo: NewerTaskInfo )
