package com.welvodor.inohome.base.bridge.module.user

/**
 * The signed-in user as the app keeps it (LoginHelper stores it as JSON; its presence is the session).
 * jaToken is the token sent in the XAuthorization header; umId the account name of internal and email
 * accounts. role is a RoleType code and serviceRole the platform role, read through getRole() and
 * getServiceRole().
 */
data class UserInfo(
    val userId: String,
    val umId: String? = null,
    val nickName: String = "",
    val avatarUrl: String = "",
    val company: String = "",
    val industry: String = "",
    val job: String = "",
    val neMobile: String = "",
    val email: String = "",
    val isV: Boolean = false,
    val jaToken: String? = null,
    val usageRole: String = "",
    private val role: Int = RoleType.EMAIL_ACCOUNT,
    private val serviceRole: ServiceRole? = null,
    private val newUser: Boolean = false
) {
    /** First login of this account (the login reply's new flag). */
    fun isNewUser(): Boolean = newUser

    fun getRole(): Role = Role.createRole(role)

    /** The platform role; a user stored without one has ServiceRole.NONE. */
    fun getServiceRole(): ServiceRole = serviceRole ?: ServiceRole(ServiceRole.NONE, false)
}
