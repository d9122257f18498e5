/*
 * Carries a role type as a plain Int, with no IntDef restricting its values.
 */
package com.welvodor.inohome.base.bridge.event

data class RoleEvent(val roleType: Int)
