package com.welvodor.inohome.base.utils

import com.welvodor.inohome.base.bridge.module.user.ServiceRole

/**
 * 角色工具
 */
object RoleUtils {

    /** A service role that is none: the login gave no role. */
    @JvmStatic
    fun isRoleEmpty(role: ServiceRole?): Boolean = role == null || role.roleType == ServiceRole.NONE
}
