package com.welvodor.inohome.base.bridge.data.remote.response.java

/**
 * The user that a login or registration returns, with its tokens: token goes in the XAuthorization
 * header, ptToken is kept with the user. isV, the sign flag and the role flags are "0"/"1" strings.
 */
data class JaLoginRes(
    val userName: String? = null,
    val nickName: String? = null,
    val company: String? = null,
    val industry: String? = null,
    val position: String? = null,
    val mobile: String? = null,
    val account: String? = null,
    val avatar: String? = null,
    val userId: String? = null,
    val ptToken: String? = null,
    val token: String? = null,
    val new: Boolean = false,
    val isV: String? = null,
    val level: Int? = null,
    val medalNum: Int? = null,
    val signLogVO: SignLogVO? = null,
    val userType: String? = null,
    val isMutRole: String? = null,
    val isContract: String? = null,
    val currentUsageType: String? = null,
    val usageRole: String? = null
) {
    /** Today's sign-in: isSign "1" once signed, with the slogan to show. */
    data class SignLogVO(
        val isSign: String? = null,
        val showText: String? = null
    )
}
