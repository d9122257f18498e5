/*
 * Event data holding a MainTab value and a primary class id.
 */
package com.welvodor.inohome.base.bridge.event

data class ChangeMainTabEvent(@MainTab val tabType: Int, val primaryClassId: String) {
}
