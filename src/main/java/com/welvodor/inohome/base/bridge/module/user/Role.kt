/*
 * Maps a user type code to a role with fixed permissions: formatRoleType turns the string code
 * into a RoleType integer, and createRole turns that into one of three nested subclasses whose
 * flags set email change, phone change and UmId presence.
 */
package com.welvodor.inohome.base.bridge.module.user

open class Role(
    val roleType: Int, // 角色类型 (0 = 内部账号 1 = 手机账号 2=邮箱账号)
    val canChangeEmail: Boolean, // 是否可以换绑邮箱
    val canChangePhone: Boolean, // 是否可以换绑/绑定手机
    val hasUmId: Boolean // 是否有 UmId
) {

    class InternalRole : Role(RoleType.INTERNAL_ACCOUNT, false, false, true)
    class PhoneAccountRole : Role(RoleType.PHONE_ACCOUNT, false, true, false)
    class EmailAccountRole : Role(RoleType.EMAIL_ACCOUNT, true, false, false)

    fun isEmailAccount(): Boolean {
        return roleType == RoleType.EMAIL_ACCOUNT
    }

    fun isInternalAccount(): Boolean {
        return roleType == RoleType.INTERNAL_ACCOUNT
    }

    fun getRoleString(): String {
        // Internal accounts give "0::1"; phone and email roles both give "1".
        return if (roleType == RoleType.INTERNAL_ACCOUNT) "0::1" else "1"
    }

    companion object {

        /**
         * Any integer outside 0 to 2 falls back to EmailAccountRole, the same default
         * formatRoleType uses.
         */
        fun createRole(roleType: Int): Role {
            when (roleType) {
                RoleType.INTERNAL_ACCOUNT -> return InternalRole()
                RoleType.PHONE_ACCOUNT -> return PhoneAccountRole()
                RoleType.EMAIL_ACCOUNT -> return EmailAccountRole()
                else -> return EmailAccountRole()
            }
        }

        /**
         * 0:内部账号
         * 1:手机号登录
         * 2:邮箱登录
         */
        fun formatRoleType(userType: String?): Int {
            // Null or unrecognised codes map to EMAIL_ACCOUNT, so both "2" and "x" give 2.
            return when (userType) {
                "0" -> RoleType.INTERNAL_ACCOUNT
                "1" -> RoleType.PHONE_ACCOUNT
                else -> RoleType.EMAIL_ACCOUNT
            }
        }
    }
}
