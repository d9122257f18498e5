package com.welvodor.inohome.base.bridge.module.user

/**
 * The role a user takes on the service platform: a customer (roleType 0, maybe one who signed a
 * contract) or an engineer (roleType 1); NONE when the login gave no role. roleDesc is the role's name
 * as the server sent it.
 */
class ServiceRole(
    val roleType: Int,
    private val signCustomer: Boolean,
    val roleDesc: String = ""
) {
    fun isCustomer(): Boolean = roleType == CUSTOMER

    fun isEngineer(): Boolean = roleType == ENGINEER

    /** A customer who signed a contract. */
    fun isSignCustomer(): Boolean = isCustomer() && signCustomer

    companion object {
        const val NONE = -1
        const val CUSTOMER = 0
        const val ENGINEER = 1

        fun createRole(serviceType: Int, sign: Boolean): ServiceRole = ServiceRole(serviceType, sign)

        /**
         * The usage type of the login reply: "2" a customer, "3" an engineer (the codes that
         * LoginHelper.changeServiceRole stores), anything else no role.
         */
        fun formatRoleType(currentUsageType: String?): Int {
            return when (currentUsageType) {
                "2" -> CUSTOMER
                "3" -> ENGINEER
                else -> NONE
            }
        }
    }
}
